package de.dravonor.mgui.comp;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.IAction;
import de.dravonor.mgui.listener.IListenable;
import de.dravonor.mgui.listener.IListener;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.listener.MListener;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jetbrains.annotations.NotNull;

/**
 * Slider placed through an MMPos. Value listeners added with addListener receive the integer
 * value.
 */
public class MSlider extends JSlider implements IComp, ITippable, IListenable<ChangeListener, Integer, ChangeEvent> {
	@NotNull
	private final MMPos mPos;
	private List<IListener<ChangeListener, Integer, ChangeEvent>> mListeners;
	private MTip mTip;
	private String mLangKey;

	public MSlider(@NotNull MMPos pPos) {
		super();
		mListeners = new LinkedList<>();
		updateColor();
		MCon.styleSlider(this);
		pPos.addComp(this);
		mPos = pPos;
		MCompListeners.compInitialized(this);
	}

	/**
	 * The bounds are checked after the slider is built; pMin == pMax is allowed.
	 */
	public MSlider(@NotNull MMPos pPos, int pMin, int pMax) {
		this(pPos);
		if (pMin > pMax) {
			throw new IllegalArgumentException("min (" + pMin + ") > max (" + pMax + ')');
		}
		setMinimum(pMin);
		setMaximum(pMax);
	}

	/**
	 * JSlider's default model clamps pStart into [pMin, pMax].
	 */
	public MSlider(@NotNull MMPos pPos, int pMin, int pMax, int pStart) {
		this(pPos, pMin, pMax);
		setValue(pStart);
	}

