/*
 * Provides a styled combo box that registers with its position object, fills its model from
 * language keys or raw texts, and sizes itself from the widest text. addSearchBar links it to a
 * text field in both directions. Typing selects the first item whose text starts with the input,
 * and picking an item writes its text back into the field. A bit in mSearchBar suppresses the echo
 * between the two sides. setEnabledInterval installs a renderer that greys out items outside a
 * range, and the overridden setSelectedIndex then ignores those indices.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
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
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.jetbrains.annotations.NotNull;

public class MCombo extends JComboBox implements IComp, ITippable, IListenable<ItemListener, Integer, ItemEvent> {
    /**
     * Extra pixels added to the widest text width in prefWidth; with no texts it is the whole
     * preferred width.
     */
    public static final  int EXT_WIDTH       = 45;
    /**
     * Extra pixels added to the font line height in prefHeight.
     */
    public static final  int EXT_HEIGHT      = 8;

    /**
     * Bit in mSearchBar that lets the search-bar listeners react; it is cleared while one side
     * updates the other, so the event this causes is ignored.
     */
    private static final int LISTENERS_ENABLED = 1;
    /**
     * Bit in mSearchBar that stays set while the last search matched, so the focus border is
     * restored only on the first match after a miss.
     */
    private static final int LAST_INCLUDE      = 2;

    @NotNull
    private final MMPos mPos;
    /**
     * Every listener registered through addListener, returned by getListeners; each one also gets
     * its own ItemListener wrapper added to the combo.
     */
    private       List<IListener<ItemListener, Integer, ItemEvent>> mListeners = new LinkedList<>();
    /**
     * Keys from the last title call, which updateLang reapplies; null until title is called.
     */
    private       String[]                                          mLangKeys;
    /**
     * Texts last put into the model by text, which prefWidth measures.
     */
    private       String[]                                          mTexts;
    private       MTip                                              mTip;

    /** first bit: search bar
     * <br>second bit: last search included
     */
    private int mSearchBar;

    /**
     * Styling and colour are applied before registering with pPos, and updatePrefHeight runs only
     * after mPos is assigned.
     */
    public MCombo(@NotNull MMPos pPos) {
        addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent pEvent) {
                // no operation
            }

            @Override
            public void focusGained(FocusEvent pEvent) {
                // Opening the popup on focus shows the choices as soon as the combo is tabbed or
                // clicked into.
                showPopup();
            }
        });
        MCon.styleCombo(this);
        updateColor();
        pPos.addComp(this);
        mPos = pPos;
        updatePrefHeight();
        MCompListeners.compInitialized(this);
    }

    @NotNull
    public static MCombo retrieve(@NotNull IView pView, @NotNull String pPath) {
        return (MCombo) MReflection.retrieveComp(pView, pPath, MCombo.class);
    }

    @NotNull
    public MCombo addSearchBar(@NotNull MField pField) {
        return addSearchBar(pField, true);
    }

    @NotNull
    public MCombo addSearchBar(@NotNull MField pField, boolean pWrongInput) {
        // Each call adds another set of listeners to the field and to the combo, all sharing the
        // same mSearchBar bits.
        mSearchBar |= LISTENERS_ENABLED;
        pField.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent pEvent) {
                // When focus leaves the field, the popup closes and partial input is replaced by
                // the selected item's text.
                if ((mSearchBar & LISTENERS_ENABLED) != 0) {
                    hidePopup();
                    final Object selectedItem = getSelectedItem();
                    if (selectedItem != null) {
                        pField.setText(selectedItem.toString());
                    }
                }
            }

            @Override
            public void focusGained(FocusEvent pEvent) {
                if ((mSearchBar & LISTENERS_ENABLED) != 0) {
                    showPopup();
                }
            }
        });
        // On each field event the text is searched: with items "Apple" and "Banana", typing "ba"
        // selects index 1, and typing "x" gives -1.
        pField.addListener(pEvent -> {
            if ((mSearchBar & LISTENERS_ENABLED) != 0) {
                final int selection = search(pField.getText());
                // No item starts with the text, so LAST_INCLUDE is cleared and, if requested, the
                // field gets the wrong-input border.
                if (selection == -1) {
                    mSearchBar &= ~LAST_INCLUDE;
                    if (pWrongInput) {
                        pField.setBorder(MCon.borderFieldWrongInput());
                    }
                }
                else {
                    // Only the first match after a miss restores the focus border; further matches
                    // leave the border alone.
                    if ((mSearchBar & LAST_INCLUDE) == 0) {
                        mSearchBar |= LAST_INCLUDE;
                        if (pWrongInput) {
                            pField.setBorder(MCon.borderFieldFocus());
                        }
                    }
                    // Listeners are disabled around the selection, so the combo listener below
                    // does not overwrite the text being typed with the full item text.
                    mSearchBar &= ~LISTENERS_ENABLED;
                    setSelectedIndex(selection);
                    mSearchBar |= LISTENERS_ENABLED;
                }
            }
        });
        // Picking an item in the combo writes its text into the field; the bit is cleared
        // meanwhile, so the field's listener does not search again.
        addListener(pEvent -> {
            if ((mSearchBar & LISTENERS_ENABLED) != 0) {
                mSearchBar &= ~LISTENERS_ENABLED;
                final Object selectedItem = getSelectedItem();
                if (selectedItem != null) {
                    pField.setText(selectedItem.toString());
                }
                mSearchBar |= LISTENERS_ENABLED;
            }
        });
        return this;
    }

    /**
     * Installs the greying renderer once and marks pFrom to pTo inclusive as enabled;
     * DefaultListSelectionModel.setSelectionInterval replaces the previous range. For example, (2,
     * 4) leaves 0, 1 and 5 upward disabled.
     */
    public void setEnabledInterval(int pFrom, int pTo) {
        if (!(getRenderer() instanceof MEnabledComboRenderer)) {
            setRenderer(new MEnabledComboRenderer());
        }
        ((MEnabledComboRenderer) getRenderer()).setSelectionInterval(pFrom, pTo);
    }

    @Override
    public void setSelectedIndex(int pIndex) {
        // With an enabled range set, indices outside it are dropped silently; -1 is never in the
        // range, so the selection cannot be cleared either.
        if (getRenderer() instanceof MEnabledComboRenderer && !((MEnabledComboRenderer) getRenderer()).isSelectable(pIndex)) {
            return;
        }
        super.setSelectedIndex(pIndex);
    }

    /**
     * Case-insensitive prefix match on each element's toString that returns the first hit; an
     * empty text matches index 0 whenever the model has items.
     */
    public int search(@NotNull String pText) {
        final String text = pText.toLowerCase();
        for (int i = 0; i < getModel().getSize(); i++) {
            if (getModel().getElementAt(i).toString().toLowerCase().startsWith(text)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateColor() {
        // The scheme's combo style is initialised before the colours are read from MCon.
        MCon.getSchemeMisc().initComboStyle();
        setForeground(MCon.colorComboText());
        setBackground(MCon.colorComboBackground());
    }

    @Override
    public void updateLang() {
        // Does nothing until title has stored keys; after that it rebuilds the model from them so
        // the texts follow the current language.
        if (mLangKeys != null) {
            title(mLangKeys);
        }
    }

    @Override
    @NotNull
    public MCombo title(@NotNull String pTitle) {
        return title(new String[]{pTitle});
    }

    /**
     * Names the component after the first key and fills the model with MLangManager.prefix using
     * "co."; an empty array fails at pTitles[0].
     */
    @NotNull
    public MCombo title(String... pTitles) {
        mLangKeys = pTitles;
        setName(pTitles[0]);
        return text(MLangManager.prefix("co.", pTitles));
    }

    @Override
    @NotNull
    public MCombo text(@NotNull String pText) {
        return text(new String[]{pText});
    }

    /**
     * Replaces the whole model, and a new DefaultComboBoxModel selects its first item when the
     * array is not empty, so the previous selection is lost.
     */
    @NotNull
    public MCombo text(@NotNull String... pTexts) {
        mTexts = pTexts;
        setModel(new DefaultComboBoxModel<>(pTexts));
        updatePrefWidth();
        return this;
    }

    @Override
    @NotNull
    public MCombo name(String pName) {
        setName(pName);
        return this;
    }

    @Override
    @NotNull
    public String getLangKey() {
        // Always throws CCon.NOT_SUPPORTED; the stored keys are available from getLangKeys.
        throw CCon.NOT_SUPPORTED;
    }

    @Override
    @NotNull
    public MCombo tip(@NotNull MTip pTip) {
        mTip = pTip;
        pTip.tip(this);
        return this;
    }

    @Override
    @NotNull
    public MCombo title(@NotNull String pTitle, @NotNull MTip pTip) {
        // Attaches the tip under the "co.tt." key and sets the name, but unlike title(String) it
        // leaves mLangKeys and the model unchanged.
        mTip = pTip;
        setName(pTitle);
        pTip.tip(this, "co.tt." + pTitle);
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
    public void setModel(ComboBoxModel pModel) {
        super.setModel(pModel);
        // The JComboBox constructor calls setModel before mPos is assigned.
        if (mPos != null) {
            updatePrefWidth();
        }
    }

    @Override
    public void setFont(Font pFont) {
        super.setFont(pFont);
        // A new font changes the text metrics, so updatePref is called after the font is set.
        updatePref();
    }

    @Override
    public int prefWidth() {
        // Texts are measured with MCon.fontCombo rather than getFont, and only while the model is
        // a DefaultComboBoxModel. For example, a widest text of 80 px gives 125.
        if (mTexts != null && getModel() instanceof DefaultComboBoxModel) {
            return Util.getWidth(MCon.fontCombo(), mTexts) + EXT_WIDTH;
        }
        return EXT_WIDTH;
    }

    @Override
    public int prefHeight() {
        // Line height of the current font plus EXT_HEIGHT; for example, a height of 16 px gives
        // 24.
        return Util.getMetrics(getFont())
                   .getHeight() + EXT_HEIGHT;
    }

    @Override
    public MMPos getPos() {
        return mPos;
    }

    public int getPrefWidth() {
        return mPos.getPrefWidth();
    }

    public int getPrefHeight() {
        return mPos.getPrefHeight();
    }

    public String[] getLangKeys() {
        return mLangKeys;
    }

    public String[] getTexts() {
        return mTexts;
    }

    @Override
    public MCombo addListener(final IAction<ItemEvent> pAction) {
        // Wraps the action in an MListener and registers it through the IListener overload.
        return addListener(new MListener(pAction));
    }

    @Override
    public MCombo addListener(IAction<ItemEvent> pAction, boolean pFireOnce) {
        return addListener(new MListener(pAction, pFireOnce));
    }

    @Override
    public MCombo addListener(@NotNull final IListener<ItemListener, Integer, ItemEvent> pListener) {
        mListeners.add(pListener);
        // Reacts only to DESELECTED, which JComboBox fires after the model already holds the new
        // item, so getSelectedIndex returns the new index. A change away from no selection fires
        // no DESELECTED, so it reaches no listener.
        ItemListener listener = pEvent -> {
            if (pEvent.getStateChange() == ItemEvent.DESELECTED) {
                pListener.action(getSelectedIndex(), pEvent);
            }
        };
        addItemListener(listener);
        return this;
    }

    @Override
    public void valueVoid(Integer pValue) {
        // Selects by index, subject to the enabled-range check in setSelectedIndex.
        setSelectedIndex(pValue);
    }

    @Override
    public void removeParentListener(@NotNull IListener<ItemListener, Integer, ItemEvent> pListener) {
        removeItemListener(pListener.getParentListener());
    }

    @Override
    public List<IListener<ItemListener, Integer, ItemEvent>> getListeners() {
        return mListeners;
    }

    /**
     * Renderer that uses a list selection model only as a set of enabled indices, separate from
     * which row is highlighted.
     */
    private static class MEnabledComboRenderer
            extends BasicComboBoxRenderer {
        @NotNull
        private final ListSelectionModel mEnabledItems;

        public MEnabledComboRenderer() {
            mEnabledItems = new DefaultListSelectionModel();
            setBorder(new EmptyBorder(0, 5, 0, 5));
        }

        public void setSelectionInterval(int pFrom, int pTo) {
            mEnabledItems.setSelectionInterval(pFrom, pTo);
        }

        @NotNull
        @Override
        public Component getListCellRendererComponent(@NotNull final JList pList, final Object pValue, final int pIndex, final boolean pIsSelected, final boolean pCellHasFocus) {
            final Component comp = super.getListCellRendererComponent(pList, pValue, pIndex, pIsSelected, pCellHasFocus);

            // Enabled rows keep the colours the base renderer chose; other rows get the disabled
            // background and plain text colour even when highlighted.
            if (mEnabledItems.isSelectedIndex(pIndex)) {
                comp.setBackground(getBackground());
                comp.setForeground(getForeground());
            }
            else {
                comp.setBackground(MCon.colorComboBackgroundDisabled());
                comp.setForeground(MCon.colorText());
            }
            return comp;
        }

        public boolean isSelectable(int pIndex) {
            return mEnabledItems.isSelectedIndex(pIndex);
        }
    }
}
