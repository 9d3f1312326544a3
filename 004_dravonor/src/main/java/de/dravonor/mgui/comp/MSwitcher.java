/*
 * A checkbox-style toggle that places itself in its layout position, styles itself through scheme
 * calls, and takes its label and tooltips from language keys that start with "sw.". The
 * constructor wires focus, Enter-key, mouse-press and item listeners, then registers the component
 * with its MMPos and computes its preferred size. Tooltips are either one tip under "sw.tt." or an
 * activated/deactivated pair under "sw.ac."/"sw.de." that is swapped on each state change, and
 * updateLang re-applies whichever form was set. Listeners given to addListener are kept in a list
 * and bridged to Swing ItemListeners so they can be detached later.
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
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBox;

import org.jetbrains.annotations.NotNull;

/**
 * A switcher component with the same functionality like {@link JCheckBox}.
 * <p>
 * There are regular images, checked and pressed images. Additionally you are able to add tool tips as well.
 * </p>
 */
public class MSwitcher extends JCheckBox implements IComp, ITippable, IListenable<ItemListener, Boolean, ItemEvent> {
  /**
   * Extra pixels added to the text width in prefWidth; text measuring 80 px gives a preferred
   * width of 130.
   */
  public static final int EXT_WIDTH = 50;
  /**
   * Extra pixels added to the font's line height in prefHeight.
   */
  public static final int EXT_HEIGHT = 2;
  /**
   * Wrappers added through addListener; each one's Swing-side ItemListener is stored on it via
   * setParentListener, so removeParentListener can detach it.
   */
  private List<IListener<ItemListener, Boolean, ItemEvent>> mListeners = new LinkedList<>();
  @NotNull
  private final MMPos mPos;
  /**
   * Holds either the single tip or the tip shown while selected.
   */
  private MTip mTipActivated;
  /**
   * Set only by tips(...); when it is non-null, getTip and updateLang treat the two tips as an
   * activated/deactivated pair.
   */
  private MTip mTipDeactivated;
  /**
   * Language key without the "sw." prefix; while it is null, updateLang does nothing.
   */
  private String mLangKey;

  public MSwitcher(@NotNull MMPos pPos) {
    this(pPos, false);
  }

