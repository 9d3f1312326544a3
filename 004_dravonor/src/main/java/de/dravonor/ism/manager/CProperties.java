/*
 * String values for two list settings: when a window opens ("start", "world", "never") and the
 * game modes for the drop explorer ("anyGM", "creative", "noGM").
 */
package de.dravonor.ism.manager;

public final class CProperties {

	public static final String OPEN_WIN_START = "start";
	public static final String OPEN_WIN_WORLD = "world";
	public static final String OPEN_WIN_NEVER = "never";

	public static final String DROP_EXPLORER_ANY_GM = "anyGM";
	public static final String DROP_EXPLORER_CREATIVE = "creative";
	public static final String DROP_EXPLORER_NO_GM = "noGM";

	private CProperties() {
	}
}
