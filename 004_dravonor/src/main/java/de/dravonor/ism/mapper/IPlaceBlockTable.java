/*
 * Looks up the block state to place for a block id and meta value.
 */
package de.dravonor.ism.mapper;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IPlaceBlockTable {
  @NotNull
  BlockState get(int pBlockID, int pMeta);
}
