/*
 * Lets a view release the objects it holds, as MChangeView does by clearing its selected
 * structure.
 */
package de.dravonor.ism.views;

public interface IViewDeinit {
  void deinitializeObjects();
}
