/*
 * Supplies the Minecraft, ISM and mod ID strings and joins them. For example, ISM "2.0" and
 * Minecraft "1.12.2" give "2.0 MC-1.12.2".
 */
package de.dravonor.ism.manager;

import org.jetbrains.annotations.NotNull;

public interface IVersionHolder {

	@NotNull String getMinecraftVersion();

	@NotNull String getISMVersion();

	@NotNull String getModID();

	@NotNull
	@SuppressWarnings("unused")
	default String getCombinedVersion() {
		return getISMVersion() + " MC-" + getMinecraftVersion();
	}

	@NotNull
	@SuppressWarnings("unused")
	default String getCalculatedJarName() {
		// With mod ID "ism", that example gives "ism-2.0 MC-1.12.2.jar", space included.
		return getModID() + '-' + getCombinedVersion() + ".jar";
	}
}
