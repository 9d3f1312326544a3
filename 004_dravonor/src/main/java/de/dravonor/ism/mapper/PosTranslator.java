/*
 * Base for translators that copies the origin and size coordinates into final int fields at
 * construction. Later changes to the IPos or IDim therefore do not reach the translator.
 */
package de.dravonor.ism.mapper;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

public abstract class PosTranslator implements IPosTranslator {
  protected final int mOriginX;
  protected final int mOriginY;
  protected final int mOriginZ;
  protected final int mDimX;
  protected final int mDimY;
  protected final int mDimZ;

  public PosTranslator(@NotNull IPos pOrigin, @NotNull IDim pDim) {
    mOriginX = pOrigin.getX();
    mOriginY = pOrigin.getY();
    mOriginZ = pOrigin.getZ();
    mDimX = pDim.getX();
    mDimY = pDim.getY();
    mDimZ = pDim.getZ();
  }
}
