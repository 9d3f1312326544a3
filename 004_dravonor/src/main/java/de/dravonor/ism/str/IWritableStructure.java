/*
 * Setter counterpart of IReadableStructure for the same file, dimensions, offset and block count.
 */
package de.dravonor.ism.str;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IWritableStructure {
  void setFile(@NotNull File pFile);

  void setDim(@NotNull IDim pDim);

  void setOffset(@NotNull IOffset pOffset);

  void setBlocks(int pBlocks);
}
