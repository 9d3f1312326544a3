/*
 * Swing spinner that registers itself with an MMPos, takes its text and background colors from
 * MCon, and announces itself through MCompListeners once built. Static helpers build number or
 * list models to pass to the second constructor. Labels are not supported: title and text throw
 * CCon.NOT_SUPPORTED. Only title with a tip stores a language key, which updateLang uses to
 * refresh the tooltip under "sp.tt." plus the key.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.util.IView;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import org.jetbrains.annotations.NotNull;

public class MSpinner extends JSpinner implements IComp, ITippable {

	@NotNull
	private final MMPos mPos;
	private MTip mTip;
	private String mLangKey;

	public MSpinner(@NotNull MMPos pPos) {
		super();
		updateColor();
		MCon.styleSpinner(this);
		pPos.addComp(this);
		mPos = pPos;
		MCompListeners.compInitialized(this);
	}

	public MSpinner(@NotNull MMPos pPos, @NotNull SpinnerModel pModel) {
		this(pPos);
		// The component is fully styled and registered with the default model before this replaces
		// it with pModel.
		setModel(pModel);
	}

	public static SpinnerNumberModel modelInt(int pStart, int pMin, int pMax, int pStep) {
		// The int arguments are boxed to Integer, so this model yields Integer values;
		// SpinnerNumberModel throws IllegalArgumentException unless pMin <= pStart <= pMax.
		return new SpinnerNumberModel(pStart, pMin, pMax, pStep);
	}

	public static SpinnerNumberModel modelDouble(double pStart, double pMin, double pMax, double pStep) {
		// Same as modelInt but with Double values, e.g. modelDouble(0.5, 0, 1, 0.1) steps in
		// tenths between 0 and 1.
		return new SpinnerNumberModel(pStart, pMin, pMax, pStep);
	}

	public static SpinnerListModel modelList(@NotNull List<?> pList) {
		return new SpinnerListModel(pList);
	}

	public static SpinnerListModel modelArray(@NotNull Object[] pObjects) {
		return new SpinnerListModel(pObjects);
	}

	@Override
	public MTip getTip() {
		return mTip;
	}

	@Override
	public void updateColor() {
		setForeground(MCon.colorText());
		setBackground(MCon.colorTextBackground());
	}

	@Override
	public void updateLang() {
		// After tip alone nothing happens here, because only title with a tip sets mLangKey.
		if (mLangKey != null && mTip != null) {
			mTip.updateLang(this, "sp.tt." + mLangKey);
		}
	}

	@Override
	@NotNull
	public MSpinner title(@NotNull String pTitle) {
		throw CCon.NOT_SUPPORTED;
	}

	@Override
	@NotNull
	public MSpinner text(@NotNull String pText) {
		throw CCon.NOT_SUPPORTED;
	}

	@Override
	@NotNull
	public MSpinner name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MSpinner tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MSpinner title(@NotNull String pTitle, @NotNull MTip pTip) {
		mLangKey = pTitle;
		mTip = pTip;
		pTip.tip(this, "sp.tt." + pTitle);
		setName(pTitle);
		return this;
	}

	@Override
	@NotNull
	public Point getToolTipLocation(MouseEvent pEvent) {
		return MCon.posToolTip(this);
	}

	@Override
	public int prefWidth() {
		// Always 0, unlike MRadio, which measures its icon and text.
		return 0;
	}

	@Override
	public int prefHeight() {
		return 0;
	}

	@Override
	public MMPos getPos() {
		return mPos;
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MSpinner</b><br>
	 * SEE {@link MReflection#retrieveComp(IView, String, Class)}<br>
	 */
	@NotNull
	public static MSpinner retrieve(@NotNull IView pView, @NotNull String pPath) {
		return MReflection.retrieveComp(pView, pPath, MSpinner.class);
	}
}
