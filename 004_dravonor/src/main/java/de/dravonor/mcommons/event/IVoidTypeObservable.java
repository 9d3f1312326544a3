/*
 * Keeps a separate collection of no-argument observers for each enum key in an
 * implementer-supplied map, creating a key's collection on its first registration. Notifying a key
 * calls update on that key's observers only.
 */
package de.dravonor.mcommons.event;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IVoidTypeObservable<T extends Enum> {
  @NotNull
  Map<T, Collection<IVoidObserver>> getObservers();

  /**
   * Override to change the collection type for new keys; a LinkedList keeps duplicates, so a
   * repeated registration means repeated calls.
   */
  default Collection<IVoidObserver> defaultCollection() {
    return new LinkedList<>();
  }

  default void registerObserver(@NotNull T pType, @NotNull IVoidObserver pObserver) {
    Collection<IVoidObserver> observers = getObservers().get(pType);
    if (observers == null) {
      observers = defaultCollection();
      getObservers().put(pType, observers);
    }
    observers.add(pObserver);
  }

  default boolean removeObserver(@NotNull T pType, @NotNull IVoidObserver pObserver) {
    // A key that never had an observer has no collection, so removal returns false without
    // creating one.
    Collection<IVoidObserver> observers = getObservers().get(pType);
    if (observers == null) {
      return false;
    }
    return observers.remove(pObserver);
  }

  default void notifyObservers(@NotNull T pType) {
    Collection<IVoidObserver> observers = getObservers().get(pType);
    if (observers != null) {
      for (IVoidObserver observer : observers) {
        observer.update();
      }
    }
  }
}
