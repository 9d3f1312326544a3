/*
 * Binds a fixed set of settings to one JSON file and rewrites the whole file whenever any setting
 * reports a change. The constructor registers a store callback on each setting, then loads the
 * file if it exists. Bulk operations (setDefaultValues and fromJSON) clear mStorable so that each
 * setting's notification skips writing. They then restore it and write once if anything changed.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mioutil.io.MIOUtil;
import de.dravonor.mlog.MLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class MStorableSettings implements IStorableSettings {
  @NotNull private final Set< ISetting > mSettings;
  @NotNull private final File            mFile;

  /**
   * Checked by store; while it is false, observer callbacks fired during bulk updates write
   * nothing.
   */
  private boolean mStorable = true;

  public MStorableSettings( @NotNull File pFile, ISetting... pSettings ) {
    this(pFile, Arrays.asList(pSettings));
  }

  public MStorableSettings( @NotNull File pFile, Collection< ISetting > pSettings ) {
    // The set is built from a copy, so settings that are equal by UID collapse into one entry, yet
    // every element of the given collection still gets an observer.
    mSettings = Collections.unmodifiableSet(new HashSet<>(pSettings));
    for (ISetting setting : pSettings) {
      setting.registerObserver(pEvent -> store());
    }
    mFile = pFile;
    if (mSettings.isEmpty()) {
      throw new IllegalArgumentException("empty set of settings");
    }
    // The file is read after mFile is assigned and the observers are registered. fromJSON turns
    // storing off, so loading writes at most once at the end.
    if (mFile.exists()) {
      read();
    }
  }

  @Override
  public boolean setDefaultValues() {
    // suppress storing on every single change, store once afterwards
    mStorable = false;
    boolean changed = false;
    for (ISetting setting : mSettings) {
      // The non-short-circuit |= resets every setting, even after an earlier one has already
      // reported a change.
      changed |= setting.setDefaultValue();
    }
    mStorable = true;
    if (changed) {
      store();
    }
    return changed;
  }

  @Override
  public boolean isDefaultValues() {
    for (ISetting setting : mSettings) {
      if (!setting.isDefaultValue()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void store() {
    if (mStorable) {
      final JSONObject json = toJSON();
      MIOUtil.write(mFile, json.toJSONString());
    }
  }

  @SuppressWarnings("unchecked")
  @NotNull
  @Override
  public JSONObject toJSON() {
    final JSONObject json = new JSONObject();
    for (ISetting setting : mSettings) {
      setting.toJSON(json);
    }
    return json;
  }

  @Override
  public void read() {
    try (BufferedReader reader = new BufferedReader(new FileReader(mFile))) {
      final JSONObject json = (JSONObject)new JSONParser().parse(reader);
      fromJSON(json);
    } catch (ParseException | IOException pE) {
      MLog.log(pE);
    }
  }

  @Override
  public void fromJSON( @NotNull JSONObject pJSON ) {
    mStorable = false;
    boolean changed = false;
    try {
      for (ISetting setting : mSettings) {
        changed |= setting.fromJSON(pJSON);
      }
    } finally {
      mStorable = true;
    }
    if (changed) {
      store();
    }
  }

  @NotNull
  @Override
  public Set< ISetting > getSettings() {
    return mSettings;
  }

  @NotNull
  @Override
  public File getFile() {
    return mFile;
  }

  public boolean isStorable() {
    return mStorable;
  }
}
