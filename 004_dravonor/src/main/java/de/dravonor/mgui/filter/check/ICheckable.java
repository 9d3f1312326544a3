/*
 * Contract for an input that reports whether it is valid and shows a check sign whose message is
 * set as a title key or as plain text.
 */
package de.dravonor.mgui.filter.check;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICheckable {
    void showFeedback();

    @NotNull
    ICheckable title(String pTitle);

    @NotNull
    ICheckable text(String pText);

    @Nullable
    MCheckSign getCheckSign();

    boolean isValid();
}
