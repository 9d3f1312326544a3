/*
 * Holds integer and string constants for sorting, comparing, searching and result lists. SORT_
 * values also serve as indices into SORT_TITLES and SORT_TO_COMPR, so their order must stay
 * aligned with those arrays. The COMPR_, SRC_, RES_ and B_RES_ groups are each consecutive values
 * starting at zero.
 */
package de.dravonor.ism.gui;

import org.jetbrains.annotations.NotNull;

public final class CStrGui {
	public static final int SORT_STR_RANK = 0;
	public static final int SORT_BLOCKS = 1;
	public static final int SORT_AREA = 2;
	public static final int SORT_DOWNLOADS = 3;
	public static final int SORT_VIEWS = 4;
	public static final int SORT_FAVORITES = 5;
	public static final int SORT_DIAMONDS = 6;
	public static final int SORT_COMMENTS = 7;
	public static final int SORT_UPDATED = 8;
	public static final int SORT_POSTED = 9;

	public static final int COMPR_DOWNLOADS = 0;
	public static final int COMPR_VIEWS = 1;
	public static final int COMPR_FAVORITES = 2;
	public static final int COMPR_DIAMONDS = 3;
	public static final int COMPR_COMMENTS = 4;
	public static final int COMPR_CREATOR = 5;
	public static final int COMPR_COL = 6;

	/**
	 * Indexed by a SORT_ value. Entries 0 to 2 hold -1 to -3, which match no COMPR_ constant.
	 * Entries 3 to 7 map SORT_DOWNLOADS through SORT_COMMENTS onto COMPR_DOWNLOADS through
	 * COMPR_COMMENTS, so for example SORT_VIEWS (4) gives COMPR_VIEWS (1).
	 */
	public static final int[] SORT_TO_COMPR = { -1, -2, -3, COMPR_DOWNLOADS, COMPR_VIEWS, COMPR_FAVORITES, COMPR_DIAMONDS, COMPR_COMMENTS };

	/**
	 * Language keys indexed by SORT_ value, one per SORT_ constant, with indices 0 and 1 sharing
	 * the same key.
	 */
	public static final String[] SORT_TITLES = { "i.blk", "i.blk", "i.are", "i.dls", "i.vws", "i.fav", "i.dia", "i.com", "i.udt", "i.pst" };

	public static final String SEARCH_ALL = "[all]";

	public static final @NotNull String SEARCH_RDM = "[random]";
	public static final @NotNull String SEARCH_CRE = "[creator]";
	public static final @NotNull String SEARCH_TAG = "[tag]";

	public static final int SRC_PROJ = 0;
	public static final int SRC_TITLE = 1;
	public static final int SRC_TAGS = 2;
	public static final int SRC_URL = 3;

	public static final int BLOCKS_0 = 0;

	public static final int AREA_0 = 0;

	public static final boolean SORT_DESC = true;

	public static final int RES_STR = 0;
	public static final int RES_COL = 1;
	public static final int RES_CRE = 2;

	public static final int B_RES_STR = 0;
	public static final int B_RES_CRE = 1;

	private CStrGui() {

	}
}
