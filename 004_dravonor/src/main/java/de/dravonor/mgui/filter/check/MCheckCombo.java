/*
 * Validates a combo box by treating one selection index as invalid. showFeedback reveals the check
 * sign, and the combo listener hides it again once the selection is valid.
 */
package de.dravonor.mgui.filter.check;

import de.dravonor.mgui.comp.MCombo;

import org.jetbrains.annotations.NotNull;

public class MCheckCombo implements ICheckable {
    @NotNull
    private final MCombo     mCombo;
    private final int        mInvalidIndex;
    @NotNull
    private final MCheckSign mCheckSign;

    public MCheckCombo(@NotNull final MCombo pCombo, final int pInvalidIndex) {
        mCombo = pCombo;
        mInvalidIndex = pInvalidIndex;

        mCheckSign = new MCheckSign(pCombo, null);

        // The listener only ever hides the sign; it becomes visible only through showFeedback.
        pCombo.addListener(pEvent -> hideOnShown());
    }

    private void hideOnShown() {
        if (mCheckSign.isShown() && isValid()) {
            mCheckSign.hide();
        }
    }

    @NotNull
    @Override
    public MCheckCombo title(final String pTitle) {
        mCheckSign.title(pTitle);
        return this;
    }

    @NotNull
    @Override
    public MCheckCombo text(final String pText) {
        mCheckSign.text(pText);
        return this;
    }

    @Override
    public void showFeedback() {
        mCheckSign.show();
    }

    @Override
    public boolean isValid() {
        // With mInvalidIndex 0, selecting index 2 is valid and index 0 is not. Every other index
        // is accepted.
        return mCombo.getSelectedIndex() != mInvalidIndex;
    }

    @Override
    @NotNull
    public MCheckSign getCheckSign() {
        return mCheckSign;
    }
}
