/*
 * Enumerates dimensions, each carrying a fixed integer id from 1 to 7 that getUID returns boxed as
 * an Integer.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public enum EDimension implements IDimension {

	JAVA_VERSION(1),
	MINECRAFT_VERSION(2),
	FREE_TEXT(3),
	BLOCK_TYPE(4),
	META(5),
	LAST_ISM_VERSION(6),
	DATA_VIEW_TYPE(7);

	private final int mUID;

	EDimension(int pUID) {
		mUID = pUID;
	}

	@Override
	public @NotNull Integer getUID() {
		return mUID;
	}
}
