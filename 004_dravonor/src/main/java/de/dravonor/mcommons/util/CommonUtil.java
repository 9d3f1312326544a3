package de.dravonor.mcommons.util;

import de.dravonor.mcommons.lang.ILang;
import de.dravonor.mcommons.lang.MLangManager;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class CommonUtil {

	private CommonUtil() {}

	/**
	 * Groups thousands with the language's "mark" (',' before a language is loaded), e.g. 12345 gives
	 * "12,345".
	 */
	@NotNull
	public static String decMark(int pValue) {
		final ILang lang = MLangManager.getLang();
		return String.format(Locale.ROOT, "%,d", pValue).replace(",", lang == null ? "," : lang.get("mark"));
	}

	public static int getMax(@NotNull int... pValues) {
		int max = Integer.MIN_VALUE;
		for (int value : pValues) {
			max = Math.max(max, value);
		}
		return max;
	}

	/**
	 * Prints the current stack with the message, for debugging.
	 */
	public static void stacktrace(@NotNull String pMessage) {
		new Throwable(pMessage).printStackTrace();
	}
}
