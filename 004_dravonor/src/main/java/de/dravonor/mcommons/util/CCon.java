package de.dravonor.mcommons.util;

/**
 * Shared constants.
 */
public final class CCon {

	/**
	 * Swing text uses '\n' on every platform.
	 */
	public static final String LINE_SEP = "\n";
	/**
	 * Separator of relative and URL paths, not the platform's file separator.
	 */
	public static final String SEP = "/";
	public static final RuntimeException NOT_SUPPORTED = new UnsupportedOperationException("not supported");

	private CCon() {}
}