  public MSwitcher(@NotNull MMPos pPos, boolean pSelected) {
    setSelected(pSelected);
    // The border is painted only while the switcher has focus and is not hovered, so it acts as a
    // keyboard focus marker.
    addFocusListener(new FocusListener() {
      @Override
      public void focusLost(FocusEvent pEvent) {
        setBorderPainted(false);
      }

      @Override
      public void focusGained(FocusEvent pEvent) {
        if (!getModel().isRollover()) {
          setBorderPainted(true);
        }
      }
    });
    // Enter toggles through doClick, so item listeners fire just as they do for a mouse click.
    addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(@NotNull KeyEvent pEvent) {
        if (pEvent.getKeyCode() == KeyEvent.VK_ENTER) {
          doClick();
        }
      }
    });
    // The pressed icon is picked from the state before the click toggles it.
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent pEvent) {
        setPressedIcon(isSelected() ? MCon.iconSwitcherPressed() : MCon.iconSwitcherPressedOff());
      }
    });
    // If the action map holds a "postTip" action, it is fired on each state change so the tooltip
    // is posted again with the current text.
    addItemListener(pEvent -> {
      final Action toolTipAction = getActionMap().get("postTip");
      if (null != toolTipAction) {
        final ActionEvent postTip = new ActionEvent(this,
                ActionEvent.ACTION_PERFORMED, "");
        toolTipAction.actionPerformed(postTip);
      }
    });
    updateColor();
    MCon.styleSwitcher(this);
    // The position gets the component before the field is set; updatePref runs last, after styling
    // and the initial selection.
    pPos.addComp(this);
    mPos = pPos;
    updatePref();
    MCompListeners.compInitialized(this);
  }

  /**
   * The class is passed to the lookup as the expected type, which the cast relies on.
   */
  @NotNull
  public static MSwitcher retrieve(@NotNull IView pView, @NotNull String pPath) {
    return (MSwitcher) MReflection.retrieveComp(pView, pPath, MSwitcher.class);
  }

  @Override
  public void updateColor() {
    setForeground(MCon.colorSwitcherForeground());
  }

  @Override
  public void updateLang() {
    // Nothing is refreshed for a switcher whose text was set only with text(...).
    if (mLangKey != null) {
      title(mLangKey);
      // A pair refreshes both the "sw.ac." and "sw.de." keys; a single tip refreshes "sw.tt.".
      if (mTipActivated != null) {
        if (mTipDeactivated != null) {
          mTipActivated.updateLang(this, "sw.ac." + mLangKey);
          mTipDeactivated.updateLang(this, "sw.de." + mLangKey);
        } else {
          mTipActivated.updateLang(this, "sw.tt." + mLangKey);
        }
      }
    }
  }

  @Override
  @NotNull
  public MSwitcher text(@NotNull String pText) {
    setText(pText);
    updatePrefWidth();
    return this;
  }

  @NotNull
  @Override
  public MSwitcher name(String pName) {
    setName(pName);
    return this;
  }

  @Override
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  @NotNull
  public MSwitcher title(@NotNull String pTitle) {
    mLangKey = pTitle;
    setText(MLangManager.get("sw." + pTitle));
    setName(pTitle);
    updatePrefWidth();
    return this;
  }

  @Override
  @NotNull
  public MSwitcher tip(@NotNull MTip pTip) {
    mTipActivated = pTip;
    pTip.tip(this);
    return this;
  }

  @NotNull
  @Override
  public MSwitcher title(@NotNull String pTitle, @NotNull MTip pTip) {
    mLangKey = pTitle;
    mTipActivated = pTip;
    // The tip is bound to "sw.tt." before title(...) sets the text and name.
    pTip.tip(this, "sw.tt." + pTitle);
    return title(pTitle);
  }

  /**
   * Builds a fresh pair for the current key, so a key must already have been set by title or tips.
   */
  @NotNull
  public MSwitcher tips() {
    return tips(mLangKey, new MTip(), new MTip());
  }

  @NotNull
  public MSwitcher tips(String pTitle, @NotNull MTip pTipActivated, @NotNull MTip pTipDeactivated) {
    mLangKey = pTitle;
    mTipActivated = pTipActivated;
    mTipDeactivated = pTipDeactivated;
    if (isSelected()) {
      mTipActivated.tip(this, "sw.ac." + mLangKey);
      mTipDeactivated.setText(MLangManager.get("sw.de." + mLangKey));
    } else {
      mTipDeactivated.tip(this, "sw.de." + mLangKey);
      mTipActivated.setText(MLangManager.get("sw.ac." + mLangKey));
    }
    addItemListener(pEvent -> (isSelected() ? mTipActivated : mTipDeactivated).tip(this));
    return this;
  }

  @Override
  @NotNull
  public Point getToolTipLocation(MouseEvent pEvent) {
    return MCon.posToolTip(this);
  }

  /**
   * Returns the deactivated tip only when a pair exists and the switcher is unselected, otherwise
   * the activated tip, which may be null.
   */
  @Override
  public MTip getTip() {
    return mTipDeactivated != null && !isSelected() ? mTipDeactivated : mTipActivated;
  }

  /**
   * Font metrics drive both preferred dimensions, so a font change recomputes them.
   */
  @Override
  public void setFont(Font pFont) {
    super.setFont(pFont);
    updatePref();
  }

  @Override
  public int prefWidth() {
    return Util.getMetrics(getFont()).stringWidth(getText()) + EXT_WIDTH;
  }

  @Override
  public int prefHeight() {
    return Util.getMetrics(getFont()).getHeight() + EXT_HEIGHT;
  }

  /**
   * Returns the value stored on the position, not a fresh prefWidth measurement.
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

  @NotNull
  public MSwitcher addAction(@NotNull ItemListener pListener) {
    addItemListener(pListener);
    return this;
  }

  @Override
  public MSwitcher addListener(IAction<ItemEvent> pAction) {
    return addListener(new MListener(pAction));
  }

  @Override
  public MSwitcher addListener(IAction<ItemEvent> pAction, boolean pFireOnce) {
    return addListener(new MListener(pAction, pFireOnce));
  }

  /**
   * The bridge passes the current selection with each event, and is stored on the wrapper so it
   * can be removed later.
   */
  @Override
  public MSwitcher addListener(IListener<ItemListener, Boolean, ItemEvent> pListener) {
    mListeners.add(pListener);
    final ItemListener itemListener = pEvent -> pListener.action(isSelected(), pEvent);
    pListener.setParentListener(itemListener);
    addItemListener(itemListener);
    return this;
  }

  /**
   * setSelected fires the item listeners when the state actually changes.
   */
  @Override
  public void valueVoid(Boolean pValue) {
    setSelected(pValue);
  }

  /**
   * Detaches only the Swing bridge; the wrapper stays in mListeners.
   */
  @Override
  public void removeParentListener(IListener<ItemListener, Boolean, ItemEvent> pListener) {
    removeItemListener(pListener.getParentListener());
  }

  @Override
  public List<IListener<ItemListener, Boolean, ItemEvent>> getListeners() {
    return mListeners;
  }
}
