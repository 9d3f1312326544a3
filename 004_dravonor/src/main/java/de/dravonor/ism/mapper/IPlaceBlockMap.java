/*
 * Looks up the block state to place for a palette name.
 */
package de.dravonor.ism.mapper;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IPlaceBlockMap {
  @NotNull
  BlockState get(@NotNull IPaletteName pPaletteName);
}
