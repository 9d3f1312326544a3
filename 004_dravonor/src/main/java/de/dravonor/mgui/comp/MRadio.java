/*
 * Radio button that registers itself with an MMPos and a ButtonGroup when built, takes its colors
 * and style from MCon, and takes its text from MLangManager under "ra."-prefixed keys. title
 * stores the key so updateLang can later reload both the text and the tooltip ("ra.tt." plus the
 * key). Listeners given to addListener are wrapped in Swing ItemListeners that report the new
 * selected state, and each wrapper is kept on its IListener so removeParentListener can detach it.
 * prefWidth and prefHeight measure icon and text, while getPrefWidth and getPrefHeight read the
 * sizes held by the position.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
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
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JRadioButton;

import org.jetbrains.annotations.NotNull;

public class MRadio extends JRadioButton implements IComp, ITippable, IListenable<ItemListener, Boolean, ItemEvent> {
	/**
	 * Extra pixels added to the measured text width in prefWidth, e.g. text 70 px wide gives a
	 * preferred width of 100 unless the icon is wider.
	 */
	public static final int EXT_WIDTH = 30;
	public static final int EXT_HEIGHT = 2;
	/**
	 * Holds the IListener objects passed to addListener in the order added; getListeners returns
	 * this same list.
	 */
	private  List<IListener< ItemListener,Boolean, ItemEvent>> mListeners;
	@NotNull
	private final MMPos mPos;
	private MTip mTip;
	private String mLangKey;

	public MRadio(@NotNull MMPos pPos, @NotNull ButtonGroup pGroup) {
		mListeners = new LinkedList<>();
		mPos = pPos;
		mPos.addComp(this);
		pGroup.add(this);
		setSelected();
		updateColor();
		MCon.styleRadio(this);
		MCompListeners.compInitialized(this);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MRadio</b><br>
	 * <p>
	 * creates a new button group using the list of positions and connects every {@link MRadio} to the corresponding {@link MMPos}<br>
	 * <br>
	 * <p>
	 *
	 * @param pPos list of positions
	 * @return returns a new {@link MRadio}[]
	 */
	@NotNull
	public static MRadio[] createRadios(@NotNull MMPos... pPos) {
		// Each call gets its own ButtonGroup, so radios from one call exclude each other but are
		// independent of radios from any other call.
		return createRadios(new ButtonGroup(), pPos);
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MRadio</b><br>
	 * <p>
	 * creates a new {@link MRadio} for every {@link MMPos} in <code>pPos</code> adds them to <code>pGroup</code>
	 * and returns the result<br>
	 * <br>
	 * <p>
	 *
	 * @param pPos  list of positions
	 * @param pGroup gets added to the group
	 * @return returns the created {@link MRadio}[]
	 */
	@NotNull
	public static MRadio[] createRadios(@NotNull ButtonGroup pGroup, @NotNull MMPos... pPos) {
		MRadio[] radios = new MRadio[pPos.length];
		for (int i = 0; i < radios.length; i++) {
			// The constructor already adds the radio to pPos[i] and to pGroup; an empty pPos
			// yields an empty array.
			radios[i] = new MRadio(pPos[i], pGroup);
		}
		return radios;
	}

	/**
	 * <br><b>de.dravonor.mgui.comp.MRadio</b><br>
	 * <p>
	 * SEE {@link MReflection#retrieveComp(IView, String, Class)}<br>
	 */
	@NotNull
	public static MRadio retrieve(@NotNull IView pView, @NotNull String pPath) {
		return MReflection.retrieveComp(pView, pPath, MRadio.class);
	}

	protected void setSelected() {
		// the pressed icon depends on whether the radio is currently selected
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent pE) {
				// mousePressed runs before the click completes, so isSelected reports the state
				// the button had before this click.
				if (isSelected()) {
					setPressedIcon(MCon.iconRadioPressed());
				} else {
					setPressedIcon(MCon.iconRadioPressedOff());
				}
			}
		});
	}

	@NotNull
	public MRadio select() {
		setSelected(true);
		return this;
	}

	@Override
	public void updateColor() {
		setForeground(MCon.colorRadioForeground());
	}

	@Override
	public void updateLang() {
		if (mLangKey != null) {
			// Re-running title with the stored key fetches the text again in the current language
			// and refreshes the preferred size.
			title(mLangKey);
			if (mTip != null) {
				mTip.updateLang(this, "ra.tt." + mLangKey);
			}
		}
	}

	@Override
	@NotNull
	public MRadio title(@NotNull String pTitle) {
		mLangKey = pTitle;
		// The text comes from "ra." plus the key, while the raw key without the prefix becomes the
		// component name.
		setText(MLangManager.get("ra." + pTitle));
		setName(pTitle);
		updatePref();
		return this;
	}

	@Override
	@NotNull
	public MRadio text(String pText) {
		setText(pText);
		updatePref();
		return this;
	}

	@Override
	@NotNull
	public MRadio name(String pName) {
		setName(pName);
		return this;
	}

	@Override
	public String getLangKey() {
		return mLangKey;
	}

	@Override
	@NotNull
	public MRadio tip(@NotNull MTip pTip) {
		mTip = pTip;
		pTip.tip(this);
		return this;
	}

	@Override
	@NotNull
	public MRadio title(@NotNull String pTitle, @NotNull MTip pTip) {
		mLangKey = pTitle;
		mTip = pTip;
		// The tip is registered with the key before title runs; title then sets text, name and
		// size, and updateLang later refreshes this same "ra.tt." key.
		pTip.tip(this, "ra.tt." + pTitle);
		return title(pTitle);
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
	public void setFont(Font pFont) {
		super.setFont(pFont);
		updatePref();
	}

	@Override
	public int prefWidth() {
		int width = 0;
		// Width is the larger of icon width and text width plus EXT_WIDTH; e.g. a 13 px icon and
		// text 70 px wide give max(100, 13) = 100, and with no icon and empty text the result is
		// 0.
		if (getIcon() != null) {
			width = getIcon().getIconWidth();
		}
		if (!getText().isEmpty()) {
			width = Math.max(Util.getMetrics(getFont()).stringWidth(getText()) + EXT_WIDTH, width);
		}
		return width;
	}

	@Override
	public int prefHeight() {
		int height = 0;
		if (getIcon() != null) {
			height = getIcon().getIconHeight();
		}
		if (!getText().isEmpty()) {
			// e.g. a font height of 16 gives 18 when that beats the icon height.
			height = Math.max(Util.getMetrics(getFont()).getHeight() + EXT_HEIGHT, height);
		}
		return height;
	}

	@Override
	public void setIcon(Icon pIcon) {
		super.setIcon(pIcon);
		updatePref();
	}

	/**
	 * Reads the size stored on the position, unlike prefWidth, which measures the content.
	 */
	public int getPrefWidth() {
		return mPos.getPrefWidth();
	}

	public int getPrefHeight() {
		return mPos.getPrefHeight();
	}

	@Override
	public MMPos getPos() {
		return mPos;
	}



	@Override
	public MRadio addListener(IAction<ItemEvent> pAction) {
		return addListener(new MListener<>(pAction));
	}

	@Override
	public MRadio addListener(IAction<ItemEvent> pAction, boolean pFireOnce) {
		return addListener(new MListener<>(pAction, pFireOnce));
	}

	@Override
	public MRadio addListener(IListener<ItemListener, Boolean, ItemEvent> pListener) {
		mListeners.add(pListener);
		ItemListener itemListener = pEvent -> {
			// Only selection changes are forwarded; the value is isSelected() read when the event
			// arrives, so a radio deselected by another in its group reports false.
			if (pEvent.getStateChange() == ItemEvent.SELECTED || pEvent.getStateChange() == ItemEvent.DESELECTED) {
				pListener.action(isSelected(), pEvent);
			}
		};
		// The wrapper is stored on the listener because removeParentListener needs that exact
		// instance to remove it from the button.
		pListener.setParentListener(itemListener);
		addItemListener(itemListener);
		return this;
	}

	@Override
	public void valueVoid(Boolean pValue) {
		// Changing the state through Swing fires the wrapped item listeners when the state
		// actually changes, so listeners also hear changes made in code.
		setSelected(pValue);
	}

	@Override
	public void removeParentListener(IListener<ItemListener, Boolean, ItemEvent> pListener) {
		// Only the Swing wrapper is detached; the IListener stays in mListeners.
		removeItemListener(pListener.getParentListener());
	}

	@Override
	public List<IListener<ItemListener, Boolean, ItemEvent>> getListeners() {
		return mListeners;
	}
}
