/*
 * Contract for subjects that register, remove and notify single-argument observers.
 */
package de.dravonor.mcommons.event;

public interface IObservable<T> {

    void registerObserver(IObserver<T> pObserver);

    boolean removeObserver(IObserver<T> pObserver);

    void notifyObservers(T event);
}
