/*
 * Checks that CommonUtil.decMark groups digits in threes with a comma when no language is set, and
 * with the mark of a language set through MLangManager.
 */
package de.dravonor.mcommons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dravonor.mcommons.lang.MLang;
import de.dravonor.mcommons.lang.MLangManager;

import java.io.StringReader;
import java.util.PropertyResourceBundle;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

	@Test
	void decMarkGroupsThousandsWithTheLanguagesMark() throws Exception {
		assertEquals("-12,345", CommonUtil.decMark(-12345));
		MLangManager.setLang(new MLang(new PropertyResourceBundle(new StringReader("mark=."))));
		try {
			assertEquals("1.234.567", CommonUtil.decMark(1234567));
		} finally {
			// Clearing the language keeps the dot mark from reaching later tests that run in the
			// same JVM.
			MLangManager.setLang(null);
		}
	}
}
