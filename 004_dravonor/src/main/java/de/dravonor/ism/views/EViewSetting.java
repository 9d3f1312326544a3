/*
 * Lists the three settings pages. Each one carries a UID (exposed through IUID), a URI path
 * segment and a numeric ID that runs from 0 to 2 in declaration order.
 */
package de.dravonor.ism.views;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public enum EViewSetting implements IUID {
  SETTINGS_GENERAL("settingsGeneral", "general/", 0),
  SETTINGS_SEARCH("settingsSearch", "search/", 1),
  SETTINGS_PRIVACY("settingsPrivacy", "privacy/", 2);

  @NotNull private final String mUID;
  @NotNull private final String mURI;
  private final int mID;

  EViewSetting(@NotNull String pUID, @NotNull String pURI, int pID) {
    mUID = pUID;
    mURI = pURI;
    mID = pID;
  }

  /**
   * Only the UID is printed, so a logged value looks like EViewSetting{mUID='settingsSearch'},
   * with no URI or ID.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("EViewSetting{");
    sb.append("mUID='").append(mUID).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  @NotNull
  public String getUID() {
    return mUID;
  }

  @NotNull
  public String getURI() {
    return mURI;
  }

  public int getID() {
    return mID;
  }
}
