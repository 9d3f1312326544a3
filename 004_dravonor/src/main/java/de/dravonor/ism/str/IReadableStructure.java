/*
 * Read-only view of a structure's file, dimensions, offset and block count; the interface extends
 * Serializable.
 */
package de.dravonor.ism.str;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import java.io.File;
import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IReadableStructure extends Serializable {
  @NotNull
  File getFile();

  @NotNull
  IDim getDim();

  @NotNull
  IOffset getOffset();

  int getBlocks();
}
