/*
 * Contract for one observable setting: a value kept under a string UID, a default it can be reset
 * to, and a way to write the value to and read it from a JSON object shared with other settings.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mcommons.event.ICollectedObservable;
import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public interface ISetting< V > extends ICollectedObservable< ISetting< V > > {
  boolean setValue( @NotNull V pValue );

  boolean setDefaultValue();

  boolean isDefaultValue();

  boolean isSameValue( @NotNull V pValue );

  boolean fromJSON( @NotNull JSONObject pJSON );

  void toJSON( @NotNull JSONObject pJSON );

  @NotNull IUniqueID< String > getUID();

  @NotNull V getValue();

  @NotNull V getDefaultValue();
}
