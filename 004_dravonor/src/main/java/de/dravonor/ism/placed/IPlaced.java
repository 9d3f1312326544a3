/*
 * Contract for the record of a structure placed in a world: its corner, center, size, footprint
 * along x and z, rotation, block count, source and date, together with the actions on it. Placed
 * runs reposition and remove on a background thread and counts a record as changeable only while
 * its backup file exists.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface IPlaced {

  void reposition(@NotNull String pDim, @NotNull IFilterInput pInput, @NotNull IPos pCorner,
      int pRot, int pDimX, int pDimZ, boolean pFlatten);

  void remove();

  void deleteBackUp();

  boolean isChangeable();

  @NotNull
  EPlacedSourceType getSource();

  @NotNull
  EPlacedType getType();

  @NotNull
  String getStructureName();

  @NotNull
  String getWorldName();

  @NotNull
  IPos getCorner();

  @NotNull
  IDim getDim();

  int getBlocks();

  @NotNull
  IPos getCenter();

  @NotNull
  Date getDatePlaced();

  int getDimX();

  int getDimZ();

  int getRot();

}
