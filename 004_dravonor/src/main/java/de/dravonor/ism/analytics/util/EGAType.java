/*
 * Names two kinds, normal and view, each with a string id that getUID returns unchanged.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public enum EGAType implements IUID {

	TYPE_NORMAL("normalGAType"),
	TYPE_VIEW("viewGAType");

	private final @NotNull String mUID;

	EGAType(@NotNull String pUID) {
		mUID = pUID;
	}

	/**
	 * The text wraps the id, giving EGAType{mUID='viewGAType'} for TYPE_VIEW, so it differs from
	 * what getUID returns.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("EGAType{");
		sb.append("mUID='").append(mUID).append('\'');
		sb.append('}');
		return sb.toString();
	}

	@Override
	public @NotNull String getUID() {
		return mUID;
	}
}
