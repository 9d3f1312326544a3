/*
 * Callback that receives an element and an accompanying value on each notification.
 */
package de.dravonor.mcommons.event;

public interface IBiObserver<E, V> {
  void update(E pElement, V pValue);
}
