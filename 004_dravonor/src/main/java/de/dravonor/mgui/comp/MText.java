package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

import org.jetbrains.annotations.NotNull;

/**
 * JTextArea which represents text
 */
public class MText extends JTextArea implements IComp, ITippable {

	@NotNull
	private final MMPos mPos;

	private MTip mTip;

	private String mLangKey;

	private Object[] mReplace;

	/**
	 * @param pPos pos, the component is added to
	 */
	public MText(@NotNull MMPos pPos) {
		// Styling and colors are applied before pPos.addComp, so the pos receives the component
		// with its themed font and colors already set.
		MCon.styleText(this);
		updateColor();
		pPos.addComp(this);
		mPos = pPos;

		// Runs last, after mPos is assigned, so listeners see a fully built component.
		MCompListeners.compInitialized(this);
	}

	/**
	 * replaces the text by provided key/text and replaced automatically on language refresh
	 * <p>
	 * similar to {@link MText#title(String)}
	 *
	 * @param pTitle   lang key
	 * @param pReplace replacements
	 * @return this
	 */
	@NotNull
	public MText rep(@NotNull String pTitle, @NotNull Object ...pReplace) {
		// Stores the key and replacements so updateLang can reload "te." + key with them.
		mLangKey = pTitle;
		mReplace = pReplace;
		setName(pTitle);
		// text() also recomputes the preferred width.
		text(MLangManager.rep("te." + pTitle, pReplace));
		return this;
	}

	@Override
	public void updateColor() {
		setForeground(MCon.colorText());
		setBackground(MCon.colorTextBackground());
		setSelectedTextColor(MCon.colorTextSelection());
		setSelectionColor(MCon.colorTextSelectionBackground());
	}

	@Override
	public void updateLang() {
		// Without a lang key (text set only through text()), a language refresh leaves the text
		// unchanged.
		if (mLangKey != null) {
			setText(mReplace != null ? MLangManager.rep("te." + mLangKey, mReplace) : MLangManager.get("te." + mLangKey));
			// The width is pushed to the pos only when the pos reports isPrefH.
			if (mPos.isPrefH()) {
				mPos.setPrefWidth(prefWidth());
			}
			if (mTip != null) {
				mTip.updateLang(this, "te.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MText title(@NotNull String pTitle) {
		mLangKey = pTitle;
		mReplace = null;
		setText(MLangManager.get("te." + pTitle));
		setName(pTitle);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MText text(@NotNull String pText) {
		setText(pText);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MText name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MText tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MText title(@NotNull String pTitle, @NotNull MTip pTip) {
		// Key and tip are set before title(pTitle), so the tip is attached under "te.tt." + key
		// before the text changes.
		mLangKey = pTitle;
		mTip = pTip;
		pTip.tip(this, "te.tt." + pTitle);
		return title(pTitle);
	}

	@Override
	@NotNull
	public Point getToolTipLocation(@SuppressWarnings("unused") MouseEvent pEvent) {
		return MCon.posToolTip(this);
	}

	@Override
	public MTip getTip() {
		return mTip;
	}

	@Override
	public void setFont(Font pFont) {
		super.setFont(pFont);
		// A font change alters measured width and height, so the preferred size is recomputed.
		updatePref();
	}

	@Override
	public int prefWidth() {
		// Each line is measured separately and the width is never below 5 px, so an empty text
		// still yields 5.
		String[] parts = getText().split(CCon.LINE_SEP);
		return Math.max(Util.getWidth(getFont(), parts), 5);
	}

	@Override
	public int prefHeight() {
		// One line height for each line that prefWidth measures.
		return Util.getMetrics(getFont()).getHeight() * getText().split(CCon.LINE_SEP).length;
	}

	/**
	 * @return prefWidth of the pos
	 */
	public int getPrefWidth() {
		return mPos.getPrefWidth();
	}

	@Override
	public MMPos getPos() {
		return mPos;
	}

	/**
	 * retrieve mText from parent, expect path separated by '.'
	 *
	 * @param pView          view, to get components from
	 * @param pNamePathParts path to location, starting from parent. Since pView is parent, don't pass
	 *                       the name of parent.
	 * @return MText corresponding to path
	 */
	@NotNull
	public static MText retrieve(@NotNull IView pView, @NotNull String pNamePathParts) {
		// The cast holds because MText.class is passed as the expected type.
		return (MText) MReflection.retrieveComp(pView, pNamePathParts, MText.class);
	}
}
