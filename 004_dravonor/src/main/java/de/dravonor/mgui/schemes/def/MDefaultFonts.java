/*
 * Supplies the default font set, with fontName giving SansSerif and each getter passing a size and
 * style to the inherited font helpers. Most text-like components get 15 point plain, fields get 16
 * point, buttons and titles get 17 point bold, and tool tips get 13 point.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.schemes.types.MSchemeFont;

import java.awt.Font;

import org.jetbrains.annotations.NotNull;

public class MDefaultFonts extends MSchemeFont {

  /**
   * Built once when the class loads and shared by every 15 point getter. The other getters build a
   * new Font on each call.
   */
  private static final Font FONT_15 = font(15);

  @Override
  @NotNull
  public String fontName() {
    return "SansSerif";
  }

  @Override
  @NotNull
  public Font fontButton() {
    return font(17, Font.BOLD);
  }

  @Override
  @NotNull
  public Font fontCombo() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontEditor() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontField() {
    return font(16);
  }

  @Override
  @NotNull
  public Font fontFieldPlaceholder() {
    return font(16, Font.ITALIC);
  }

  @Override
  @NotNull
  public Font fontRadio() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontSwitcher() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontTableHeader() {
    // Table headers reuse the button font (17 point bold), and fontTableText reuses fontText.
    // Changing either source getter therefore changes the tables too.
    return fontButton();
  }

  @Override
  @NotNull
  public Font fontTableText() {
    return fontText();
  }

  @Override
  @NotNull
  public Font fontText() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontTitle() {
    return font(17, Font.BOLD);
  }

  @Override
  @NotNull
  public Font fontMenu() {
    return FONT_15;
  }

  @Override
  @NotNull
  public Font fontToolTip() {
    return font(13);
  }

}
