/*
 * Immutable pair of block id and meta value, parsed from "id:meta" text or given as two ints, and
 * checked against bounds on construction.
 */
package de.dravonor.ism.mapper;

import org.jetbrains.annotations.NotNull;

public final class IdMeta {
  private final int mBlockId;
  private final int mMeta;

  /**
   * "35:14" gives id 35 and meta 14. Text without a colon throws ArrayIndexOutOfBoundsException,
   * non-digits throw NumberFormatException, and anything after a second colon is ignored.
   */
  public IdMeta(@NotNull String pBlockIdMeta) {
    String[] parts = pBlockIdMeta.split(":");
    mBlockId = Integer.parseInt(parts[0]);
    mMeta = Integer.parseInt(parts[1]);
    checkBounds();
  }

  public IdMeta(int pBlockId, int pMeta) {
    mBlockId = pBlockId;
    mMeta = pMeta;
    checkBounds();
  }

  /**
   * Accepts block ids from 0 to 255 and meta values from 0 to 15, both inclusive.
   */
  private void checkBounds() {
    if (!(mBlockId >= 0 && mBlockId <= 255)) {
      throw new IllegalArgumentException("blockID \"" + mBlockId + "\" out of bounds");
    }
    if (!(mMeta >= 0 && mMeta <= 15)) {
      throw new IllegalArgumentException("meta \"" + mMeta + "\" out of bounds");
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("IdMeta{");
    sb.append("mBlockId=").append(mBlockId);
    sb.append(", mMeta=").append(mMeta);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    IdMeta idMeta = (IdMeta) pO;
    return mBlockId == idMeta.mBlockId && mMeta == idMeta.mMeta;
  }

  @Override
  public int hashCode() {
    // The bounds make id << 4 | meta a distinct value from 0 to 4095 for every valid pair, e.g.
    // 35:14 gives 560 + 14 = 574, so distinct pairs never collide.
    return mBlockId << 4 | mMeta;
  }

  public int getBlockId() {
    return mBlockId;
  }

  public int getMeta() {
    return mMeta;
  }
}
