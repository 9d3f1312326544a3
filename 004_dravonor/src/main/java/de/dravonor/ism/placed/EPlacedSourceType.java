/*
 * Where a placed structure came from, each constant with a fixed integer UID that Placed writes to
 * JSON and getType maps back.
 */
package de.dravonor.ism.placed;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EPlacedSourceType implements IUniqueID<Integer> {

  SRC_PROJECT(0), SRC_COLLECTION(1), SRC_LOCAL_STR(2);

  private final int mUID;

  EPlacedSourceType(final int pUID) {
    mUID = pUID;
  }

  /**
   * Linear scan over values(); an unknown UID such as 3 throws IllegalArgumentException, so stored
   * UIDs must not be renumbered.
   */
  public static @NotNull EPlacedSourceType getType(final int pUID) {
    for (final EPlacedSourceType type : values()) {
      if (type.mUID == pUID) {
        return type;
      }
    }
    throw new IllegalArgumentException("no EPlacedSourceTypes for UID \"" + pUID + '\"');
  }

  @Override
  public @NotNull Integer getUID() {
    return mUID;
  }
}
