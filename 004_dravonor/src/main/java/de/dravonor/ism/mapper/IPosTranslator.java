/*
 * Maps integer x, y, z coordinates to a BlockPos.
 */
package de.dravonor.ism.mapper;

import net.minecraft.util.math.BlockPos;

import org.jetbrains.annotations.NotNull;

public interface IPosTranslator {
  @NotNull
  BlockPos translate(int pX, int pY, int pZ);
}
