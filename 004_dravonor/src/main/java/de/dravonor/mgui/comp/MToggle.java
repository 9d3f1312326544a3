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
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

import javax.swing.Icon;
import javax.swing.JToggleButton;

import org.jetbrains.annotations.NotNull;

/**
 * creates a toggle button
 */
public class MToggle extends JToggleButton implements IComp, ITippable {

	/**
	 * Extra width added to the text width of text-based toggles.
	 */
	private static final int    EXT_WIDTH = 50;
	@NotNull
	private final        MMPos  mPos;
	private              MTip   mTip;
	private              String mLangKey;
	/**
	 * When null, the rectangular hit test of the superclass applies.
	 */
	private Shape mShape;
	protected   boolean          mIconBased;

	/**
	 * creates a MToggle with preferred size and connected with {@link JToggleButton}
	 * @param pPos pos
	 * @param pSelected start selected
	 */
	public MToggle(@NotNull MMPos pPos, boolean pSelected) {
		// Styles the toggle after the delegate has added it to the pos.
		this(pPos, pSelected, false, false);
		MCon.styleToggleButton(this);
		updateColor();
		MCompListeners.compInitialized(this);
	}

	/**
	 * creates a MToggle with preferred size and connected with {@link JToggleButton}
	 * @param pPos pos
	 * @param pSelected start selected
	 * @param pIconBased whether the toggle is drawn by its icons
	 */
	public MToggle(@NotNull MMPos pPos, boolean pSelected, boolean pIconBased) {
		this(pPos, pSelected, pIconBased, true);
	}

	private MToggle(@NotNull MMPos pPos, boolean pSelected, boolean pIconBased, boolean pNotify) {
		// Assigned first, because prefWidth, prefHeight, updateColor and paintComponent branch on
		// it.
		mIconBased = pIconBased;
		mPos = pPos;
		mPos.addComp(this);
		setSelected(pSelected);
		// Enter triggers doClick, which toggles and fires the action listeners like a mouse click.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(@NotNull KeyEvent pE) {
				if (pE.getKeyCode() == KeyEvent.VK_ENTER) {
					doClick();
				}
			}
		});
		if (pNotify) {
			MCompListeners.compInitialized(this);
		}
	}

	/**
	 * creates a MToggle with preferred size and connected with {@link JToggleButton}
	 * @param pPos pos
	 * @param pSelected start selected
	 */
	public MToggle(@NotNull MMPos pPos, boolean pSelected, Icon pIcon, Icon pIconSelected, Icon pIconRollover, Icon pIconSelectedRollover, Icon pIconPressed) {
		// Delegates with pIconBased true, so no background rectangle is painted.
		this(pPos, pSelected, true, false);

		// Only setIcon recomputes the preferred size. The other icons do not affect it.
		setIcon(pIcon);
		setSelectedIcon(pIconSelected);
		setRolloverIcon(pIconRollover);
		setRolloverSelectedIcon(pIconSelectedRollover);
		setPressedIcon(pIconPressed);

		MCon.styleToggleButtonIcon(this, pIcon);
		updateColor();

		MCompListeners.compInitialized(this);
	}

	/**
	 * add action listener
	 *
	 * @param pListener action listener
	 * @return this
	 */
	public MToggle addAction(@NotNull ActionListener pListener) {
		addActionListener(pListener);
		return this;
	}

	@NotNull
	public MToggle shapeCircle() {
		Icon icon = getIcon();
		// Needs an icon to be set. The ellipse starts at the origin and is sized to the icon, in
		// component coordinates.
		mShape = new Ellipse2D.Float(0, 0, icon.getIconWidth(), icon.getIconHeight());
		return this;
	}

	@NotNull
	public MToggle shape(Shape pShape) {
		mShape = pShape;
		return this;
	}

	@Override
	public boolean contains(int pX, int pY) {
		return mShape == null ? super.contains(pX, pY) : mShape.contains(pX, pY);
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
		// Text-based toggles fill their background by state before super paints the text. Pressed
		// takes precedence over rollover.
		if(!mIconBased) {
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
				mTip.updateLang(this, "to.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MToggle title(@NotNull String pTitle) {
		mLangKey = pTitle;
		setText(MLangManager.get("to." + pTitle));
		setName(pTitle);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MToggle text(@NotNull String pText) {
		setText(pText);
		updatePrefWidth();
		return this;
	}

	@Override
	@NotNull
	public MToggle name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MToggle tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MToggle title(@NotNull String pTitle, @NotNull MTip pTip) {
		mTip = pTip;
		// Attached under "to.tt." + title. title(pTitle) stores the key afterwards.
		pTip.tip(this, "to.tt." + pTitle);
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
		// Icon-based toggles use the larger of icon and text. No icon and empty text give 0. E.g.
		// a 32 px icon with 40 px text gives 40.
		if(mIconBased) {
			int width = 0;
			if(getIcon() != null) {
				width = getIcon().getIconWidth();
			}
			if(!getText().isEmpty()) {
				width = Math.max(Util.getMetrics(getFont()).stringWidth(getText()), width);
			}
			return width;
		}
		// E.g. text 60 px wide gives 110.
		return Util.getMetrics(getFont()).stringWidth(getText()) + EXT_WIDTH;
	}

	@Override
	public int prefHeight() {
		if(mIconBased) {
			int height = 0;
			if(getIcon() != null) {
				height = getIcon().getIconHeight();
			}
			if(!getText().isEmpty()) {
				height = Math.max(Util.getMetrics(getFont()).getHeight(), height);
			}
			return height;
		}
		return Util.getMetrics(getFont()).getHeight();
	}

	@Override
	public void setFont(Font pFont) {
		super.setFont(pFont);
		updatePref();
	}

	@Override
	public void setIcon(Icon pIcon) {
		super.setIcon(pIcon);
		// Icon size changes the icon-based preferred size.
		updatePref();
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
	public MMPos getPos() {
		return mPos;
	}

	/**
	 * retrieve mToggle from parent, expect path separated by '.'
	 *
	 * @param pView          view, to get components from
	 * @param pNamePathParts path to location, starting from parent. Since pView is parent, don't pass the name of parent.
	 * @return MToggle corresponding to path
	 */
	@NotNull
	public static MToggle retrieve(@NotNull IView pView, @NotNull String pNamePathParts) {
		return (MToggle) MReflection.retrieveComp(pView, pNamePathParts, MToggle.class);
	}
}