	/**
	 * Only VERTICAL or HORIZONTAL is accepted.
	 */
	public MSlider(@NotNull MMPos pPos, int pMin, int pMax, int pStart, int pOrientation) {
		this(pPos, pMin, pMax, pStart);
		if (pOrientation != VERTICAL && pOrientation != HORIZONTAL) {
			throw new IllegalArgumentException("illegal orientation: " + pOrientation);
		}
		setOrientation(pOrientation);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * <p>
	 * {@link #addTicks(int, int)} using default values (5,25)<br>
	 * <br>
	 * <p>
	 *
	 * @return this
	 */
	@NotNull
	public MSlider addTicks() {
		return addTicks(5, 25);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * <p>
	 * adds minor and major ticks<br>
	 * <br>
	 * <p>
	 *
	 * @param pMinor spacing between the minor ticks
	 * @param pMajor spacing between the major ticks
	 * @return this
	 */
	@NotNull
	public MSlider addTicks(int pMinor, int pMajor) {
		// This only sets the spacings; the tick painting flag is left unchanged here.
		setMinorTickSpacing(pMinor);
		setMajorTickSpacing(pMajor);
		return this;
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * <p>
	 * does the same as {@link #addLabels(int[], String[])} just the {@link JLabel} texts are the same as the position<br>
	 * <br>
	 * <p>
	 *
	 * @param pPos position of the {@link JLabel}s collection
	 * @return this
	 */
	@NotNull
	public MSlider addLabels(@NotNull int... pPos) {
		// Each label shows its own position, e.g. 0, 50, 100 gives "0", "50", "100".
		JLabel[] labels = new JLabel[pPos.length];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new JLabel(Integer.toString(pPos[i]));
		}
		return addLabels(pPos, labels);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * <p>
	 * adds a {@link JLabel} with the given text at every position<br>
	 * <br>
	 * <p>
	 *
	 * @param pPos   positions of the labels
	 * @param pTexts texts of the labels
	 * @return this
	 */
	@NotNull
	public MSlider addLabels(@NotNull int[] pPos, @NotNull String[] pTexts) {
		if (pPos.length != pTexts.length) {
			throw new IllegalArgumentException("not the same length");
		}
		JLabel[] labels = new JLabel[pTexts.length];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new JLabel(pTexts[i]);
		}
		return addLabels(pPos, labels);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * <p>
	 * puts every {@link JLabel} at its position into the label table and paints the labels<br>
	 * <br>
	 * <p>
	 *
	 * @param pPos    positions of the labels
	 * @param pLabels the labels
	 * @return this
	 */
	@NotNull
	public MSlider addLabels(@NotNull int[] pPos, @NotNull JLabel[] pLabels) {
		// Replaces any earlier label table. For a duplicate position the last label wins. Labels
		// take the slider's foreground.
		if (pPos.length != pLabels.length) {
			throw new IllegalArgumentException("");
		}
		Hashtable<Integer, JLabel> table = new Hashtable<>();
		for (int i = 0; i < pPos.length; i++) {
			table.put(pPos[i], pLabels[i]);
			pLabels[i].setForeground(getForeground());
		}
		setLabelTable(table);
		setPaintLabels(true);
		return this;
	}

	@Override
	public void updateColor() {
		setForeground(MCon.colorText());
		// getLabelTable is a raw Dictionary. Every value is cast to JLabel, so the table must hold
		// only JLabels.
		Dictionary labelTable = getLabelTable();
		if (labelTable != null) {
			// recolors the labels of the label table as well
			Enumeration keys = labelTable.keys();
			while (keys.hasMoreElements()) {
				JLabel l = (JLabel) labelTable.get(keys.nextElement());
				l.setForeground(getForeground());
			}
		}
	}

	@Override
	public void updateLang() {
		// A slider has no visible text, so only the tooltip is translated.
		if (mLangKey != null && mTip != null) {
			mTip.updateLang(this, "sl.tt." + mLangKey);
		}
	}

	@Override
	@NotNull
	public MSlider title(@NotNull String pTitle) {
		// Sliders have no title or text; title(String, MTip) sets the language key instead.
		throw CCon.NOT_SUPPORTED;
	}
	@Override
	@NotNull
	public MSlider text(@NotNull String pText) {
		throw CCon.NOT_SUPPORTED;
	}
	@Override
	@NotNull
	public MSlider name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MSlider tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MSlider title(@NotNull String pTitle, @NotNull MTip pTip) {
		// Stores the key for updateLang and names the component, but shows no text.
		mLangKey = pTitle;
		mTip = pTip;
		setName(pTitle);
		pTip.tip(this, "sl.tt." + pTitle);
		return this;
	}

	@Override
	@NotNull
	public Point getToolTipLocation(MouseEvent pEvent) {
		return MCon.posToolTip(this);
	}

	@Override
	public MTip getTip() {
		return mTip;
	}

	@Override
	public int prefWidth() {
		// Fixed at 20 by 20 regardless of font or labels.
		return 20;
	}

	@Override
	public int prefHeight() {
		return 20;
	}

	@Override
	public void setFont(Font pFont) {
		super.setFont(pFont);
		updatePref();
	}

	@Override
	public MMPos getPos() {
		return mPos;
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSlider</b><br>
	 * SEE {@link MReflection#retrieveComp(IView, String, Class)}<br>
	 */
	@NotNull
	public static MSlider retrieve(@NotNull IView pView, @NotNull String pPath) {
		return MReflection.retrieveComp(pView, pPath, MSlider.class);
	}

	@Override
	public MSlider addListener(IAction<ChangeEvent> pAction) {
		return addListener(new MListener<>(pAction));
	}

	@Override
	public MSlider addListener(IAction<ChangeEvent> pAction, boolean pFireOnce) {
		return addListener(new MListener<>(pAction, pFireOnce));
	}

	@Override
	public MSlider addListener(IListener<ChangeListener, Integer, ChangeEvent> pListener) {
		mListeners.add(pListener);
		ChangeListener changeListener = pE -> {
			// Changes while the knob is still being dragged are skipped, so the listener sees only
			// the settled value.
			if (!getValueIsAdjusting()) {
				pListener.action(getValue(), pE);
			}
		};
		// Kept so removeParentListener removes this exact wrapper.
		pListener.setParentListener(changeListener);
		addChangeListener(changeListener);
		return this;
	}

	@Override
	public void valueVoid(Integer pValue) {
		// A null pValue throws NullPointerException when unboxed.
		setValue(pValue);
	}

	@Override
	public void removeParentListener(IListener<ChangeListener, Integer, ChangeEvent> pListener) {
		removeChangeListener(pListener.getParentListener());
	}

	@Override
	public List<IListener<ChangeListener, Integer, ChangeEvent>> getListeners() {
		return mListeners;
	}
}
