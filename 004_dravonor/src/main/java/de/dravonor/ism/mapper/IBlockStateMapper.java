/*
 * Initializable source of the block state array that PlaceBlockTable translates entry by entry.
 */
package de.dravonor.ism.mapper;

import de.dravonor.mcommons.initialization.IInitializable;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IBlockStateMapper extends IInitializable {
  @NotNull
  BlockState[] getMapping();
}
