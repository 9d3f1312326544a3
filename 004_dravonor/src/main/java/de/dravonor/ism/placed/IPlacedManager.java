/*
 * Initializable source of placed records: either all of them, or the IPlacedWorld for one world's
 * info, which Placed.record fetches for the current world.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.world.info.IWorldInfo;
import de.dravonor.mcommons.initialization.IInitializable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IPlacedManager extends IInitializable {

  @NotNull
  List<IPlaced> allPlaced();

  @NotNull
  IPlacedWorld getPlacedWorld(@NotNull IWorldInfo pWorldInfo);

}
