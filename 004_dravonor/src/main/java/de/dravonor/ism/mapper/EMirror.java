/*
 * Lists the eight mirror modes: none, plus every combination of the x, y and z axes. Each has a
 * short UID string from getUID, and CreateTranslators maps every constant to a translator factory.
 */
package de.dravonor.ism.mapper;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public enum EMirror implements IUID {
  NO_MIRROR("mirNone"),
  MIRROR_X("mirX"),
  MIRROR_Y("mirY"),
  MIRROR_Z("mirZ"),
  MIRROR_X_Y("mirXY"),
  MIRROR_X_Z("mirXZ"),
  MIRROR_Y_Z("mirYZ"),
  MIRROR_X_Y_Z("mirXYZ");

  @NotNull
  private final String mUID;

  EMirror(@NotNull String pUID) {
    mUID = pUID;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("EMirror{");
    sb.append("mUID='").append(mUID).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  public @NotNull
  String getUID() {
    return mUID;
  }
}
