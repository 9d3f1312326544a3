/*
 * Holds one global ILang and forwards static lookups to it. Either init or setLang has to run
 * before any get, rep or prefix call, since sLang starts unset.
 */
package de.dravonor.mcommons.lang;

import org.jetbrains.annotations.NotNull;

public class MLangManager {

	private static ILang sLang;

	public static ILang getLang() {
		return sLang;
	}

	public static void setLang(@NotNull ILang pLang) {
		sLang = pLang;
	}

	public static void init(@NotNull String pPath, @NotNull String pName) {
		// Loads pPath + pName + ".properties" from the classpath; if loading fails, Optional.get
		// throws NoSuchElementException.
		sLang = new MLang(MLang.makeBundle(MLangManager.class.getResource(pPath + pName + ".properties")).get());
	}

	@NotNull
	public static String get(@NotNull String pKey) {
		return sLang.get(pKey);
	}

	@NotNull
	public static String[] get(@NotNull String... pKeys) {
		return sLang.get(pKeys);
	}

	@NotNull
	public static String rep(@NotNull String pKey, @NotNull Object... pReplace) {
		return sLang.rep(pKey, pReplace);
	}

	@NotNull
	public static String[] prefix(@NotNull String pPrefix, @NotNull String... pKeys) {
		return sLang.prefix(pPrefix, pKeys);
	}

}
