/*
 * Supplies default observer bookkeeping for two-argument observers on top of a collection the
 * implementer returns from getListeners. Registration, removal and notification all work directly
 * on that collection.
 */
package de.dravonor.mcommons.event;

import java.util.Collection;

public interface IBiCollectedObservable<E, V> extends IBiObservable<E, V> {

  Collection<IBiObserver<E, V>> getListeners();

  @Override
  default void registerObserver(IBiObserver<E, V> pObserver) {
    getListeners().add(pObserver);
  }

  @Override
  default boolean removeObserver(IBiObserver<E, V> pObserver) {
    return getListeners().remove(pObserver);
  }

  @Override
  default void notifyObservers(E pElement, V pValue) {
    for (IBiObserver<E, V> listener : getListeners()) {
      listener.update(pElement, pValue);
    }
  }
}
