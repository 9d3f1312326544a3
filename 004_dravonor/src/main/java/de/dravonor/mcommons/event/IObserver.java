/*
 * Callback invoked with one event value on each notification.
 */
package de.dravonor.mcommons.event;

public interface IObserver<T> {
    void update(T pEvent);
}
