/*
 * Whether a record stems from a first placing or from a move, stored by integer UID.
 */
package de.dravonor.ism.placed;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EPlacedType implements IUniqueID<Integer> {

  PLACED(0), REPOSED(1);

  private final int mUID;

  EPlacedType(int pUID) {
    mUID = pUID;
  }

  /**
   * Scans values() for the UID; any other value, such as 2, throws IllegalArgumentException and so
   * fails reading a stored record.
   */
  public static EPlacedType getType(final int pUID) {
    for (final EPlacedType type : values()) {
      if (type.mUID == pUID) {
        return type;
      }
    }
    throw new IllegalArgumentException("no EPlacedType for code \"" + pUID + '\"');
  }

  @Override
  public @NotNull Integer getUID() {
    return mUID;
  }
}
