/*
 * The placed records of one world folder: addPlaced adds one, store persists them, and getPlaceds
 * lists them, optionally sorted by date or distance and reversed. Placed keeps its backup files
 * under getWorldFolder and calls store after clearing a backup path.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.world.info.IWorldInfo;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IPlacedWorld {

  void store();

  void addPlaced(@NotNull IPlaced pPlaced);

  boolean isSameWorld(@NotNull IWorldInfo pWorldInfo);

  @NotNull
  List<IPlaced> getPlaceds(@NotNull EPlacedSortingType pSortingType, boolean pReverse);

  @NotNull
  File getWorldFolder();

  @NotNull
  List<IPlaced> getPlaceds();

}
