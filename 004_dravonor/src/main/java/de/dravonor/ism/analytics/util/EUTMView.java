/*
 * Lists content codes for views, each a short text beginning with v_, returned by getContent
 * through IContentable.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public enum EUTMView implements IContentable {

	VIEW_ILLEGAL("v_illegal"),
	VIEW_UPDATE("v_update"),
	VIEW_TUTORIALS("v_tutorials"),
	VIEW_SCAN_STRUCTURE("v_scan"),
	VIEW_PLACE_STRUCTURE("v_place"),
	VIEW_REPOS_STRUCTURE("v_repos"),
	VIEW_REMOVE_STRUCTURE("v_rem"),
	VIEW_PLACE_SHAPE("v_shape"),
	/**
	 * This is the only code here with a further suffix after its short name.
	 */
	VIEW_BROWSE("v_brws_footer");

	private final @NotNull String mContent;

	EUTMView(@NotNull String pCode) {
		mContent = pCode;
	}

	@Override
	public @NotNull String getContent() {
		return mContent;
	}
}
