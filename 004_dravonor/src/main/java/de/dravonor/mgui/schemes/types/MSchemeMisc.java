/*
 * Remaining scheme settings: hooks that install log, combo, tool tip, menu and menu-item styling,
 * plus borders, cursors, a text highlighter, the settings file, the decimal mark, and numeric
 * sizes for shadows, animation, scroll thumbs, tool tips, gaps and row height.
 */
package de.dravonor.mgui.schemes.types;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.File;

import javax.swing.border.Border;
import javax.swing.text.Highlighter;

import org.jetbrains.annotations.NotNull;

public interface MSchemeMisc {
    void initLog();

    void initComboStyle();

    void initToolTipStyle();

    void initMenuStyle();

    void initMenuItemStyle();

    @NotNull Border borderField();

    @NotNull Border borderFieldFocus();

    @NotNull Border borderFieldWrongInput();

    @NotNull Border borderFocus();

    @NotNull Border borderMenu();

    @NotNull Border borderMenuItem();

    @NotNull Dimension titleButtonDim();

    @NotNull File settingsFile();

    @NotNull Highlighter.HighlightPainter textHighlighter();

    @NotNull String decimalMark();

    @NotNull Cursor cursorVertical();

    @NotNull Cursor cursorHorizontal();

    @NotNull Cursor cursorBoth();

    /**
     * Shadow opacity is the only float; every other numeric setting here is a whole number.
     */
    float shadowOpacity();

    int animFPS();

    int scrollThumbSize();

    int shadowOffsetX();

    int shadowOffsetY();

    int shadowOverfill();

    int shadowSize();

    int toolTipHeight();

    short defaultGap();

    short standardHeight();
}
