/*
 * Holds path segments that each end in a slash, so plain concatenation joins them; PRE_WORLD
 * followed by VIEW gives world/view/. toString returns the same segment as getURI.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public enum EURI {

	PRE_WORLD("world/"),
	PRE_BROWSE("browse/"),
	PRE_LIBRARY("library/"),
	PRE_STR_LISTS("structure-lists/"),
	ATTR_ILLEGAL("illegal/"),
	ATTR_LOGGED_OUT("logged-out/"),
	LIST("list/"),
	VIEW("view/"),
	DIALOG("dialog/");

	private final @NotNull String mURI;

	EURI(@NotNull String pURI) {
		mURI = pURI;
	}

	@Override
	public @NotNull String toString() {
		return mURI;
	}

	public @NotNull String getURI() {
		return mURI;
	}
}
