/*
 * Accepts a position together with an integer index, for views that take positions from outside.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.world.util.IPos;

public interface IViewPos {
  void setPos(IPos pPos, int pIndex);
}
