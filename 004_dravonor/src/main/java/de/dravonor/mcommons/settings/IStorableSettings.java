/*
 * Adds file persistence to a setting group, using one JSON object that holds every setting under
 * its own key.
 */
package de.dravonor.mcommons.settings;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public interface IStorableSettings extends ISettingCompound {
  void store();

  @NotNull JSONObject toJSON();

  void read();

  void fromJSON( @NotNull JSONObject pJSON );

  @NotNull File getFile();
}
