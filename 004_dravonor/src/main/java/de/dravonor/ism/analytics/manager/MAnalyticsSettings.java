/*
 * Static store for the analytics settings: start state, last ISM and Minecraft versions, preset,
 * consent, and one on/off switch per EMeasure. init persists only the first five to a file and
 * then re-derives every measure switch from the stored preset. setEnabled keeps the UI tables from
 * MAnalyticsUtil in step when a switch actually changes.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mcommons.settings.ISetting;
import de.dravonor.mcommons.settings.MBooleanSetting;
import de.dravonor.mcommons.settings.MIntegerSetting;
import de.dravonor.mcommons.settings.MStorableSettings;
import de.dravonor.mcommons.settings.MTextSetting;

import java.io.File;
import java.util.EnumMap;

import org.jetbrains.annotations.NotNull;

public final class MAnalyticsSettings {
  @NotNull
  public static final MIntegerSetting SETTING_STARTED;
  @NotNull
  public static final MTextSetting SETTING_LAST_ISM_VERSION;
  @NotNull
  public static final MTextSetting SETTING_LAST_MC_VERSION;
  @NotNull
  public static final MIntegerSetting SETTING_PRESET;
  @NotNull
  public static final MBooleanSetting SETTING_CONSENT_GIVEN;
  @NotNull
  private static final EnumMap<EMeasure, ISetting<Boolean>> SETTING_MAP;

  static {
    SETTING_STARTED = new MIntegerSetting(EAnalyticsSetting.SETTINGS_STARTED, 1);
    SETTING_LAST_ISM_VERSION = new MTextSetting(EAnalyticsSetting.SETTINGS_LAST_ISM_VERSION, ISMContainer.getVersionHolder().getISMVersion());
    SETTING_LAST_MC_VERSION = new MTextSetting(EAnalyticsSetting.SETTINGS_LAST_MC_VERSION, ISMContainer.getVersionHolder().getMinecraftVersion());
    SETTING_PRESET = new MIntegerSetting(EAnalyticsSetting.SETTINGS_PRESET, EAnalyticsPreset.PRESET_NORMAL.getUID());
    SETTING_CONSENT_GIVEN = new MBooleanSetting(EAnalyticsSetting.SETTINGS_CONSENT_GIVEN, false);

    SETTING_MAP = new EnumMap<>(EMeasure.class);
    for (EMeasure value : EMeasure.values()) {
      // Every EMeasure receives an entry here, so SETTING_MAP.get never returns null.
      SETTING_MAP.put(value, new MBooleanSetting(value, true));
    }
  }

  private static MStorableSettings sAnalyticsSettings;

  public static void init(@NotNull File pFile) {
    sAnalyticsSettings = new MStorableSettings(pFile,
            SETTING_STARTED,
            SETTING_LAST_ISM_VERSION,
            SETTING_LAST_MC_VERSION,
            SETTING_PRESET,
            SETTING_CONSENT_GIVEN
    );
    // the measures are not stored: the stored preset sets them
    setPreset(SETTING_PRESET.getValue());
  }

  public static MStorableSettings getAnalyticsSettings() {
    return sAnalyticsSettings;
  }

  public static void setPreset(int pEnabledPreset) {
    SETTING_PRESET.setValue(pEnabledPreset);
    for (EMeasure measure : EMeasure.values()) {
      setEnabled(measure, isEnabledByPreset(measure.getPreset().getUID(), pEnabledPreset));
    }
  }

  public static boolean isEnabledByPreset(int pPreset, int pEnablePreset) {
    // With an enabled preset of 1, for example, a measure at preset 1 gives 1 <= 1, so it is
    // enabled, while one at preset 2 gives 2 <= 1, so it is disabled.
    return pPreset <= pEnablePreset;
  }

  public static void setEnabled(@NotNull EMeasure pMeasure, boolean pEnabled) {
    ISetting<Boolean> setting = SETTING_MAP.get(pMeasure);
    // Only a real change updates column 3 of the measure's row in the table chosen by its ETable
    // UID. The table step is skipped while getTables() returns null.
    if (setting.getValue() != pEnabled) {
      setting.setValue(pEnabled);
      if (MAnalyticsUtil.getTables() != null) {
        MAnalyticsUtil.getTables()[pMeasure.getTable().getUID()].setValueAt(pEnabled, pMeasure.getRow(), 3);
      }
    }
  }

  public static boolean isEnabled(@NotNull EMeasure pMeasure) {
    return SETTING_MAP.get(pMeasure).getValue();
  }
}
