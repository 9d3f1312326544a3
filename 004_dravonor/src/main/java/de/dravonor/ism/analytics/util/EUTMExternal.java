/*
 * Lists short content codes for external menu, detail-view and placing entries, exposed through
 * IContentable.getContent.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public enum EUTMExternal implements IContentable {

	EXT_MENU_PLACED("menu_placed"),
	EXT_MENU_PROJECT("menu_proj"),
	EXT_MENU_CRE("menu_cre"),
	EXT_DETAIL_VIEW_PROJECT("detail_view_proj"),
	EXT_DETAIL_VIEW_CRE("detail_view_cre"),
	EXT_PLACE_STR("place_str");

	private final String mContent;

	/**
	 * The code is stored unchanged, so getContent returns place_str for EXT_PLACE_STR.
	 */
	EUTMExternal(@NotNull String pCode) {
		mContent = pCode;
	}

	@Override
	public @NotNull String getContent() {
		return mContent;
	}
}
