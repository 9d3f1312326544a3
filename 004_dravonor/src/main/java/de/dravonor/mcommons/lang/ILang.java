/*
 * Lookup of translated texts by key, singly, in batches, with a shared prefix, or with positional
 * placeholders filled in.
 */
package de.dravonor.mcommons.lang;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("UnusedDeclaration")
public interface ILang {

	@NotNull
	String get(@NotNull String pKey);

	@NotNull
	String[] get(@NotNull String... pKeys);

	@NotNull
	String rep(@NotNull String pKey, @NotNull Object... pReplace);

	@NotNull
	String[] prefix(@NotNull String pPrefix, @NotNull String... pKeys);

}
