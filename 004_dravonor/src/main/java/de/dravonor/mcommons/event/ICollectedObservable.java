/*
 * Implements single-argument observer registration, removal and notification by delegating to the
 * collection returned by getListeners, so an implementer only has to supply that collection.
 * Notification visits listeners in the collection's own iteration order.
 */
package de.dravonor.mcommons.event;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ICollectedObservable<T> extends IObservable<T> {

  @NotNull
  Collection<IObserver<T>> getListeners();

  @Override
  default void registerObserver(@NotNull IObserver<T> pObserver) {
    getListeners().add(pObserver);
  }

  @Override
  default boolean removeObserver(@NotNull IObserver<T> pObserver) {
    return getListeners().remove(pObserver);
  }

  @Override
  default void notifyObservers(T pEvent) {
    for (IObserver<T> observer : getListeners()) {
      observer.update(pEvent);
    }
  }
}
