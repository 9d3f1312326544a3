package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

import org.jetbrains.annotations.NotNull;

/**
 * creates a button, either text-based with a background coloured by its state or drawn by its icons
 */
public class MButton extends JButton implements IComp, ITippable {

	/**
	 * Extra width added to the text width of buttons without an icon.
	 */
	private static final int    EXT_WIDTH = 50;
	@NotNull
	private final        MMPos  mPos;
	private              MTip   mTip;
	private              String mLangKey;
	protected            boolean mIconBased;

	/**
	 * creates a text-based MButton
	 * @param pPos pos
	 */
	public MButton(@NotNull MMPos pPos) {
		this(pPos, false, null, null, null);
	}

	/**
	 * creates an icon-based MButton; with a null icon it is a flat text button whose subclass
	 * paints the background
	 * @param pPos pos
	 * @param pIcon icon
	 */
	public MButton(@NotNull MMPos pPos, Icon pIcon) {
		this(pPos, true, pIcon, null, null);
	}

	/**
	 * creates an icon-based MButton
	 * @param pPos pos
	 * @param pIcon icon
	 * @param pIconRollover icon while hovered
	 * @param pIconPressed icon while pressed
	 */
	public MButton(@NotNull MMPos pPos, Icon pIcon, Icon pIconRollover, Icon pIconPressed) {
		this(pPos, true, pIcon, pIconRollover, pIconPressed);
	}

	private MButton(@NotNull MMPos pPos, boolean pIconBased, Icon pIcon, Icon pIconRollover, Icon pIconPressed) {
		// Assigned first, because prefWidth, updateColor and paintComponent branch on it.
		mIconBased = pIconBased;
		mPos = pPos;
		mPos.addComp(this);
		setIcon(pIcon);
		setRolloverIcon(pIconRollover);
		setPressedIcon(pIconPressed);
		MCon.styleButton(this, pIconBased);
		updateColor();
		// Enter fires the action listeners like a mouse click.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(@NotNull KeyEvent pE) {
				if (pE.getKeyCode() == KeyEvent.VK_ENTER) {
					doClick();
					pE.consume();
				}
			}
		});
		MCompListeners.compInitialized(this);
	}

	/**
	 * @return a listener that opens the url in the browser
	 */
	@NotNull
	public static ActionListener openURL(@NotNull String pURL) {
		return pEvent -> Util.openURL(pURL);
	}

	/**
	 * add action listener
	 *
	 * @param pListener action listener
	 * @return this
	 */
	@NotNull
	public MButton addAction(@NotNull ActionListener pListener) {
		addActionListener(pListener);
		return this;
	}

	/**
	 * makes this the default button of its root pane, clicked by Enter anywhere in the window
	 * @return this
	 */
	@NotNull
	public MButton defButton() {
		getRootPane().setDefaultButton(this);
		return this;
	}

	public void setIconBased(boolean pIconBased) {
		mIconBased = pIconBased;
	}

	@Override
	public void updateColor() {
		setForeground(mIconBased ? MCon.colorButtonIconText() : MCon.colorButtonText());
	}

	@Override
	protected void paintComponent(@NotNull Graphics pG) {
		// Text-based buttons fill their background by state before super paints the text. Pressed
		// takes precedence over rollover.
		if (!mIconBased) {
			if (isEnabled()) {
				if (getModel().isPressed()) {
					pG.setColor(MCon.colorButtonPressed());
				} else if (getModel().isRollover()) {
					pG.setColor(MCon.colorButtonHover());
				} else {
					pG.setColor(MCon.colorButtonNormal());
				}
			} else {
				pG.setColor(MCon.colorButtonDisabled());
			}
			pG.fillRect(0, 0, getWidth(), getHeight());
		}

		super.paintComponent(pG);
	}

	@Override
	public void updateLang() {
		if (mLangKey != null) {
			// Goes through title(), which also recomputes the width.
			title(mLangKey);
			if (mTip != null) {
				mTip.updateLang(this, "bu.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MButton title(@NotNull String pTitle) {
		mLangKey = pTitle;
		setText(MLangManager.get("bu." + pTitle));
		setName(pTitle);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MButton text(@NotNull String pText) {
		setText(pText);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MButton name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MButton tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MButton title(@NotNull String pTitle, @NotNull MTip pTip) {
		mTip = pTip;
		// Attached under "bu.tt." + title. title(pTitle) stores the key afterwards.
		pTip.tip(this, "bu.tt." + pTitle);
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
	public int prefWidth() {
		// With an icon, the larger of icon and text. Without one, e.g. text 60 px wide gives 110.
		if (getIcon() != null) {
			int width = getIcon().getIconWidth();
			if (!getText().isEmpty()) {
				width = Math.max(Util.getMetrics(getFont()).stringWidth(getText()), width);
			}
			return width;
		}
		return Util.getMetrics(getFont()).stringWidth(getText()) + EXT_WIDTH;
	}

	@Override
	public int prefHeight() {
		int height = Util.getMetrics(getFont()).getHeight();
		if (getIcon() != null) {
			return getText().isEmpty() ? getIcon().getIconHeight() : Math.max(height, getIcon().getIconHeight());
		}
		return height;
	}

	@Override
	public void setFont(Font pFont) {
		super.setFont(pFont);
		updatePref();
	}

	@Override
	public void setIcon(Icon pIcon) {
		super.setIcon(pIcon);
		// Icon size changes the preferred size.
		updatePref();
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
}
