/*
 * Keys for the stored analytics settings. Each constant carries a string UID that identifies its
 * stored setting. Those UIDs differ from the constant names.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EAnalyticsSetting implements IUniqueID<String> {

  SETTINGS_STARTED("startState"),
  SETTINGS_LAST_ISM_VERSION("lastISMVersion"),
  SETTINGS_LAST_MC_VERSION("lastMCVersion"),
  SETTINGS_PRESET("preset"),
  SETTINGS_CONSENT_GIVEN("consent"),
  ;

  @NotNull
  private final String mUID;

  EAnalyticsSetting(@NotNull String pUID) {
    mUID = pUID;
  }

  @Override
  @NotNull
  public String toString() {
    return super.toString();
  }

  @Override
  @NotNull
  public String getUID() {
    return mUID;
  }
}
