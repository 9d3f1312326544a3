/*
 * Mutable structure implementing both interfaces, so one object can be filled through its setters
 * and then passed on as an IReadableStructure. The fields start as null and zero, so each setter
 * must run before its @NotNull getter is used.
 */
package de.dravonor.ism.str;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class MStructure implements IWritableStructure, IReadableStructure {
  private File    mFile;
  private IDim    mDim;
  private IOffset mOffset;
  /**
   * Defaults to 0 until setBlocks is called.
   */
  private int     mBlocks;

  @NotNull
  @Override
  public File getFile() {
    return mFile;
  }

  @Override
  public void setFile(@NotNull File pFile) {
    mFile = pFile;
  }

  @NotNull
  @Override
  public IDim getDim() {
    return mDim;
  }

  @Override
  public void setDim(@NotNull IDim pDim) {
    mDim = pDim;
  }

  @Override
  @NotNull
  public IOffset getOffset() {
    return mOffset;
  }

  @Override
  public void setOffset(@NotNull IOffset pOffset) {
    mOffset = pOffset;
  }

  @Override
  public int getBlocks() {
    return mBlocks;
  }

  @Override
  public void setBlocks(int pBlocks) {
    mBlocks = pBlocks;
  }
}
