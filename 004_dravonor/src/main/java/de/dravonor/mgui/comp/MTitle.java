/*
 * Draws a text (an inner MText) with a one-pixel line (a JLabel) below it, and passes font,
 * colors, opacity, visibility, name and tips on to those two children. The outer component mainly
 * holds the bounds: setBounds places the text inset by GAP_H and the line under it. prefWidth and
 * prefHeight store the measured text size in fields that setBounds reads later, so text must be
 * measured before layout. Text comes from keys with the "ti." prefix, and updateLang reloads it
 * from the stored key and replacements. In a JLayeredPane only the line label is added and
 * removed.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * title, consisting of a text and a line below it
 */
@SuppressWarnings("ClassReferencesSubclass")
public class MTitle extends JComponent implements IComp, ITippable, ICompound {

	/**
	 * Horizontal inset of the text, counted twice in prefWidth: text 100 px wide gives a preferred
	 * width of 130.
	 */
	private static final int GAP_H = 15;
	/**
	 * Gap between the text and the line below it, added once to prefHeight.
	 */
	private static final int GAP_V = 5;

	@NotNull
	private final MPos               mPos;
	@NotNull
	private final MText              mText;
	@NotNull
	private final JLabel             mLabel;
	private       String             mLangKey;
	private       Object[]           mReplace;
	/**
	 * Set only as a side effect of prefWidth and prefHeight, and read by setBounds; both stay 0
	 * until those are called.
	 */
	private       int                mTextPrefWidth;
	private       int                mTextPrefHeight;

	/**
	 * creates new Title, should be added to {@link JLayeredPane} or {@link MTitle#addTo(Container)}
	 *
	 * @param pPos pos of title
	 */
	public MTitle(@NotNull MPos pPos) {
		// MTitle.title(String, MTip) calls this override, which stores the key on the title,
		// builds a tip from the "ti.tt." key and pTip's lines, and sets the text through
		// MTitle.title, so the "ti." prefix is used instead of MText's "te.".
		mText = new MText(new MMPos(pPos.getView())) {
			@Override
			@NotNull
			public MText title(@NotNull String pTitle, @NotNull MTip pTip) {
				MTitle.this.mLangKey = pTitle;
				tip(new MTip(MLangManager.get("ti.tt." + pTitle), pTip.getLines()));
				MTitle.this.title(pTitle);
				return this;
			}
		};
		mLabel = new JLabel();
		MCon.styleTitle(this);
		// Runs after styleTitle so the height is measured with the styled font: font line height
		// plus GAP_V.
		if (pPos.isPrefV()) {
			//noinspection SuspiciousNameCombination
			pPos.setPrefHeight(prefHeight());
		}
		pPos.addComp(this);
		mPos = pPos;

		MCompListeners.compInitialized(this);
	}

	/**
	 * retrieve MTitle from parent, expect path separated by '.'
	 *
	 * @param pView          view, to get MTitle from
	 * @param pNamePathParts path to location, starting from parent. Since pView is parent, don't pass the name of parent.
	 * @return MTitle corresponding to path
	 */
	@NotNull
	public static MTitle retrieve(@NotNull IView pView, @NotNull String pNamePathParts) {
		return (MTitle) MReflection.retrieveComp(pView, pNamePathParts, MTitle.class);
	}

	@Override
	public void remove() {
		// The label's parent serves as the container; in a JLayeredPane only the label was added
		// by addTo, so only it is removed.
		Container parent = mLabel.getParent();
		parent.remove(mLabel);
		if (!(parent instanceof JLayeredPane)) {
			parent.remove(this);
			parent.remove(mText);
		}
	}

	@Override
	@NotNull
	public MTitle addTo(@NotNull Container pContainer) {
		// The layer comes from an LPos and is 0 for any other pos.
		if (pContainer instanceof JLayeredPane) {
			int layer = 0;
			if (mPos instanceof LPos) {
				layer = ((LPos) mPos).getLayer();
			}
			JLayeredPane layered = (JLayeredPane) pContainer;
			layered.setLayer(mLabel, layer);
			layered.add(mLabel);
		} else {
			pContainer.add(this);
			pContainer.add(mText);
			pContainer.add(mLabel);
		}

		return this;
	}

	@Override
	public void setForeground(final Color pColor) {
		mText.setForeground(pColor);
	}

	@Override
	public void setBackground(Color pColor) {
		mLabel.setBackground(pColor);
	}

	@Override
	public Font getFont() {
		return mText.getFont();
	}

	@Override
	public void setFont(Font pFont) {
		super.setFont(pFont);
		mText.setFont(pFont);
		updatePref();
	}

	/**
	 * @return text of the MText of MTitle
	 */
	public String getText() {
		return mText.getText();
	}

	/**
	 * get MText of MTitle
	 *
	 * @return MText
	 */
	@NotNull
	public MText getTextComp() {
		return mText;
	}

	/**
	 * get JLabel of MTitle
	 *
	 * @return JLabel
	 */
	@NotNull
	public JLabel getLabel() {
		return mLabel;
	}

	@Override
	public void updateColor() {
		mText.setForeground(MCon.colorTitleText());
		mText.setBackground(MCon.colorTextBackground());
		mLabel.setBackground(MCon.colorTitleLine());
	}

