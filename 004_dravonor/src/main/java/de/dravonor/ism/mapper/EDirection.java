/*
 * Lists the four combinations of positive or negative x and z direction. Each has a short UID
 * string returned by getUID, and toString shows only that UID.
 */
package de.dravonor.ism.mapper;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public enum EDirection implements IUID {
  POS_X_POS_Z("posX-posZ"),
  POS_X_NEG_Z("posX-negZ"),
  NEG_X_POS_Z("negX-posZ"),
  NEG_X_NEG_Z("negX-negZ");

  @NotNull
  private final String mUID;

  EDirection(@NotNull String pUID) {
    mUID = pUID;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("EDirection{");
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
