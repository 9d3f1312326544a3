/*
 * Gathers checkable inputs and validates them together. The add overloads wrap fields and combos
 * in check objects, and the filter description or given tip becomes both the sign's tooltip and
 * its dialog text. check() then asks every entry whether it is valid.
 */
package de.dravonor.mgui.filter.check;

import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.util.MTip;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class MChecker {
    @NotNull
    private final LinkedList<ICheckable> mCheckables = new LinkedList<>();

    public MChecker() {
    }

    public void add(final ICheckable pCheckable) {
        mCheckables.add(pCheckable);
    }

    public void add(@NotNull final MFilter pFilter, final MField... pFields) {
        add(pFilter, false, pFields);
    }

    /**
     * Makes one MCheckField per field, all sharing pFilter. Each constructor installs itself as
     * that field's document filter. An empty pFields adds nothing.
     */
    public void add(@NotNull final MFilter pFilter, final boolean pPlaceholderValid, @NotNull final MField... pFields) {
        for (final MField field : pFields) {
            final MCheckField checkable = new MCheckField(field, pFilter);
            checkable.setPlaceholderValid(pPlaceholderValid);
            final String desc = pFilter.desc();
            checkable.getCheckSign().getButton().tip(new MTip(desc));
            checkable.getCheckSign().text(desc);
            mCheckables.add(checkable);
        }
    }

    /**
     * The same pTip goes on the combo, on the sign button and into the sign's dialog.
     */
    public void add(final int pInvalidIndex, @NotNull final MCombo pCombo, @NotNull final String pTip) {
        pCombo.tip(new MTip(pTip));

        final MCheckCombo checkable = new MCheckCombo(pCombo, pInvalidIndex);
        checkable.getCheckSign().getButton().tip(new MTip(pTip));
        checkable.getCheckSign().text(pTip);
        mCheckables.add(checkable);
    }

    public void clearCheckables() {
        mCheckables.clear();
    }

    public boolean remove(final ICheckable pCheckable) {
        return mCheckables.remove(pCheckable);
    }

    public boolean check() {
        // Does not stop at the first failure, so every invalid entry shows its sign. The result is
        // true only when none failed, which includes an empty list.
        boolean valid = true;
        for (final ICheckable checkable : mCheckables) {
            if (!checkable.isValid()) {
                checkable.showFeedback();
                valid = false;
            }
        }
        return valid;
    }
}
