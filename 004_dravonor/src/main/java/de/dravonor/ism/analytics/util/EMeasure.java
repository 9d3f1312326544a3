/*
 * Lists the tracked measures, each tied to a preset, a table and a row index within that table,
 * with a string id built from a short name. Callers read the id through getUID or toString, which
 * return the same value, and place a measure in its table with getTable and getRow.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.ism.analytics.manager.EAnalyticsPreset;
import de.dravonor.ism.analytics.manager.ETable;
import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EMeasure implements IUniqueID<String> {

	/**
	 * Rows are numbered per table, and no two constants of one table share a row. In TABLE_FEAT
	 * the rows of this group and TRACK_COPY_PROTECTION together cover 0 to 9. TABLE_ERR, TABLE_GEN
	 * and TABLE_FURTHER each start again at 0.
	 */
	TRACK_START("Start", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 8),
	TRACK_FAVORITE("Favorite", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 7),
	TRACK_PROJECT("Project", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 6),
	TRACK_SCAN_STRUCTURE("ScanStr", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 0),
	TRACK_PLACE_STR("PlaceStr", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 1),
	TRACK_REPOS_STR("ReposStr", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 2),
	TRACK_REMOVE_STR("RemoveStr", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 3),
	TRACK_SHAPE("Shape", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 4),
	TRACK_SEARCH("Search", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FEAT, 5),

	TRACK_ERROR("Error", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_ERR, 0),
	TRACK_EXCEPTION("Exception", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_ERR, 1),

	TRACK_ISM_VERSION("ISMVers", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_GEN, 0),
	TRACK_MC_VERSION("MCVers", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_GEN, 1),
	TRACK_OS("OS", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_GEN, 2),
	TRACK_JAVA_VERSION("JavaVers", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_GEN, 3),
	TRACK_LANG("Lang", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_GEN, 4),
	TRACK_RESOLUTION("Resolution", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_GEN, 5),

	/**
	 * Though listed apart, this measure sits in TABLE_FEAT at row 9 and uses the minimal preset.
	 */
	TRACK_COPY_PROTECTION("CopyProtection", EAnalyticsPreset.PRESET_MINIMAL, ETable.TABLE_FEAT, 9),

	TRACK_OPENED_LINKS("OpenedLinks", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FURTHER, 0),
	TRACK_VIEW("DisplayedViews", EAnalyticsPreset.PRESET_NORMAL, ETable.TABLE_FURTHER, 1);

	private final @NotNull String mUID;
	private final @NotNull ETable mTable;
	private final @NotNull EAnalyticsPreset mPreset;
	private final int mRow;

	EMeasure(@NotNull String pUID, @NotNull EAnalyticsPreset pPreset, @NotNull ETable pTable, int pRow) {
		// The prefix is added here, so for TRACK_OS the stored id is trackOS rather than OS.
		mUID = "track" + pUID;
		mPreset = pPreset;
		mTable = pTable;
		mRow = pRow;
	}

	@Override
	public String toString() {
		return mUID;
	}

	@Override
	public @NotNull String getUID() {
		return mUID;
	}

	public @NotNull ETable getTable() {
		return mTable;
	}

	public @NotNull EAnalyticsPreset getPreset() {
		return mPreset;
	}

	public int getRow() {
		return mRow;
	}
}
