/*
 * Groups settings so they can all be reset to their defaults or checked against them at once.
 */
package de.dravonor.mcommons.settings;

import java.util.Set;

public interface ISettingCompound {
  Set< ISetting > getSettings();

  boolean setDefaultValues();

  boolean isDefaultValues();
}
