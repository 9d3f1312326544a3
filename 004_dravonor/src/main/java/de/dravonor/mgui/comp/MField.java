/*
 * Wraps a Swing text field so that, while empty, it shows a placeholder: either literal text or a
 * language entry looked up under "f." plus a key. When setHasFilter(true) has been called, the
 * focus handlers do nothing. Otherwise, gaining focus records the current text and clears a shown
 * placeholder, and losing focus puts the placeholder back with its own colour and font if nothing
 * was typed. Escape restores the recorded text. Listeners added through addListener each get their
 * own DocumentListener on the field's document. That wrapper receives the field's full current
 * text on every insert, remove or attribute change.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.filter.types.MFilterField;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.NotNull;

public class MField extends JTextField implements IComp, ITippable, IListenable<DocumentListener, String, DocumentEvent> {

  public static final int EXT_WIDTH  = 50;

  public static final int EXT_HEIGHT = 8;

  @NotNull
  private final MMPos mPos;

  /**
   * Keeps each registered IListener so getListeners can return them; the DocumentListener built
   * for each one is stored on the listener itself.
   */
  private List<IListener<DocumentListener, String, DocumentEvent>> mListeners = new LinkedList<>();

  private MTip                                                     mTip;

  private String                                                   mLangKey;

  /**
   * Text captured on the latest focus gain, which Escape restores.
   */
  private String                                                   mPrevText;

  /**
   * The placeholder is compared with the text by value, so typed text that equals the placeholder
   * is treated as empty.
   */
  private String                                                   mPlaceholder;

  private boolean                                                  mClearWithFocus;

  private boolean                                                  mHasFilter;

  public MField(@NotNull final MMPos pPos) {
    MCon.styleField(this);
    addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(@NotNull final KeyEvent pEvent) {
        // If the recorded text was the placeholder, the field is emptied instead of showing it
        // again as typed text. Moving focus to the parent then fires focusLost, which restores the
        // placeholder and its styling when the field is empty.
        if (pEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
          setText(mPrevText.equals(mPlaceholder) ? "" : mPrevText);
          getParent().requestFocus();
        }
      }
    });
    addFocusListener(new FocusListener() {
      @Override
      public void focusGained(final FocusEvent pEvent) {
        if (!mHasFilter) {
          mPrevText = getText();
          // Example: with placeholder "Name" shown, focusing empties the field and switches to
          // normal text colour and font. With clearWithFocus set, even real typed text is cleared
          // on focus.
          if (mClearWithFocus || getText().equals(mPlaceholder)) {
            setText("");
            setForeground(MCon.colorFieldText());
            setFont(MCon.fontField());
          }
          setBackground(MCon.colorFieldBackgroundFocus());
          setBorder(MCon.borderFieldFocus());
        }
      }

      @Override
      public void focusLost(final FocusEvent pEvent) {
        if (!mHasFilter) {
          if (getText().isEmpty()) {
            setText(mPlaceholder);
            setForeground(MCon.colorFieldTextPlaceholder());
            setFont(MCon.fontFieldPlaceholder());
          }
          setBackground(MCon.colorFieldBackground());
          setBorder(MCon.borderField());
        }
      }
    });
    updateColor();
    // The field registers with its position object before mPos is assigned, so nothing reached
    // from this constructor may read mPos.
    pPos.addComp(this);
    this.mPos = pPos;
    MCompListeners.compInitialized(this);
  }

  @NotNull
  public static MField retrieve(@NotNull final IView pView, @NotNull final String pPath) {
    return (MField) MReflection.retrieveComp(pView, pPath, MField.class);
  }

  @NotNull
  public MField clearWithFocus() {
    this.mClearWithFocus = true;
    return this;
  }

  @Override
  @NotNull
  public MField addListener(final IAction<DocumentEvent> pAction) {
    return addListener(new MListener(pAction));
  }

  @Override
  public MField addListener(final IAction<DocumentEvent> pAction, final boolean pFireOnce) {
    return addListener(new MListener(pAction, pFireOnce));
  }

  @Override
  public MField addListener(final IListener<DocumentListener, String, DocumentEvent> pListener) {
    this.mListeners.add(pListener);
    // All three document callbacks pass getText(), not the changed fragment. Because setText fires
    // document events, placeholder changes from title, text, updateLang and the focus handlers
    // also reach listeners.
    final DocumentListener docListener = new DocumentListener() {

      @Override
      public void insertUpdate(final DocumentEvent pEvent) {
        pListener.action(getText(), pEvent);
      }

      @Override
      public void removeUpdate(final DocumentEvent pEvent) {
        pListener.action(getText(), pEvent);
      }

      @Override
      public void changedUpdate(final DocumentEvent pEvent) {
        pListener.action(getText(), pEvent);
      }
    };
    // The wrapper is stored on the listener so removeParentListener can later detach exactly this
    // DocumentListener.
    pListener.setParentListener(docListener);
    getDocument().addDocumentListener(docListener);
    return this;
  }

  @Override
  public void valueVoid(final String pValue) {
    setText(pValue);
  }

  @Override
  public void removeParentListener(final IListener<DocumentListener, String, DocumentEvent> pListener) {
    getDocument().removeDocumentListener(pListener.getParentListener());
  }

  @Override
  public List<IListener<DocumentListener, String, DocumentEvent>> getListeners() {
    return this.mListeners;
  }

  @NotNull
  public MField filter(@NotNull final MFilter pFilter) {
    new MFilterField(this, pFilter);
    return this;
  }

  public int getInt() {
    // Throws NumberFormatException when the field is empty, shows a non-numeric placeholder, or
    // holds non-integer text. The same applies to getFloat and getLong.
    return Integer.parseInt(getText());
  }

  public float getFloat() {
    return Float.parseFloat(getText());
  }

  public long getLong() {
    return Long.parseLong(getText());
  }

  @Override
  public void updateColor() {
    // The placeholder colour is used both for empty text and for text equal to the placeholder.
    setForeground(getText().isEmpty() || getText().equals(this.mPlaceholder) ? MCon.colorFieldTextPlaceholder()
        : MCon.colorFieldText());
    setBackground(MCon.colorFieldBackground());
  }

  @Override
  public void updateLang() {
    if (this.mLangKey == null) {
      return;
    }
    // Re-reads the placeholder for the stored key and overwrites whatever the field currently
    // shows, typed text included.
    this.mPlaceholder = MLangManager.get("f." + this.mLangKey);
    setText(this.mPlaceholder);
    if (this.mPos.isPrefH()) {
      this.mPos.setPrefWidth(prefWidth());
    }
    if (this.mTip != null) {
      // The tooltip is refreshed under "f.tt." plus the same key used for the placeholder.
      this.mTip.updateLang(this, "f.tt." + this.mLangKey);
    }
  }

  @Override
  @NotNull
  public MField title(@NotNull final String pTitle) {
    // Storing the key, unlike text(), lets updateLang later refresh the placeholder. The key also
    // becomes the component name.
    this.mLangKey = pTitle;
    this.mPlaceholder = MLangManager.get("f." + pTitle);
    setText(this.mPlaceholder);
    setName(pTitle);
    updatePrefWidth();
    return this;
  }

  @NotNull
  @Override
  public MField text(@NotNull final String pText) {
    this.mPlaceholder = pText;
    setText(this.mPlaceholder);
    updatePrefWidth();
    return this;
  }

  @NotNull
  @Override
  public MField name(final String pName) {
    setName(pName);
    return this;
  }

  @Override
  public String getLangKey() {
    return this.mLangKey;
  }

  @NotNull
  @Override
  public MField tip(@NotNull final MTip pTip) {
    this.mTip = pTip;
    pTip.tip(this);
    return this;
  }

  @NotNull
  @Override
  public MField title(@NotNull final String pTitle, @NotNull final MTip pTip) {
    this.mLangKey = pTitle;
    this.mTip = pTip;
    // The tip is bound with its language key before title() sets the placeholder.
    pTip.tip(this, "f.tt." + pTitle);
    return title(pTitle);
  }

  @NotNull
  @Override
  public Point getToolTipLocation(final MouseEvent pEvent) {
    return MCon.posToolTip(this);
  }

  @Override
  public MTip getTip() {
    return this.mTip;
  }

  @Override
  public void setFont(final Font pFont) {
    super.setFont(pFont);
    // Every font change, including the swaps between placeholder and normal font on focus, also
    // triggers updatePref.
    updatePref();
  }

  @Override
  public int prefWidth() {
    // Example: text 100 px wide in the current font gives 150, since EXT_WIDTH adds 50. The width
    // follows the text currently shown, which may be the placeholder.
    return Util.getMetrics(getFont()).stringWidth(getText()) + EXT_WIDTH;
  }

  @Override
  public int prefHeight() {
    // Font line height plus EXT_HEIGHT (8). Example: a 16 px line gives 24.
    return Util.getMetrics(getFont()).getHeight() + EXT_HEIGHT;
  }

  @Override
  public MMPos getPos() {
    return this.mPos;
  }

  public int getPrefWidth() {
    return this.mPos.getPrefWidth();
  }

  public int getPrefHeight() {
    return this.mPos.getPrefHeight();
  }

  public void setHasFilter(final boolean pHasFilter) {
    this.mHasFilter = pHasFilter;
  }

  public String getPrevText() {
    return this.mPrevText;
  }

  public void setPrevText(final String pPrevText) {
    this.mPrevText = pPrevText;
  }

  public String getPlaceholder() {
    return this.mPlaceholder;
  }

  public void setPlaceholder(final String pPlaceholder) {
    this.mPlaceholder = pPlaceholder;
  }

  public boolean isClearWithFocus() {
    return this.mClearWithFocus;
  }

  public void setClearWithFocus(final boolean pClearWithFocus) {
    this.mClearWithFocus = pClearWithFocus;
  }
}
