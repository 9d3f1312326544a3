/*
 * Defines a single dimension for view data, whose id 1 getUID returns.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public enum EViewDimension implements IDimension {

	DATA_VIEW_VIEWS(1);

	private final int mUID;

	EViewDimension(int pUID) {
		mUID = pUID;
	}

	@Override
	public @NotNull Integer getUID() {
		return mUID;
	}
}
