/*
 * Holds the app's settings as static fields, each with a key from ESetting and a default. Each
 * list setting takes its allowed values from CProperties or this class, and its default is one of
 * them. init wraps all the fields in a MStorableSettings bound to a file. Until init is called,
 * getSettings returns null.
 */
package de.dravonor.ism.manager;

import de.dravonor.mcommons.settings.ISetting;
import de.dravonor.mcommons.settings.MBooleanSetting;
import de.dravonor.mcommons.settings.MIntegerSetting;
import de.dravonor.mcommons.settings.MListSetting;
import de.dravonor.mcommons.settings.MStorableSettings;
import de.dravonor.mcommons.settings.MTextSetting;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CSettings {
	/**
	 * Null until init; it is replaced on each call to init.
	 */
	public static MStorableSettings sSettings;

	/*
	 * general
	 */
	@NotNull
	public static final MTextSetting SET_NAME = new MTextSetting(() -> "MainFrame", "d");

	/**
	 * The default, "DarkVader", is also the first of the two choices.
	 */
	@NotNull
	public static final MListSetting SETTING_COLOR_SCHEME;

	static {
		final String[] colors = new String[]{"DarkVader", "Lightsaber"};
		SETTING_COLOR_SCHEME = new MListSetting(ESetting.SETTING_COLOR_SCHEME, "DarkVader", colors);
	}

	@NotNull
	public static final MListSetting SETTING_LANG;

	static {
		final String[] languages = new String[]{"English", "German"};
		SETTING_LANG = new MListSetting(ESetting.SETTING_LANG, "English", languages);
	}

	@NotNull
	public static final MListSetting SETTING_OPEN_WIN;

	static {
		final String[] openWin = new String[]{CProperties.OPEN_WIN_START, CProperties.OPEN_WIN_WORLD, CProperties.OPEN_WIN_NEVER};
		// Windows open at "start" by default; the other choices are "world" and "never".
		SETTING_OPEN_WIN = new MListSetting(ESetting.SETTING_OPEN_WIN, CProperties.OPEN_WIN_START, openWin);
	}

	@NotNull
	public static final MListSetting SETTING_DROP_EXPLORER;

	static {
		final String[] dropExplorer = new String[]{CProperties.DROP_EXPLORER_ANY_GM, CProperties.DROP_EXPLORER_CREATIVE, CProperties.DROP_EXPLORER_NO_GM};
		// The drop explorer defaults to "anyGM".
		SETTING_DROP_EXPLORER = new MListSetting(ESetting.SETTING_DROP_EXPLORER, CProperties.DROP_EXPLORER_ANY_GM, dropExplorer);
	}

	@NotNull
	public static final MListSetting SETTING_MINECRAFT_CLOSED;

	static {
		// Uses the same literal as MC_CLOSED_ASK, so the default matches that constant.
		final String askSymbol = "ask";
		// The MC_CLOSED_* constants are declared further down, but they are compile-time String
		// constants. Their values are therefore inlined here and are not null during this static
		// block.
		final String[] list = new String[]{askSymbol, CSettings.MC_CLOSED_KEEP_ISM_OPEN, CSettings.MC_CLOSED_CLOSE_ISM};
		SETTING_MINECRAFT_CLOSED = new MListSetting(ESetting.SETTING_MINECRAFT_CLOSED, askSymbol, list);
	}

	/*
     * primary ism
     */
	@NotNull
	public static final MIntegerSetting SETTING_RES_QUANTITY;

	static {
		// Defaults to 50; MIntegerSetting is given no range here.
		SETTING_RES_QUANTITY = new MIntegerSetting(ESetting.SETTING_RES_QUANTITY, 50);
	}

	@NotNull
	public static final MBooleanSetting SETTING_FLATTEN_AREA;

	static {
		SETTING_FLATTEN_AREA = new MBooleanSetting(ESetting.SETTING_FLATTEN_AREA, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_FLATTEN_REPOS;

	static {
		SETTING_FLATTEN_REPOS = new MBooleanSetting(ESetting.SETTING_FLATTEN_REPOS, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_DROP_SURVIVAL;

	static {
		SETTING_DROP_SURVIVAL = new MBooleanSetting(ESetting.SETTING_DROP_SURVIVAL, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_SHOW_TIPS;

	static {
		SETTING_SHOW_TIPS = new MBooleanSetting(ESetting.SETTING_SHOW_TIPS, true);
	}

	/*
     * project/structure manager
     */
	@NotNull
	public static final MBooleanSetting SETTING_VIEW_RES;

	static {
		SETTING_VIEW_RES = new MBooleanSetting(ESetting.SETTING_VIEW_RES, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_VIEW_CRE;

	static {
		SETTING_VIEW_CRE = new MBooleanSetting(ESetting.SETTING_VIEW_CRE, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_VIEW_STRUCTURES;

	static {
		SETTING_VIEW_STRUCTURES = new MBooleanSetting(ESetting.SETTING_VIEW_STRUCTURES, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_VIEW_LOCALS;

	static {
		SETTING_VIEW_LOCALS = new MBooleanSetting(ESetting.SETTING_VIEW_LOCALS, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_VIEW_ADDED;

	static {
		SETTING_VIEW_ADDED = new MBooleanSetting(ESetting.SETTING_VIEW_ADDED, true);
	}


	@NotNull
	public static final MBooleanSetting SETTING_VIEW_STR_LIST;

	static {
		// The field name says STR_LIST but the key is ESetting.SETTING_VIEW_PROJECT_LIST, stored
		// as "viewStrList".
		SETTING_VIEW_STR_LIST = new MBooleanSetting(ESetting.SETTING_VIEW_PROJECT_LIST, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_SORT_BY_DATE;

	static {
		SETTING_SORT_BY_DATE = new MBooleanSetting(ESetting.SETTING_SORT_BY_DATE, true);
	}

	@NotNull
	public static final MBooleanSetting SETTING_WARN_CLOSE_ISM;

	static {
		// The only boolean setting here that defaults to false.
		SETTING_WARN_CLOSE_ISM = new MBooleanSetting(ESetting.SETTING_WARN_CLOSE_ISM, false);
	}

	/*
	 * settings for settings
	 */
	@NotNull
	public static final String MC_CLOSED_ASK = "ask";
	@NotNull
	public static final String MC_CLOSED_KEEP_ISM_OPEN = "keepISMOpen";
	@NotNull
	public static final String MC_CLOSED_CLOSE_ISM = "closeISM";

	private CSettings() {
	}

	/**
	 * Must run before getSettings or any code that reads sSettings. Each call builds a new store
	 * over pFile with all 19 settings.
	 */
	public static void init(@NotNull final File pFile) {
		sSettings = new MStorableSettings(pFile, list());
	}

	/**
	 * Adds every setting field of this class in declaration order: 6 general, 5 for primary ISM,
	 * and 8 for the project and structure views.
	 */
	@NotNull
	private static List<ISetting> list() {
		final LinkedList<ISetting> settings = new LinkedList<>();
		settings.add(SET_NAME);
		settings.add(SETTING_COLOR_SCHEME);
		settings.add(SETTING_LANG);
		settings.add(SETTING_OPEN_WIN);
		settings.add(SETTING_DROP_EXPLORER);
		settings.add(SETTING_MINECRAFT_CLOSED);

		settings.add(SETTING_RES_QUANTITY);
		settings.add(SETTING_FLATTEN_AREA);
		settings.add(SETTING_FLATTEN_REPOS);
		settings.add(SETTING_DROP_SURVIVAL);
		settings.add(SETTING_SHOW_TIPS);

		settings.add(SETTING_VIEW_RES);
		settings.add(SETTING_VIEW_CRE);
		settings.add(SETTING_VIEW_STRUCTURES);
		settings.add(SETTING_VIEW_LOCALS);
		settings.add(SETTING_VIEW_ADDED);
		settings.add(SETTING_VIEW_STR_LIST);
		settings.add(SETTING_SORT_BY_DATE);
		settings.add(SETTING_WARN_CLOSE_ISM);
		return settings;
	}

	/**
	 * Returns null before init has been called.
	 */
	public static MStorableSettings getSettings() {
		return sSettings;
	}
}
