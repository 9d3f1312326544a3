/*
 * Lists the search modes, each holding a name, a language key and an integer id.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum ESearchMode implements IUniqueID<Integer> {

	/**
	 * Ids run 0 to 3 and match the declaration order, so SEARCH_COLS has id 2 and ordinal 2.
	 */
	SEARCH_ALL("main_all", "vAll", 0),
	SEARCH_STRS("main_structures", "vStrs", 1),
	SEARCH_COLS("main_collections", "vCol", 2),
	SEARCH_CRES("main_creators", "vCres", 3);

	private final @NotNull String mName;
	private final @NotNull String mLangKey;
	private final int mUID;

	ESearchMode(@NotNull String pName, @NotNull String pLangKey, int pUID) {
		mName = pName;
		mLangKey = pLangKey;
		mUID = pUID;
	}

	public @NotNull String getName() {
		return mName;
	}

	public @NotNull String getLangKey() {
		return mLangKey;
	}

	@Override
	public @NotNull Integer getUID() {
		return mUID;
	}
}
