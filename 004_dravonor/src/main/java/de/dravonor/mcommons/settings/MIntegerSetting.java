/*
 * Integer setting whose fromJSON converts the entry under its UID to Integer and passes it to
 * setValue. When the key is absent, the value stays as it is and the method returns true.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

/*
long is default for integers in json simple
 */
public class MIntegerSetting extends MBaseSetting< Integer > {
  public MIntegerSetting( @NotNull IUniqueID< String > pUID, @NotNull Integer pDefaultValue ) {
    super(pUID, pDefaultValue);
  }

  private static Integer getInteger( JSONObject pJSON, String pValue ) {
    final Object object = pJSON.get(pValue);
    if (object instanceof Long) {
      // The int cast keeps only the low 32 bits, so 4294967301 becomes 5.
      return (int)((long)((Long)(object)));
    }
    return (Integer)(object);
  }

  @Override
  public boolean fromJSON( @NotNull JSONObject pJSON ) {
    if (pJSON.containsKey(mUID.getUID())) {
      final Integer value = getInteger(pJSON, mUID.getUID());
      return setValue(value);
    }
    return true;
  }
}
