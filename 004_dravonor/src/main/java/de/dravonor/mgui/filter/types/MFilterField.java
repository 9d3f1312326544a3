/*
 * Installs itself as the DocumentFilter of an MField, so each edit runs through an MFilter. An
 * MFeedback blink starts whenever the filter shortens the resulting text. A focus listener handles
 * the placeholder: gaining focus clears it, and losing focus with empty text puts it back, each
 * step also switching colours, font and border. While feedback is shown, the private focus methods
 * run instead and leave the blink border alone.
 */
package de.dravonor.mgui.filter.types;

import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.filter.MFeedback;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.jetbrains.annotations.NotNull;

public class MFilterField extends DocumentFilter {
    protected final  MField    mField;
    @NotNull
    protected final  MFilter   mFilter;
    @NotNull
    private final MFeedback mFeedback;

    public MFilterField(final MField pField, final MFilter pFilter) {
        mField = pField;
        mField.tip(new MTip(pFilter.desc()));
        mField.setHasFilter(true);
        mFeedback = new MFeedback(pField);
        mFilter = pFilter;

        mField.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(final FocusEvent pE) {
                if (mFeedback.isShown()) {
                    MFilterField.this.focusGained();
                } else {
                    mField.setPrevText(mField.getText());
                    if (mField.isClearWithFocus() || mField.getText().equals(mField.getPlaceholder())) {
                        mField.setText("");
                        mField.setForeground(MCon.colorFieldText());
                        mField.setFont(MCon.fontField());
                    }
                    mField.setBackground(MCon.colorFieldBackgroundFocus());
                    mField.setBorder(MCon.borderFieldFocus());
                }
            }

            @Override
            public void focusLost(final FocusEvent pE) {

                if (mFeedback.isShown()) {
                    MFilterField.this.focusLost();
                } else {
                    if (mField.getText().isEmpty()) {
                        // setText reaches replace with offset 0 and an empty remainder. pStr then
                        // equals the placeholder, and validCapture returns it unfiltered.
                        mField.setText(mField.getPlaceholder());
                        mField.setForeground(MCon.colorFieldTextPlaceholder());
                        mField.setFont(MCon.fontFieldPlaceholder());
                    }
                    mField.setBackground(MCon.colorFieldBackground());
                    mField.setBorder(MCon.borderField());
                }
            }
        });

        ((AbstractDocument) mField.getDocument()).setDocumentFilter(this);
    }

    private void focusGained() {
        mField.setPrevText(mField.getText());
        if (mField.isClearWithFocus() || mField.getText().equals(mField.getPlaceholder())) {
            mField.setText("");
            mField.setForeground(MCon.colorFieldText());
            mField.setFont(MCon.fontField());
        }
        mField.setBackground(MCon.colorFieldBackgroundFocus());
    }

    private void focusLost() {
        if (mField.getText().isEmpty()) {
            mField.setText(mField.getPlaceholder());
            mField.setForeground(MCon.colorFieldTextPlaceholder());
            mField.setFont(MCon.fontFieldPlaceholder());
        }
        mField.setBackground(MCon.colorFieldBackground());
    }

    @Override
    public void remove(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset, final int pLength) throws BadLocationException {
        // The text after removal is validated only to update feedback. The removal itself always
        // goes ahead.
        validCapture(Util.removed(mField.getText(), pOffset, pLength), "");
        super.remove(pBypass, pOffset, pLength);
    }

    @Override
    public void insertString(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset, @NotNull final String pText, final AttributeSet pAttr) throws BadLocationException {
        // Validation treats pText as appended to the whole current text. What gets inserted is the
        // part of the validated result past the current text's length.
        super.insertString(pBypass, pOffset, validCapture(mField.getText(), pText), pAttr);
    }

    @Override
    public void replace(@NotNull final DocumentFilter.FilterBypass pBypass, final int pOffset, final int pLength, @NotNull final String pText, final AttributeSet pAttr) throws BadLocationException {
        // Replacement text is validated in place, within the text that remains after the replaced
        // range is removed; what the filter keeps of it, before that remaining tail, is inserted.
        final String rest = Util.removed(mField.getText(), pOffset, pLength);
        final String kept = validCapture(rest.substring(0, pOffset), pText + rest.substring(pOffset));
        // Take text "abcd", replace(1, 2, "X"): rest is "ad", base "a" and pStr "Xd". If validate
        // returns "aXd", kept is "Xd", and cutting 2 - 1 characters off its tail inserts "X". If
        // validate returns "a", kept is "" and nothing is inserted.
        super.replace(pBypass, pOffset, pLength, kept.substring(0, Math.max(0, kept.length() - (rest.length() - pOffset))), pAttr);
    }

    @NotNull
    private String validCapture(@NotNull String pBase, final String pStr) {
        // The placeholder passes through and leaves the feedback as it is.
        if (pStr.equals(mField.getPlaceholder())) {
            return pStr;
        }

        // A base that is still the placeholder counts as empty. A "5" typed into a field showing
        // "Name" is validated as "5".
        if (pBase.equals(mField.getPlaceholder())) {
            pBase = "";
        }

        final String valid = mFilter.validate(pBase + pStr);
        // Feedback appears when the lengths differ. With base "12" and pStr "a", a result of "12"
        // gives 2 ≠ 3. Equal lengths hide it.
        if ((!pStr.equals(mField.getPlaceholder()) && valid.length() != pStr.length() + pBase.length())) {
            if (!mFeedback.isShown()) {
                mFeedback.show();
            }
        } else {
            if (mFeedback.isShown()) {
                mFeedback.hide();
            }
        }

        // Only the part of the result after the base is returned. Math.min gives "" when the
        // result is shorter than the base, for example "1" for base "12".
        return valid.substring(Math.min(pBase.length(), valid.length()));
    }
}
