/*
 * Text setting that takes the entry under its UID only if it is a String. A missing key or an
 * entry of another type leaves the value as is and returns true.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class MTextSetting extends MBaseSetting< String > {
  public MTextSetting( @NotNull IUniqueID< String > pUID, @NotNull String pDefaultValue ) {
    super(pUID, pDefaultValue);
  }

  @Override
  public boolean fromJSON( @NotNull JSONObject pJSON ) {
    if (pJSON.containsKey(mUID.getUID())) {
      final Object value = pJSON.get(mUID.getUID());
      if (value instanceof String) {
        return setValue((String)(value));
      }
      return true;
    }
    return true;
  }
}
