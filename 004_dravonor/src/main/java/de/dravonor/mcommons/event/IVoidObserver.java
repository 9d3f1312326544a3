/*
 * Callback invoked with no arguments on each notification.
 */
package de.dravonor.mcommons.event;

public interface IVoidObserver {
  void update();
}
