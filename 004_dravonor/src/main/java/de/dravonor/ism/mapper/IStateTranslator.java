/*
 * Maps one block state to another; PlaceBlockTable applies it to each entry.
 */
package de.dravonor.ism.mapper;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IStateTranslator {
  @NotNull
  BlockState translate(@NotNull BlockState pState);
}
