/*
 * Read-only palette of a colour scheme: one named set of AWT colours for the background, scroll
 * bars, buttons, combos, editors, fields, graphs, progress bars, tables, text, titles, shadows,
 * tool tips, menus and hints. Implementations only return colours; the interface holds no state
 * and needs no call order.
 */
package de.dravonor.mgui.schemes.types;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public interface MSchemeColor {

    @NotNull String getName();

    Color colorAccent();

    @NotNull Color colorBackground();

    Color colorScrollThumb();

    Color colorScrollThumbRollover();

    @NotNull Color colorSpoilerBackground();

    @NotNull Color colorSplitDivider();

    Color colorButtonText();

    Color colorButtonIconText();

    /**
     * Buttons get a separate colour for each of four states (normal, hover, pressed and disabled),
     * so a scheme must supply all four.
     */
    Color colorButtonNormal();

    Color colorButtonHover();

    Color colorButtonPressed();

    Color colorButtonDisabled();

    Color colorComboText();

    Color colorComboBackground();

    Color colorComboSelectForeground();

    Color colorComboSelectBackground();

    /**
     * Disabled combos have their own foreground and background pair, separate from the normal
     * combo text and background colours.
     */
    Color colorComboForegroundDisabled();

    Color colorComboBackgroundDisabled();

    Color colorEditorText();

    Color colorEditorPaneBackground();

    Color colorFieldText();

    Color colorFieldTextPlaceholder();

    Color colorFieldBackground();

    Color colorFieldBackgroundFocus();

    Color colorFieldWrongInput();

    Color colorGraphText();

    Color colorGraphGrid();

    Color colorGraphPadding();

    Color colorGraphBackground();

    Color colorProgressForeground();

    Color colorProgressBackground();

    Color colorRadioText();

    Color colorSwitcherText();

    Color colorTableText();

    Color colorTableTextHeader();

    Color colorTableBackgroundHeader();

    Color colorTableBackgroundEven();

    Color colorTableBackgroundOdd();

    Color colorText();

    Color colorTextBackground();

    Color colorTextHighlight();

    Color colorTextSelection();

    Color colorTextSelectionBackground();

    Color colorTitleText();

    Color colorTitleLine();

    Color colorShadow();

    Color colorTipForeground();

    Color colorTipBackground();

    Color colorTipBorder();

    Color colorMenuSeparator();

    Color colorMenuForeground();

    Color colorMenuBackground();

    Color colorMenuForegroundHover();

    Color colorMenuBackgroundHover();

    Color colorHintForeground();

    Color colorHintBackground();
}
