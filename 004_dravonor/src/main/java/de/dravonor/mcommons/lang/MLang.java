/*
 * Looks up texts in a ResourceBundle and falls back to an optional backup ILang for missing keys.
 * makeBundle builds the bundle from a URL or a stream and returns an empty Optional on read
 * failure. The array methods and rep all resolve through the single-key get, so the fallback
 * behavior applies to every lookup.
 */
package de.dravonor.mcommons.lang;

import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mlog.MLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MLang implements ILang {

	private final @NotNull ResourceBundle mBundle;
	/**
	 * May be another MLang, so missing keys can pass along a chain of backups.
	 */
	private @Nullable ILang mBackUp;

	public MLang(@NotNull ResourceBundle pBundle) {mBundle = pBundle;}

	public MLang(@NotNull ResourceBundle pBundle, @Nullable ILang pBackUp) {
		mBundle = pBundle;
		mBackUp = pBackUp;
	}

	public static @NotNull Optional<PropertyResourceBundle> makeBundle(@NotNull URL pURL) {
		// The reader uses the platform default charset to decode the properties file.
		try (InputStreamReader reader = new InputStreamReader(pURL.openStream())) {
			return Optional.of(new PropertyResourceBundle(reader));
		} catch (IOException pE) {
			MLog.log("failed to load PropertyResourceBundle from url \"" + pURL.getPath() + '"', pE);
			return Optional.empty();
		}
	}

	public static @NotNull Optional<PropertyResourceBundle> makeBundle(@NotNull InputStream pStream) {
		try {
			return Optional.of(new PropertyResourceBundle(pStream));
		} catch (IOException pE) {
			MLog.log("failed to load PropertyResourceBundle from given stream \"" + pStream + '"', pE);
			return Optional.empty();
		}
	}

	/**
	 * Every '%' in the text counts, so a text like "50%" paired with no arguments fails the check.
	 */
	private static void checkRep(@NotNull String pKey, @NotNull String pText, int pExpectedQuantity)
			throws IllegalArgumentException {
		int actualQuantity = 0;
		for (int i = 0; i < pText.length(); i++) {
			if (pText.charAt(i) == '%') {
				actualQuantity++;
			}
		}
		if (actualQuantity != pExpectedQuantity) {
			throw new IllegalArgumentException(
					"the text \"" + pText + "\" for key \"" + pKey + "\" contains " + actualQuantity + " parameters but "
					+ pExpectedQuantity + " were expected");
		}
	}

	@Override
	@NotNull
	public String get(@NotNull String pKey) {
		try {
			return mBundle.getString(pKey);
		} catch (final MissingResourceException pE) {
			// Without a backup the missing key is logged and returned itself, so the caller always
			// gets a string instead of an exception.
			if (mBackUp == null) {
				System.out.println("stacktrace");
				CommonUtil.stacktrace("missing key");

				System.out.println("own:");
				MLog.log("missing key \"" + pKey + "\" in " + mBundle.getBaseBundleName());

				System.out.println("default:");
				MLog.log(pE);

				return pKey;
			}
			return mBackUp.get(pKey);
		}
	}

	@Override
	@NotNull
	public String[] get(@NotNull String... pKeys) {
		final String[] texts = new String[pKeys.length];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = get(pKeys[i]);
		}
		return texts;
	}

	@Override
	@NotNull
	public String[] prefix(@NotNull String pPrefix, @NotNull String... pKeys) {
		final String[] prefixed = new String[pKeys.length];
		for (int i = 0; i < prefixed.length; i++) {
			// With prefix "bu." and keys "ok" and "cancel" this looks up "bu.ok" and "bu.cancel".
			prefixed[i] = get(pPrefix + pKeys[i]);
		}
		return prefixed;
	}

	@Override
	@NotNull
	public String rep(@NotNull String pKey, @NotNull Object... pReplace) throws IllegalArgumentException {
		// For text "Hi %0, you have %1 mails" and arguments "Ann", 3 the count of two matches and
		// the result is "Hi Ann, you have 3 mails".
		String text = get(pKey);
		checkRep(pKey, text, pReplace.length);
		for (int i = 0; i < pReplace.length; i++) {
			text = text.replace("%" + i, pReplace[i].toString());
		}
		return text;
	}

}
