/*
 * Serializable view of a placement, limited to its corner, its size and its footprint along x and
 * z.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IPlacedServer extends Serializable {
  
  @NotNull
  IPos getCorner();

  @NotNull
  IDim getDim();

  int getDimX();

  int getDimZ();

}
