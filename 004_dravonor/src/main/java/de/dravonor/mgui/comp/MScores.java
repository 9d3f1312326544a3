/*
 * Holds a bounded history of double values together with a display name and the line and point
 * colors used to draw it; the colors default to the MCon accent, with points one shade darker.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mgui.schemes.MCon;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MScores {
	@NotNull
	private final List<Double> mScores;
	private Color mColorLine = MCon.colorAccent();
	private Color mColorPoint = MCon.colorAccent().darker();
	private String mName;
	private final int mMaxSize;

	public MScores(int pMaxSize) {
		this(new LinkedList<>(), pMaxSize);
	}

	public MScores(@NotNull List<Double> pScores) {
		this(pScores, Integer.MAX_VALUE);
	}

	public MScores(@NotNull List<Double> pScores, int pMaxSize) {
		mScores = pScores;
		mMaxSize = pMaxSize;
		// Trims the passed list in place from the front, so the caller's own list loses its oldest
		// entries, e.g. [1,2,3,4] with max 3 becomes [2,3,4].
		while (mScores.size() > pMaxSize) {
			mScores.remove(0);
		}
	}

	public void add(double pValue) {
		// Appends without checking mMaxSize; only addMod and the constructor enforce the cap.
		mScores.add(pValue);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MScores</b><br>
	 * adds the value and drops the oldest one once the maximum size is reached
	 *
	 * @param pValue of the point
	 */
	public void addMod(double pValue) {
		// With max 3 and [2,3,4], addMod(5) drops 2 and gives [3,4,5]; at most one value is
		// removed per call.
		if (mScores.size() >= mMaxSize) {
			mScores.remove(0);
		}
		mScores.add(pValue);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MScores</b><br>
	 *
	 * @param pText name
	 * @return this
	 */
	@NotNull
	public MScores text(String pText) {
		mName = pText;
		return this;
	}

	public void setColorLine(Color pColorLine) {
		mColorLine = pColorLine;
	}

	public void setColorPoint(Color pColorPoint) {
		mColorPoint = pColorPoint;
	}

	@NotNull
	public List<Double> getScores() {
		return mScores;
	}

	public Color getColorLine() {
		return mColorLine;
	}

	public Color getColorPoint() {
		return mColorPoint;
	}

	@NotNull
	public String getName() {
		return mName == null ? "" : mName;
	}
}