	@Override
	public void updateLang() {
		if (mLangKey != null) {
			// With no replacements stored, the plain key is loaded; title clears mReplace and rep
			// sets it.
			mText.setText(mReplace != null ? MLangManager.rep("ti." + mLangKey, mReplace) : MLangManager.get("ti." + mLangKey));
			// prefWidth is called even when the pos is not sized horizontally, because it also
			// refreshes mTextPrefWidth for setBounds.
			int prefWidth = prefWidth();
			if (mPos.isPrefH()) {
				mPos.setPrefWidth(prefWidth);
			}
			MTip tip = mText.getTip();
			if (tip != null) {
				tip.updateLang(this, "ti.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MTitle title(@NotNull String pTitle) {
		mLangKey = pTitle;
		mReplace = null;
		mText.text(MLangManager.get("ti." + pTitle));
		setName(pTitle);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MTitle text(@NotNull String pText) {
		mText.text(pText);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MTitle name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public void setOpaque(boolean pOpaque) {
		super.setOpaque(pOpaque);
		mText.setOpaque(pOpaque);
		mLabel.setOpaque(pOpaque);
	}

	@Override
	public void setVisible(boolean pVisible) {
		super.setVisible(pVisible);
		mText.setVisible(pVisible);
		mLabel.setVisible(pVisible);
	}

	@Override
	public void setName(String pName) {
		super.setName(pName);
		mText.setName(pName);
	}

	@Override
	public String getToolTipText() {
		return mText.getToolTipText();
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MTitle tip(@NotNull MTip pTip) {
		mText.tip(pTip);
		return this;
	}

	@Override
	@NotNull
	public MTitle title(@NotNull String pTitle, @NotNull MTip pTip) {
		mText.title(pTitle, pTip);
		return this;
	}

	@Override
	@NotNull
	public Point getToolTipLocation(@SuppressWarnings("unused") MouseEvent pEvent) {
		return MCon.posToolTip(this);
	}

	@Override
	public MTip getTip() {
		return mText.getTip();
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
	public MTitle rep(@NotNull String pTitle, @NotNull Object ...pReplace) {
		mLangKey = pTitle;
		mReplace = pReplace;
		setName(pTitle);
		text(MLangManager.rep("ti." + pTitle, pReplace));
		return this;
	}

	@Override
	public void setBounds(int pPosX, int pPosY, int pWidth, int pHeight) {
		//title
		int width = mTextPrefWidth;
		// The cap is checked first, so the minimum applies only when the text fits: a 200 px text
		// in 150 px gives 150, and a 40 px text with a minimum of 60 gives 60.
		if (width > pWidth) {
			width = pWidth;
		} else if (width < mPos.getWidthMin()) {
			width = mPos.getWidthMin();
		}
		int height;
		// One pos flag fixes the height at the minimum. Another uses the stored text height;
		// otherwise the full given height is used, and both are clamped to the given height and
		// the minimum.
		if (mPos.is(131072)) {
			height = mPos.getHeightMin();
		} else {
			if (mPos.is(32768)) {
				height = mTextPrefHeight;
			} else {
				height = pHeight;
			}
			if (height > pHeight) {
				height = pHeight;
			} else if (height < mPos.getHeightMin()) {
				height = mPos.getHeightMin();
			}
		}
		// The line sits GAP_V below the text, kept inside the bounds: y 0 and height 20 give 24,
		// but with a total height of 22 it drops to 21.
		int y = pPosY + height + GAP_V -1 ;
		if (y > pPosY + pHeight) {
			y = pPosY + pHeight -1 ;
		}
		// The text is shifted by GAP_H but its width does not subtract the gap, so wide text can
		// reach past the right edge.
		mText.setBounds(pPosX + GAP_H, pPosY, width, height);

		//line
		int lineHeight = 1;
		// The line spans the full width, unlike the inset text.
		mLabel.setBounds(pPosX, y, pWidth, lineHeight);

		//bound
		super.setBounds(pPosX, pPosY, pWidth, pHeight);
	}

	@Override
	public void updatePrefWidth() {
		int width = prefWidth();
		mPos.setPrefWidth(width);
		// The view is relaid out only when the new preferred width differs from the component's
		// current width.
		if (width != mPos.getComp().getWidth()) {
			mPos.updateView();
		}
	}

	@Override
	public int prefWidth() {
		// Measures the whole text as one line, unlike MText, which splits on line separators.
		mTextPrefWidth = Util.getMetrics(mText.getFont()).stringWidth(mText.getText());
		return mTextPrefWidth + 2 * GAP_H;
	}

	@Override
	public int prefHeight() {
		mTextPrefHeight = Util.getMetrics(mText.getFont()).getHeight();
		return mTextPrefHeight + GAP_V;
	}

	/**
	 * @return prefWidth of the pos
	 */
	public int getPrefWidth() {
		return mPos.getPrefWidth();
	}

	/**
	 * @return prefHeight of the pos
	 */
	public int getPrefHeight() {
		return mPos.getPrefHeight();
	}

	@Override
	@Nullable
	public MMPos getPos() {
		return mPos;
	}
}
