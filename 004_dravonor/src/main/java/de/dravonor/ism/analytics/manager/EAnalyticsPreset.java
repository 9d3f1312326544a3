/*
 * Analytics presets with IDs 0 to 2. A measure is enabled when its preset ID does not exceed the
 * chosen preset's ID.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EAnalyticsPreset implements IUniqueID<Integer> {
  PRESET_NOT_ANY(0),
  PRESET_MINIMAL(1),
  PRESET_NORMAL(2);

  private final int mUID;

  EAnalyticsPreset(int pUID) {
    mUID = pUID;
  }

  @Override
  @NotNull
  public Integer getUID() {
    return mUID;
  }
}
