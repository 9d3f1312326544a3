/*
 * Turns a compact layout string into a bitmask of anchor flags, size limits and four gaps, then
 * uses them to place a Swing component each time its container is laid out. The static pos
 * factories choose the horizontal and vertical reference components and the index where parsing
 * starts. The constructor hands both to init, which walks the string once with a moving cursor.
 * updateComp later reads the same mProp flags, limits and gaps to compute x and width against the
 * horizontal reference and y and height against the vertical one, then sets the bounds; mView,
 * mComp and the preferred sizes are inherited from MMPos.
 */
package de.dravonor.mgui.pos;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MDebugInfo;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.util.IView;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MPos extends MMPos {
	@NotNull
	protected final IComp mCompH;
	@NotNull
	protected final IComp mCompV;

	/**
	 * Bitmask of CPos flags; init only ORs bits in through setProp and nothing here clears them.
	 */
	protected int mProp;

	protected char mWidthMin;
	protected char mWidthMax;
	protected char mHeightMin;
	protected char mHeightMax;
	/**
	 * Gaps in pixels; an absent gap falls back to MCon.defaultGap().
	 */
	protected short mGapNorth;
	protected short mGapEast;
	protected short mGapSouth;
	protected short mGapWest;

	protected MPos(@NotNull char[] pPos, @NotNull IView pView, @NotNull IComp pCompH, @NotNull IComp pCompV, int pCur) {
		super(pView);
		mCompH = pCompH;
		mCompV = pCompV;
		init(pPos, pCur);
	}

	@NotNull
	@Contract("_, _ -> new")
	public static MPos pos(@NotNull String pPos, @NotNull IComp pComp) {
		final char[] rPos = pPos.toCharArray();
		if (rPos[0] == 'H') {
			return new MPos(rPos, pComp.getPos().mView, pComp, getMFrame(pComp), 1);
		} else if (rPos[0] == 'V') {
			return new MPos(rPos, pComp.getPos().mView, getMFrame(pComp), pComp, 1);
		}
		return new MPos(rPos, pComp.getPos().mView, pComp, pComp, rPos[0] == 'B' ? 1 : 0);
	}

	@NotNull
	@Contract("_, _, _ -> new")
	public static MPos pos(@NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV) {
		IView view = pCompH.getPos().mView;
		final char[] rPos = pPos.toCharArray();
		if (view == pCompV.getPos().mView && (rPos[0] < 'A' || rPos[0] > 'Z')) {
			return new MPos(rPos, view, pCompH, pCompV, 0);
		}
		throw new IllegalArgumentException();
	}

	@NotNull
	@Contract("_, _, _, _ -> new")
	public static MPos pos(@NotNull IView pView, @NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV) {
		// Takes the view as given, with no prefix or same-view check.
		return new MPos(pPos.toCharArray(), pView, pCompH, pCompV, 0);
	}

	@NotNull
	@Contract("_, _ -> new")
	public static MPos pos(@NotNull IView pView, @NotNull String pPos) {
		// The view is both reference, so updateComp positions against the area passed in.
		return new MPos(pPos.toCharArray(), pView, pView, pView, 0);
	}

	/**
	 * Reads, in order: two horizontal anchor chars, an optional west gap, the width, an optional
	 * east gap and one separator, then the same for the vertical axis with a north gap, the height
	 * and an optional trailing south gap. Each anchor char maps '[', '|' or anything else to one
	 * of three bits.
	 */
	protected void init(@NotNull char[] pPos, int pCur) {
		// defines if anything is connected to west, middle or east of component
		setProp(1 << (pPos[pCur] == '[' ?
				0 : pPos[pCur] == '|' ? 1 : 2));
		// defines if anything is connected to west, middle or east of secondary component
		setProp(1 << (pPos[++pCur] == '[' ?
				3 : pPos[pCur] == '|' ? 4 : 5));
		// set gapWest if defined
		if (pPos[++pCur] == '<') {
			// A gap is written '<' digits '>' or '<>' for zero; readNumber gets pCur - 1 because
			// it skips one char before reading.
			pCur++;
			if (pPos[pCur] == '>') {
				mGapWest = 0;
			} else {
				int[] arr_ = PosParser.readNumber(pPos, pCur - 1);
				pCur = arr_[0];
				mGapWest = (short) arr_[1];
			}
			// Skips the closing '>'.
			pCur++;
		} else {
			mGapWest = MCon.defaultGap();
		}
		// defines width of component
		int[] arr;
		if (pPos[pCur] == 'p' || pPos[pCur] == 'P' || pPos[pCur] == 'm' || pPos[pCur] == 'M') {
			arr = PosParser.read(pPos, pCur);
			// 'p' (112) and 'P' (80) are even and select preferred width; 'm' (109) and 'M' (77)
			// are odd and select maximum width.
			setProp(pPos[pCur] % 2 == 0 ? CPos.H_DIM_PREF : CPos.H_DIM_MAX);
			// (arr.length == 1) -> only type is defined
			mWidthMin = 0;
			mWidthMax = '\u7fff';
			if (arr.length == 2) {// only min or max is defined
				// Uppercase letters sort below 'd', so a lone number after 'P' or 'M' is the
				// maximum and after 'p' or 'm' the minimum: "P200" gives 0..200, "p50" gives
				// 50..32767, "p50-300" gives 50..300.
				if (pPos[pCur] < 'd') {
					mWidthMax = (char) arr[1];
				} else {
					mWidthMin = (char) arr[1];
				}
			} else if (arr.length == 3) {// if both min and max is defined
				mWidthMin = (char) arr[1];
				mWidthMax = (char) arr[2];
			}
		} else {// only exact number
			// A digit run starting at pCur is read by passing pCur - 1; "120" sets both limits to
			// 120.
			arr = PosParser.read(pPos, pCur - 1);
			setProp(CPos.H_DIM_EXACTLY);
			mWidthMin = (char) arr[1];
			mWidthMax = mWidthMin;
		}
		// set gapEast if defined
		pCur = arr[0];
		if (pPos[pCur] == '<') {
			pCur++;
			if (pPos[pCur] == '>') {
				mGapEast = 0;
				// Skips the '>' and the one separator char between the horizontal and vertical
				// parts; the no-gap branch below skips only that separator.
				pCur += 2; // >>
			} else {
				arr = PosParser.readNumber(pPos, pCur - 1);
				pCur = arr[0] + 2; // >>
				mGapEast = (short) arr[1];
			}
		} else {
			mGapEast = MCon.defaultGap();
			pCur++;
		}
		// defines if anything is connected to north, middle or south of component
		setProp(1 << (pPos[pCur] == '[' ?
				6 : pPos[pCur] == '|' ? 7 : 8));
		// defines if anything is connected to north, middle or south of secondary component
		setProp(1 << (pPos[++pCur] == '[' ?
				9 : pPos[pCur] == '|' ? 10 : 11));
		// set gapNorth if defined
		if (pPos[++pCur] == '<') {
			pCur++;
			if (pPos[pCur] == '>') {
				mGapNorth = 0;
			} else {
				int[] arr_ = PosParser.readNumber(pPos, pCur - 1);
				pCur = arr_[0];
				mGapNorth = (short) arr_[1];
			}
			pCur++;
		} else {
			mGapNorth = MCon.defaultGap();
		}
		// same as width
		if (pPos[pCur] == 'p' || pPos[pCur] == 'P' || pPos[pCur] == 'm' || pPos[pCur] == 'M') {
			arr = PosParser.read(pPos, pCur);
			setProp(pPos[pCur] % 2 == 0 ? CPos.V_DIM_PREF : CPos.V_DIM_MAX);
			mHeightMin = 0;
			mHeightMax = Character.MAX_VALUE;
			if (arr.length == 2) {
				if (pPos[pCur] < 'd') {
					mHeightMax = (char) arr[1];
				} else {
					mHeightMin = (char) arr[1];
				}
			} else if (arr.length == 3) {
				mHeightMin = (char) arr[1];
				mHeightMax = (char) arr[2];
			}
		} else if (pPos[pCur] == 's') {// height is standard height
			// 's' takes MCon.standardHeight() for both limits; read here only advances the cursor.
			arr = PosParser.read(pPos, pCur);
			setProp(CPos.V_DIM_EXACTLY);
			mHeightMax = (char) MCon.standardHeight();
			mHeightMin = (char) MCon.standardHeight();
		} else {
			arr = PosParser.read(pPos, pCur - 1);
			setProp(CPos.V_DIM_EXACTLY);
			mHeightMax = (char) arr[1];
			mHeightMin = mHeightMax;
		}
		// set gapSouth if defined
		pCur = arr[0];
		// The string may end right after the height, so the bound is checked before looking for a
		// south gap.
		if (pCur < pPos.length && pPos[pCur] == '<') {
			pCur++;
			if (pPos[pCur] == '>') {
				mGapSouth = 0;
			} else {
				// noinspection UnusedAssignment
				arr = PosParser.readNumber(pPos, pCur - 1);
				mGapSouth = (short) arr[1];
			}
		} else {
			mGapSouth = MCon.defaultGap();
		}

		// In a resizable dialog, the gaps against the dialog's own east and south edges grow by 10
		// pixels.
		if (mView instanceof MDialog && ((MDialog) mView).isResizable()) {
			if (mCompH instanceof MDialog) {
				mGapEast += 10;
			}
			if (mCompV instanceof MDialog) {
				mGapSouth += 10;
			}
		}
	}

	private void setProp(int pAlignment) {
		mProp |= pAlignment;
	}

	@Override
	public void updateComp(int pX, int pY, int pWidth, int pHeight) {
		int oriX, oriW;
		// A frame or the view itself uses the passed area; any other reference uses its current
		// bounds, so the result depends on that component having been positioned first.
		if (mCompH instanceof MFrame || mCompH == mView) {
			oriX = pX;
			oriW = pWidth;
		} else {
			oriX = mCompH.getX();
			oriW = mCompH.getWidth();
		}
		// The origin moves to the reference's centre for H_SEC_MIDDLE or its far edge for
		// H_SEC_POS: oriX 100 and oriW 80 give 140 or 180.
		oriX += is(CPos.H_SEC_MIDDLE) ? oriW / 2 : is(CPos.H_SEC_POS) ? oriW : 0;

		int w, x;
		if (is(CPos.H_DIM_EXACTLY)) {
			w = mWidthMin;
		} else {
			// Preferred or available width, clamped to [mWidthMin, mWidthMax].
			w = is(CPos.H_DIM_PREF) ? (int) mWidthPref : pWidth;
			w = w > mWidthMax ? mWidthMax : w < mWidthMin ? mWidthMin : w;
		}
		// H_NEG hangs the component right of the origin, H_MIDDLE centres it, otherwise its right
		// edge sits mGapEast left of the origin.
		if (is(CPos.H_NEG)) {
			x = oriX + mGapWest;
		} else if (is(CPos.H_MIDDLE)) {
			x = oriX - w / 2;
		} else {
			x = oriX - w - mGapEast;
		}
		// With oriX 50, w 120 and H_MIDDLE, x is -10; with gapWest 5 the width loses 15, giving
		// 105, and x becomes 5.
		if ((is(CPos.H_POS) || is(CPos.H_MIDDLE)) && x < mGapWest) {
			w -= Math.abs(x - mGapWest);
			x = Math.min(mGapWest, pWidth);
		}
		// Trims the width so the east gap stays inside pWidth; the width may go negative but not
		// below -mGapWest.
		if (x + w + mGapEast > pWidth) {
			w = pWidth - mGapEast - x;
			if (w < -mGapWest) {
				w = -mGapWest;
			}
		}

		int oriY, oriH;
		if (mCompV instanceof MFrame || mCompV == mView) {
			oriY = pY;
			oriH = pHeight;
		} else {
			oriY = mCompV.getY();
			oriH = mCompV.getHeight();
		}
		oriY += is(CPos.V_SEC_MIDDLE) ? oriH / 2 : is(CPos.V_SEC_POS) ? oriH : 0;
		int h, y;
		if (is(CPos.V_DIM_EXACTLY)) {
			h = mHeightMin;
		} else {
			if (is(CPos.V_DIM_PREF)) {
				// A text component's preferred height depends on its width, so it is given width w
				// first and the result is stored as the new preferred height.
				if (mComp instanceof JTextComponent) {
					mComp.setBounds(0, 0, w, 10);
					h = ((JTextComponent) mComp).getPreferredSize().height;
					mHeightPref = (char) h;
				} else {
					h = mHeightPref;
				}
			} else {
				h = pHeight;
			}
			if (h > mHeightMax) {
				h = mHeightMax;
			} else if (h < mHeightMin) {
				h = mHeightMin;
			}
		}
		if (is(CPos.V_NEG)) {
			y = oriY + mGapNorth;
		} else if (is(CPos.V_MIDDLE)) {
			y = oriY - h / 2;
		} else {
			y = oriY - h - mGapSouth;
		}
		if ((is(CPos.V_POS) || is(CPos.V_MIDDLE)) && y < mGapNorth) {
			h -= Math.abs(y - mGapNorth);
			y = Math.min(mGapNorth, pHeight);
		}
		if (y + h + mGapSouth > pHeight) {
			h = pHeight - mGapSouth - y;
			if (h < -mGapNorth) {
				h = -mGapNorth;
			}
		}
		mComp.setBounds(x, y, w, h);
		// Validated so their children are laid out for the new bounds.
		if (mComp instanceof JScrollPane || mComp instanceof JSplitPane) {
			((Container) mComp).validate();
		}
	}

	/**
	 * True when any bit of pAlignment is set in mProp.
	 */
	public boolean is(int pAlignment) {
		return (mProp & pAlignment) != 0;
	}

	@Override
	public boolean isPrefH() {
		return is(CPos.H_DIM_PREF);
	}

	@Override
	public boolean isPrefV() {
		return is(CPos.V_DIM_PREF);
	}

	public char getWidthMin() {
		return mWidthMin;
	}

	public char getWidthMax() {
		return mWidthMax;
	}

	public char getHeightMin() {
		return mHeightMin;
	}

	public char getHeightMax() {
		return mHeightMax;
	}

	public short getGapNorth() {
		return mGapNorth;
	}

	public short getGapEast() {
		return mGapEast;
	}

	public short getGapSouth() {
		return mGapSouth;
	}

	public short getGapWest() {
		return mGapWest;
	}

	@NotNull
	protected static IView getMFrame(@NotNull IComp pComp) {
		IView view = pComp.getPos().mView;
		while (!(view instanceof MFrame) && !(view instanceof MDialog)) {
			view = view.getPos().mView;
		}
		return view;
	}

	@NotNull
	public static Frame getFrame(@NotNull IComp pComp) {
		IView view = pComp.getPos().mView;
		while (!(view instanceof Frame)) {
			view = view.getPos().mView;
		}
		return (Frame) view;
	}

	@Override
	public String getInfo() {
		final String SEP = "\t";
		StringBuilder sb = new StringBuilder();
		sb.append(SEP).append("parent: ").append(mView.getName()).append(SEP).append(MDebugInfo
				.getInitLocation(mView)).append(CCon.LINE_SEP);
		sb.append(SEP).append("compH: ").append(mCompH.getName()).append(SEP).append(MDebugInfo
				.getInitLocation(mCompH)).append(CCon.LINE_SEP);
		sb.append(SEP).append("compV: ").append(mCompV.getName()).append(SEP).append(MDebugInfo
				.getInitLocation(mCompV)).append(CCon.LINE_SEP);
		sb.append(SEP).append("width - min: ").append((int) mWidthMin).append(", pref: ").append((int) mWidthPref)
				.append(", max: ").append((int) mWidthMax).append(CCon.LINE_SEP);
		sb.append(SEP).append("height - min: ").append((int) mHeightMin).append(", pref: ").append((int) mHeightPref)
				.append(", max: ").append((int) mHeightMax).append(CCon.LINE_SEP);
		sb.append(SEP).append("gaps - North: ").append(mGapNorth).append(", East: ").append(mGapEast)
				.append(", South: ").append(mGapSouth).append(", West: ").append(mGapWest).append(CCon.LINE_SEP);
		sb.append(SEP).append("is: ");
		if (is(CPos.H_NEG)) {
			sb.append("H_NEG");
		}
		if (is(CPos.H_MIDDLE)) {
			sb.append(", H_MIDDLE");
		}
		if (is(CPos.H_POS)) {
			sb.append(", H_POS");
		}
		if (is(CPos.H_SEC_NEG)) {
			sb.append(", H_SEC_NEG");
		}
		if (is(CPos.H_SEC_MIDDLE)) {
			sb.append(", H_SEC_MIDDLE");
		}
		if (is(CPos.H_SEC_POS)) {
			sb.append(", H_SEC_POS");
		}
		if (is(CPos.V_NEG)) {
			sb.append(", V_NEG");
		}
		if (is(CPos.V_MIDDLE)) {
			sb.append(", V_MIDDLE");
		}
		if (is(CPos.V_POS)) {
			sb.append(", V_POS");
		}
		if (is(CPos.V_SEC_NEG)) {
			sb.append(", V_SEC_NEG");
		}
		if (is(CPos.V_SEC_MIDDLE)) {
			sb.append(", V_SEC_MIDDLE");
		}
		if (is(CPos.V_SEC_POS)) {
			sb.append(", V_SEC_POS");
		}
		if (is(CPos.H_DIM_PREF)) {
			sb.append(", H_DIM_PREF");
		}
		if (is(CPos.H_DIM_MAX)) {
			sb.append(", H_DIM_MAX");
		}
		if (is(CPos.H_DIM_EXACTLY)) {
			sb.append(", H_DIM_EXACTLY");
		}
		if (is(CPos.V_DIM_PREF)) {
			sb.append(", V_DIM_PREF");
		}
		if (is(CPos.V_DIM_MAX)) {
			sb.append(", V_DIM_MAX");
		}
		if (is(CPos.V_DIM_EXACTLY)) {
			sb.append(", V_DIM_EXACTLY");
		}
		sb.append(CCon.LINE_SEP);
		return sb.toString();
	}
}
