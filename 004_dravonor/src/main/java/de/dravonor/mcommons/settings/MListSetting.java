/*
 * String setting limited to a fixed array of options, with the default checked against them when
 * the object is built. Values read from JSON that are not among the options are skipped. The
 * selected index is found by scanning the options in order.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class MListSetting extends MBaseSetting< String > {
  private String[] mOptions;

  public MListSetting( @NotNull IUniqueID< String > pUID, @NotNull String pDefaultValue, @NotNull String... pOptions ) {
    super(pUID, pDefaultValue);
    if (pOptions.length == 0) {
      throw new IllegalArgumentException("empty list");
    }
    // Throws when the default is not one of the options, for example default "c" with options "a"
    // and "b".
    if (!containsValue(pOptions, pDefaultValue)) {
      throw new IllegalArgumentException("default value not in options");
    }
    mOptions = pOptions;
  }

  public static boolean containsValue( String[] pOptions, String pValue ) {
    for (String option : pOptions) {
      if (option.equals(pValue)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean fromJSON( @NotNull JSONObject pJSON ) {
    if (pJSON.containsKey(mUID.getUID())) {
      // An entry that is not among the options leaves the current value unchanged and still
      // returns true.
      final String readOption = (String)(pJSON.get(mUID.getUID()));
      if (containsValue(mOptions, readOption)) {
        return setValue(readOption);
      }
      return true;
    }
    return true;
  }

  public int getSelectedIndex() {
    for (int i = 0; i < mOptions.length; i++) {
      if (isSelected(mOptions[i])) {
        return i;
      }
    }
    throw new IllegalArgumentException();
  }

  public boolean isSelected( String pOption ) {
    return pOption.equals(mValue);
  }

  public String[] getOptions() {
    return mOptions;
  }
}
