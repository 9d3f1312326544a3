/*
 * Lists the Minecraft versions the app knows and maps each exact version string back to its
 * constant.
 */
package de.dravonor.ism.manager;

import de.dravonor.mioutil.json.IUID;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public enum EMinecraftVersion implements IUID {
	MC_1_7_10("1.7.10"),
	MC_1_8("1.8"),
	MC_1_8_8("1.8.8"),
	MC_1_8_9("1.8.9"),
	MC_1_9("1.9"),
	MC_1_9_4("1.9.4"),
	MC_1_10("1.10"),
	MC_1_10_2("1.10.2"),
	MC_1_11("1.11"),
	MC_1_11_2("1.11.2"),
	MC_1_12("1.12"),
	MC_1_12_1("1.12.1"),
	MC_1_12_2("1.12.2"),
	MC_1_13_2("1.13.2"),
	MC_1_14_2("1.14.2"),
	MC_1_14_3("1.14.3"),
	MC_1_14_4("1.14.4"),
	MC_1_15("1.15"),
	MC_1_15_1("1.15.1"),
	MC_1_15_2("1.15.2"),
	MC_1_16_1("1.16.1"),
	/**
	 * Its UID is "Dev1.16.1", so it can be found by name like the released versions.
	 */
	DEV("Dev1.16.1");

	/**
	 * Maps each version string from getUID to its constant; it is filled once in the static block
	 * at the end.
	 */
	private static final Map<String, EMinecraftVersion> MINECRAFT_VERSION;

	@NotNull
	public static EMinecraftVersion fromName(@NotNull final String pMinecraftVersion) {
		final EMinecraftVersion eMinecraftVersion = MINECRAFT_VERSION.get(pMinecraftVersion);
		if (eMinecraftVersion == null) {
			throw new IllegalArgumentException("unknown version for name \"" + pMinecraftVersion + '"');
		}
		return eMinecraftVersion;
	}

	@NotNull
	private final String mVersionName;

	EMinecraftVersion(@NotNull final String pVersionName) {
		mVersionName = pVersionName;
	}

	@Override
	@NotNull
	public String getUID() {
		return mVersionName;
	}

	static {
		// Enum constants are created before this block runs, so values() already holds all 22
		// constants. The map is sized to that count.
		MINECRAFT_VERSION = new HashMap<>(values().length);
		for (final EMinecraftVersion iterate : values()) {
			MINECRAFT_VERSION.put(iterate.mVersionName, iterate);
		}
	}
}
