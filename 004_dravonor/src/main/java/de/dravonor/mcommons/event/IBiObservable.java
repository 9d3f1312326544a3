/*
 * Contract for subjects that register, remove and notify observers receiving two values.
 */
package de.dravonor.mcommons.event;

public interface IBiObservable<E, V> {
    void registerObserver(IBiObserver<E, V> pObserver);

    boolean removeObserver(IBiObserver<E, V> pObserver);

    void notifyObservers(E pElement, V pValue);
}
