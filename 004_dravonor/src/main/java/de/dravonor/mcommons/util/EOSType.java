/*
 * Classifies the running platform from the os.name property, lowercased with the root locale. A
 * missing property gives an empty name and so OS_OTHER.
 */
package de.dravonor.mcommons.util;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public enum EOSType {
	OS_WINDOWS, OS_MAC, OS_LINUX, OS_OTHER;

	@NotNull
	public static EOSType getOperatingSystem() {
		final String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
		if (name.startsWith("windows")) {
			return OS_WINDOWS;
		}
		if (name.startsWith("mac")) {
			return OS_MAC;
		}
		return name.contains("linux") ? OS_LINUX : OS_OTHER;
	}
}
