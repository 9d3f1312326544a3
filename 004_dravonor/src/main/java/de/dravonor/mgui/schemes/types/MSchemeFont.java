/*
 * Font side of a scheme: subclasses give one font per kind of component. Static helpers build AWT
 * fonts by size and style, using MCon.fontName when no name is passed. Other helpers derive a
 * restyled or underlined copy of a font, or get its metrics.
 */
package de.dravonor.mgui.schemes.types;

import de.dravonor.mgui.schemes.MCon;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTextArea;

import org.jetbrains.annotations.NotNull;

public abstract class MSchemeFont {
    public static final int PLAIN = Font.PLAIN;
    public static final int BOLD = Font.BOLD;
    public static final int ITALIC = Font.ITALIC;
    /**
     * Style bits can be OR-ed, so ITALIC_BOLD is the value AWT reads as both italic and bold.
     */
    public static final int ITALIC_BOLD = Font.ITALIC | Font.BOLD;

    @NotNull
    public abstract String fontName();

    @NotNull
    public abstract Font fontButton();

    @NotNull
    public abstract Font fontCombo();

    @NotNull
    public abstract Font fontEditor();

    @NotNull
    public abstract Font fontField();

    @NotNull
    public abstract Font fontFieldPlaceholder();

    @NotNull
    public abstract Font fontRadio();

    @NotNull
    public abstract Font fontSwitcher();

    @NotNull
    public abstract Font fontTableHeader();

    @NotNull
    public abstract Font fontTableText();

    @NotNull
    public abstract Font fontText();

    @NotNull
    public abstract Font fontTitle();

    @NotNull
    public abstract Font fontMenu();

    @NotNull
    public abstract Font fontToolTip();

    public static Font font(int pSize) {
        return font(MCon.fontName(), pSize);
    }

    public static Font font(String pName, int pSize) {
        return new Font(pName, PLAIN, pSize);
    }

    public static Font font(int pSize, int pStyle) {
        return font(MCon.fontName(), pSize, pStyle);
    }

    /**
     * The parameters come as size then style, while the Font constructor takes style then size,
     * hence the swapped order; font("Serif", 12, BOLD) gives a 12-point bold Serif.
     */
    public static Font font(String pName, int pSize, int pStyle) {
        return new Font(pName, pStyle, pSize);
    }

    public static Font font(Font pFont, int pStyle) {
        return new Font(pFont.getName(), pStyle, pFont.getSize());
    }

    public static Font fontUnderline(Font pFont) {
        // Font.getFont merges the FONT entry with the other attributes, so the result keeps the
        // given font and only adds underlining.
        Map<TextAttribute, Object> map = new HashMap<>();
        map.put(TextAttribute.FONT, pFont);
        map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        return Font.getFont(map);
    }

    public static FontMetrics getMetrics(Font pFont) {
        // A throwaway JTextArea supplies FontMetrics for the font without needing any shown
        // component.
        return new JTextArea().getFontMetrics(pFont);
    }
}
