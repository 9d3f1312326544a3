/*
 * Adds a check sign to the filtering of MFilterField. Each insert, remove or replace first runs
 * through the inherited filter. After that edit the sign is hidden if the field has become valid.
 * Valid text is non-empty, differs from the placeholder unless placeholders are allowed, and is
 * accepted by the MFilter.
 */
package de.dravonor.mgui.filter.check;

import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.filter.types.MFilterField;
import de.dravonor.mgui.pos.MMPos;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.jetbrains.annotations.NotNull;

public class MCheckField extends MFilterField implements ICheckable {
    @NotNull
    private final MCheckSign mCheckSign;
    /**
     * False by default, so a field still showing its placeholder counts as invalid.
     */
    private       boolean    mPlaceholderValid;

    public MCheckField(@NotNull final MField pField, @NotNull final MFilter pFilter) {
        this(pField, pFilter, null);
    }

    public MCheckField(@NotNull final MField pField, @NotNull final MFilter pFilter, final MMPos pPos) {
        super(pField, pFilter);
        // A null pPos lets MCheckSign use its default position relative to the field.
        mCheckSign = new MCheckSign(pField, pPos);
    }

    @NotNull
    @Override
    public MCheckField title(final String pTitle) {
        mCheckSign.title(pTitle);
        return this;
    }

    @NotNull
    @Override
    public MCheckField text(final String pText) {
        mCheckSign.text(pText);
        return this;
    }

    @Override
    public void remove(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset, final int pLength)
            throws BadLocationException {
        super.remove(pBypass, pOffset, pLength);
        // Runs after the edit, so isValid reads the updated text. An edit can hide the sign but
        // never shows it.
        hideOnShown();
    }

    @Override
    public void insertString(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset,
                             @NotNull final String pText,
                             final AttributeSet pAttr) throws BadLocationException {
        super.insertString(pBypass, pOffset, pText, pAttr);
        hideOnShown();
    }

    @Override
    public void replace(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset, final int pLength,
                        @NotNull final String pText,
                        final AttributeSet pAttr) throws BadLocationException {
        super.replace(pBypass, pOffset, pLength, pText, pAttr);
        hideOnShown();
    }

    private void hideOnShown() {
        if (mCheckSign.isShown() && isValid()) {
            mCheckSign.hide();
        }
    }

    @Override
    public void showFeedback() {
        mCheckSign.show();
    }

    @Override
    public boolean isValid() {
        final String text = mField.getText();

        // With placeholder "Name" and mPlaceholderValid false, the text "Name" is invalid even if
        // the filter accepts it.
        return !text.isEmpty()
                && (mPlaceholderValid || !mField.getPlaceholder().equals(text))
                && mFilter.isValid(text);
    }

    public void setPlaceholderValid(final boolean pPlaceholderValid) {
        mPlaceholderValid = pPlaceholderValid;
    }

    @Override
    @NotNull
    public MCheckSign getCheckSign() {
        return mCheckSign;
    }
}
