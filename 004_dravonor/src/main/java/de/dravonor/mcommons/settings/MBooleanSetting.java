/*
 * Boolean setting read from JSON by casting the entry stored under its UID.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class MBooleanSetting extends MBaseSetting< Boolean > {
  public MBooleanSetting( @NotNull IUniqueID< String > pUID, boolean pDefaultValue ) {
    super(pUID, pDefaultValue);
  }

  @Override
  public boolean fromJSON( @NotNull JSONObject pJSON ) {
    if (pJSON.containsKey(mUID.getUID())) {
      // A non-Boolean entry throws ClassCastException, and a JSON null throws NullPointerException
      // when unboxed.
      final boolean value = (Boolean) pJSON.get(mUID.getUID());
      return setValue(value);
    }
    return true;
  }
}
