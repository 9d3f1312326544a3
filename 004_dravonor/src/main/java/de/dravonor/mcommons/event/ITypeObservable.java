/*
 * Keeps a separate observer collection for each enum key in a map the implementer provides,
 * creating a key's collection the first time an observer registers under it. Notifying a key
 * reaches only the observers registered under that key.
 */
package de.dravonor.mcommons.event;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ITypeObservable<T extends Enum, E> {

  @NotNull
  Map<T, Collection<IObserver<E>>> getObservers();

  /**
   * Override to change the collection created for new keys; a LinkedList keeps duplicates, so an
   * observer registered twice under one key is notified twice.
   */
  default Collection<IObserver<E>> defaultCollection() {
    return new LinkedList<>();
  }

  default void registerObserver(@NotNull T pType, @NotNull IObserver<E> pObserver) {
    Collection<IObserver<E>> observers = getObservers().get(pType);
    if (observers == null) {
      observers = defaultCollection();
      getObservers().put(pType, observers);
    }
    observers.add(pObserver);
  }

  default boolean removeObserver(@NotNull T pType, @NotNull IObserver<E> pObserver) {
    Collection<IObserver<E>> observers = getObservers().get(pType);
    // A key that never had an observer has no collection yet, so removal reports false without
    // creating one.
    if (observers == null) {
      return false;
    }
    return observers.remove(pObserver);
  }

  default void notifyObservers(@NotNull T pType, @NotNull E pEvent) {
    Collection<IObserver<E>> observers = getObservers().get(pType);
    // A key with no collection is skipped silently rather than treated as an error.
    if (observers != null) {
      for (IObserver<E> observer : observers) {
        observer.update(pEvent);
      }
    }
  }
}
