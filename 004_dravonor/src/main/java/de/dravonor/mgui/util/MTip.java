/*
 * Builds an HTML tooltip for an ITippable component and records the pixel size it will need. A tip
 * call sets the text, either as given or as the MLangManager translation of a key. toolTip then
 * splits the text into the configured number of lines, wraps them in centered HTML with line
 * breaks, and stores the width and height. The height always reads the shared static FontMetrics,
 * so setMetrics must be called before any tip call.
 */
package de.dravonor.mgui.util;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.schemes.MCon;

import java.awt.FontMetrics;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class MTip {
	private static FontMetrics sMetrics;

	private String mText;
	private int mWidth;
	private int mHeight;
	/**
	 * Target number of tooltip lines; 1 shows the text unsplit and skips word wrapping.
	 */
	private int mLines = 1;

	public MTip() {
	}

	public MTip(@NotNull String pText) {
		mText = pText;
	}

	public MTip(int pLines) {
		mLines = pLines;
	}

	public MTip(@NotNull String pText, int pLines) {
		mText = pText;
		mLines = pLines;
	}

	public void tip(@NotNull ITippable pComp) {
		// This overload needs text from a constructor or setText beforehand.
		if (mText == null) {
			throw new NullPointerException("mText is null");
		}
		toolTip(pComp);
	}

	public void tip(@NotNull ITippable pComp, @NotNull String pTitle) {
		// pTitle is a language key, and its translation overwrites any earlier text, which lets
		// updateLang re-run this after a language switch.
		mText = MLangManager.get(pTitle);
		toolTip(pComp);
	}

	public void updateLang(@NotNull ITippable pComp, @NotNull String pTitle) {
		tip(pComp, pTitle);
	}

	private void toolTip(@NotNull ITippable pComp) {
		String[] lines;

		if (mLines == 1) {
			lines = new String[]{mText};
		} else {
			lines = wrapTextLines(mText, sMetrics, mLines);
		}
		// Only an initial capacity hint for the builder from the tag lengths, text and line count;
		// the output is not limited by it.
		int calc = 7 + 4 + 3 + 3 + mText.length() + 3 * lines.length;
		StringBuilder sb = new StringBuilder(calc).append("<html><center>");
		for (String line : lines) {
			sb.append(line).append("<br>");
		}

		String toolTip = sb.append("</center></html>").toString();

		pComp.setToolTipText(toolTip);
		// Width is the widest line in the tooltip font plus 8 pixels; height is line count times
		// the line height of sMetrics, for example 3 lines at 15 px gives 45.
		mWidth = Util.getWidth(MCon.fontToolTip(), lines) + 8;
		mHeight = lines.length * sMetrics.getHeight();
	}

	@NotNull
	private static String[] wrapTextLines(@NotNull String pText, @NotNull FontMetrics pMetrics, int pQuantity) {
		if (pQuantity == 1) {
			return new String[]{pText};
		}

		String[] parts = pText.split(" ");

		String[] fractions = new String[pQuantity];
		int fraction = pMetrics.stringWidth(pText) / pQuantity;
		String lastText = null;
		int difOld = Integer.MAX_VALUE;
		int fractionCount = 1;
		int lastPart = 0;

		for (int i = 0; i < parts.length; i++) {
			String text = foldParts(parts, lastPart, i);
			int difCur = fraction - pMetrics.stringWidth(text);
			if (difCur < 0) {
				difCur *= -1;
			}

			if (difCur >= difOld) {
				fractions[fractionCount - 1] = lastText;
				fractionCount++;
				difOld = Integer.MAX_VALUE;
				lastPart = i;
				// Steps back so the word that overshot becomes the first word of the new line.
				i--;
				if (fractionCount == pQuantity) {
					fractions[pQuantity - 1] = foldParts(parts, lastPart, parts.length - 1);
					break;
				}
			} else {
				difOld = difCur;
				lastText = text;
			}
		}
		// If the words ran out before the last slot was reached, the best candidate so far becomes
		// the final line.
		if (fractions[fractionCount - 1] == null) {
			fractions[fractionCount - 1] = lastText;
		}

		int j = 0;
		// Counts unused trailing slots, e.g. pQuantity 4 with only 2 lines filled gives j = 2 and
		// a returned array of length 2.
		for (int i = fractions.length - 1; i >= 0 && fractions[i] == null; i--) {
			j++;
		}
		if (j > 0) {
			return Arrays.copyOfRange(fractions, 0, fractions.length - j);
		}
		return fractions;
	}

	/**
	 * Joins parts pStart through pIteration inclusive, each followed by a space, so the result
	 * always ends in a space.
	 */
	private static String foldParts(String[] pParts, int pStart, int pIteration) {
		StringBuilder sb = new StringBuilder();
		for (int i = pStart; i < pIteration + 1; i++) {
			sb.append(pParts[i]).append(' ');
		}
		return sb.toString();
	}

	public static void setMetrics(FontMetrics pMetrics) {
		sMetrics = pMetrics;
	}

	public void setText(String pText) {
		mText = pText;
	}

	@NotNull
	public String getText() {
		return mText;
	}

	public int getLines() {
		return mLines;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
