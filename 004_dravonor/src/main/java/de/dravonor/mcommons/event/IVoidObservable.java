/*
 * Contract for subjects whose observers are notified without any event data.
 */
package de.dravonor.mcommons.event;

import org.jetbrains.annotations.NotNull;

public interface IVoidObservable {
    void registerObserver(@NotNull IVoidObserver pObserver);

    boolean removeObserver(@NotNull IVoidObserver pObserver);

    void notifyObservers();
}
