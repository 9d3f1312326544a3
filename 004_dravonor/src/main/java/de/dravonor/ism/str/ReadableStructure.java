/*
 * Immutable structure whose file, dimensions, offset and block count are fixed at construction.
 * equals and hashCode both use all four fields, so instances with equal values behave as the same
 * key in hash-based sets and maps.
 */
package de.dravonor.ism.str;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ReadableStructure implements IReadableStructure {

  //  == Fields ==
  @NotNull
  private final File    mFile;
  @NotNull
  private final IDim    mDim;
  @NotNull
  private final IOffset mOffset;
  private final int     mBlocks;

  public ReadableStructure(@NotNull File pFile, @NotNull IDim pDim, @NotNull IOffset pOffset, int pBlocks) {
    mFile = pFile;
    mDim = pDim;
    mOffset = pOffset;
    mBlocks = pBlocks;
  }


  @Override
  public String toString() {
    // Lists all four fields for logging.
    final StringBuilder sb = new StringBuilder("ReadableStructure{");
    sb.append("mFile=").append(mFile);
    sb.append(", mDim=").append(mDim);
    sb.append(", mOffset=").append(mOffset);
    sb.append(", mBlocks=").append(mBlocks);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    // Because of the getClass comparison, neither a subclass nor an MStructure with the same
    // values is ever equal to a ReadableStructure.
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }

    ReadableStructure that = (ReadableStructure) pO;

    // The int is compared first since it is the cheapest check.
    if (mBlocks != that.mBlocks) {
      return false;
    }
    // Relies on the @NotNull fields; a null file, dimension or offset would throw
    // NullPointerException here.
    if (!mFile.equals(that.mFile)) {
      return false;
    }
    if (!mDim.equals(that.mDim)) {
      return false;
    }
    return mOffset.equals(that.mOffset);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent.
    return Objects.hash(mFile, mDim, mOffset, mBlocks);
  }

  @NotNull
  @Override
  public File getFile() {
    return mFile;
  }

  @NotNull
  @Override
  public IDim getDim() {
    return mDim;
  }

  @Override
  @NotNull
  public IOffset getOffset() {
    return mOffset;
  }

  @Override
  public int getBlocks() {
    return mBlocks;
  }
}
