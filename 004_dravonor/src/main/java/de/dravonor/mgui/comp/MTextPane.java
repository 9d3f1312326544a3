package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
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

import javax.swing.JTextPane;

import org.jetbrains.annotations.NotNull;

/**
 * TextPane which represents text.
 */
public class MTextPane extends JTextPane implements IComp, ITippable {

	@NotNull
	private final MMPos mPos;
	private MTip mTip;
	private String mLangKey;
	private Object[] mReplace;

	/**
	 * @param pPos pos, the component is added to
	 */
	public MTextPane(@NotNull MMPos pPos) {
		// Styling and colors are applied before pPos.addComp, so the pos receives the component
		// already themed.
		MCon.styleText(this);
		updateColor();
		pPos.addComp(this);
		mPos = pPos;

		// Runs last, after mPos is assigned.
		MCompListeners.compInitialized(this);
	}

	/**
	 * sets the text by lang key, similar to {@link MTextPane#title(String)}
	 *
	 * @param pTitle   lang key
	 * @param pReplace replacements
	 * @return this
	 */
	@NotNull
	public MTextPane rep(@NotNull String pTitle, @NotNull Object ...pReplace) {
		// Stores the key and replacements so updateLang can reload "tp." + key with them.
		mLangKey = pTitle;
		mReplace = pReplace;
		setName(pTitle);
		text(MLangManager.rep("tp." + pTitle, pReplace));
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
		// Without a lang key, a language refresh leaves the text unchanged.
		if (mLangKey != null) {
			setText(mReplace != null ? MLangManager.rep("tp." + mLangKey, mReplace) : MLangManager.get("tp." + mLangKey));
			// The width is pushed to the pos only when the pos reports isPrefH.
			if (mPos.isPrefH()) {
				mPos.setPrefWidth(prefWidth());
			}
			if (mTip != null) {
				mTip.updateLang(this, "tp.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MTextPane title(@NotNull String pTitle) {
		mLangKey = pTitle;
		mReplace = null;
		setText(MLangManager.get("tp." + pTitle));
		setName(pTitle);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MTextPane text(@NotNull String pText) {
		setText(pText);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MTextPane name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MTextPane tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MTextPane title(@NotNull String pTitle, @NotNull MTip pTip) {
		// Key and tip are set before title(pTitle), so the tip is attached under "tp.tt." + key.
		mLangKey = pTitle;
		mTip = pTip;
		pTip.tip(this, "tp.tt." + pTitle);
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
		// A font change alters measured size, so the preferred size is recomputed.
		updatePref();
	}

	@Override
	public int prefWidth() {
		// The whole text is measured as one string, with no line split and no minimum, so an empty
		// text gives 0.
		return Util.getMetrics(getFont()).stringWidth(getText());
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
	 * retrieve mTextPane from parent, expect path separated by '.'
	 *
	 * @param pView          view, to get components from
	 * @param pNamePathParts path to location, starting from parent. Since pView is parent, don't pass the name of parent.
	 * @return MTextPane corresponding to path
	 */
	@NotNull
	public static MTextPane retrieve(@NotNull IView pView, @NotNull String pNamePathParts) {
		return (MTextPane) MReflection.retrieveComp(pView, pNamePathParts, MTextPane.class);
	}
}
