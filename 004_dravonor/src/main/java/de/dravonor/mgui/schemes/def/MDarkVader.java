/*
 * Supplies the default dark grey colour scheme, where each MSchemeColor getter returns a fixed
 * colour. That colour is one of four kinds: a shared private constant, a Color built new on each
 * call, Color.BLACK, or another getter's result. The derived getters chain through overridable
 * methods: combo colours come from the button and text getters, the text, editor and graph
 * backgrounds come from colorBackground, and table header text comes from colorTitleText. A
 * subclass that overrides a source getter therefore changes the derived ones too. The class holds
 * no mutable state.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.schemes.types.MSchemeColor;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public class MDarkVader implements MSchemeColor {

  /**
   * Colours shared by several getters. Being private, they reach subclasses only through the
   * getters that return them.
   */
  private static final Color COLOR_TEXT            = new Color(185, 185, 185);
  private static final Color COLOR_TEXT_HIGHLIGHT  = new Color(235, 235, 235);
  private static final Color COLOR_LINE            = new Color(66, 66, 66);
  private static final Color COLOR_BACKGROUND_DARK = new Color(25, 25, 25);
  private static final Color COLOR_BACKGROUND_LIGHT= new Color(55, 55, 55);
  /**
   * Orange accent returned by colorAccent, colorComboSelectBackground and colorProgressForeground.
   * The latter two read this constant directly, so a subclass overriding colorAccent leaves them
   * orange.
   */
  private static final Color COLOR_ACCENT          = new Color(255, 100, 0);
  private static final Color COLOR_ERROR           = new Color(140, 0, 0);
  private static final Color COLOR_HINT            = new Color(255, 150, 0);

  @NotNull
  @Override
  public String getName() {
    return "DarkVader";
  }

  @Override
  public Color colorAccent() {
    return COLOR_ACCENT;
  }

  @Override
  @NotNull
  public Color colorBackground() {
    return COLOR_BACKGROUND_DARK;
  }

  @Override
  public Color colorScrollThumb() {
    // White at alpha 100 of 255, so the thumb blends with what lies behind it. The rollover
    // variant raises alpha to 175 for a more opaque thumb.
    return new Color(255, 255, 255, 100);
  }

  @Override
  public Color colorScrollThumbRollover() {
    return new Color(255, 255, 255, 175);
  }

  @Override
  @NotNull
  public Color colorSpoilerBackground() {
    // Near-black, a shade darker than the main background (25, 25, 25).
    return new Color(17, 17, 17);
  }

  @Override
  @NotNull
  public Color colorSplitDivider() {
    // Reads the constant instead of calling colorBackground(), so a subclass that overrides
    // colorBackground keeps this grey divider.
    return COLOR_BACKGROUND_DARK;
  }

  @Override
  public Color colorButtonText() {
    return COLOR_TEXT;
  }

  @Override
  public Color colorButtonIconText() {
    return new Color(55, 55, 55);
  }

  @Override
  public Color colorButtonNormal() {
    // Button faces step per RGB channel from pressed (40) to normal (55), hover (65) and disabled
    // (75).
    return new Color(55, 55, 55);
  }

  @Override
  public Color colorButtonHover() {
    return new Color(65, 65, 65);
  }

  @Override
  public Color colorButtonPressed() {
    return new Color(40, 40, 40);
  }

  @Override
  public Color colorButtonDisabled() {
    return new Color(75, 75, 75);
  }

  @Override
  public Color colorComboText() {
    return COLOR_TEXT;
  }

  @Override
  public Color colorComboBackground() {
    // Virtual call, so a subclass that recolours normal buttons recolours combo boxes as well.
    return colorButtonNormal();
  }

  @Override
  public Color colorComboSelectForeground() {
    return colorComboText();
  }

  @Override
  public Color colorComboSelectBackground() {
    return COLOR_ACCENT;
  }

  @Override
  public Color colorComboForegroundDisabled() {
    // Disabled combo text keeps the normal combo text colour. Only the background, through
    // colorButtonDisabled, changes for the disabled state.
    return colorComboText();
  }

  @Override
  public Color colorComboBackgroundDisabled() {
    return colorButtonDisabled();
  }

  @Override
  public Color colorEditorText() {
    return COLOR_TEXT;
  }

  @Override
  public Color colorEditorPaneBackground() {
    return colorTextBackground();
  }

  @Override
  public Color colorFieldText() {
    // Fields invert the scheme: dark text (40, 40, 40) on a light grey background (185, 185, 185).
    // That background darkens to (135, 135, 135) on focus, and placeholder text is (60, 60, 60).
    return new Color(40, 40, 40);
  }

  @Override
  public Color colorFieldTextPlaceholder() {
    return new Color(60, 60, 60);
  }

  @Override
  public Color colorFieldBackground() {
    return new Color(185, 185, 185);
  }

  @Override
  public Color colorFieldBackgroundFocus() {
    return new Color(135, 135, 135);
  }

  @Override
  public Color colorFieldWrongInput() {
    return COLOR_ERROR;
  }

  @NotNull
  @Override
  public Color colorGraphText() {
    return COLOR_TEXT;
  }

  @NotNull
  @Override
  public Color colorGraphGrid() {
    return COLOR_LINE;
  }

  @NotNull
  @Override
  public Color colorGraphPadding() {
    return COLOR_BACKGROUND_LIGHT;
  }

  @NotNull
  @Override
  public Color colorGraphBackground() {
    // Virtual call, so the graph background follows any subclass's colorBackground override.
    return colorBackground();
  }

  @Override
  public Color colorText() {
    return COLOR_TEXT;
  }

  @Override
  public Color colorProgressForeground() {
    return COLOR_ACCENT;
  }

  @Override
  public Color colorProgressBackground() {
    return new Color(40, 40, 40);
  }

  @Override
  public Color colorRadioText() {
    return COLOR_TEXT;
  }

  @Override
  public Color colorSwitcherText() {
    return COLOR_TEXT;
  }

  @NotNull
  @Override
  public Color colorTableText() {
    return new Color(200, 200, 200);
  }

  @Override
  public Color colorTableTextHeader() {
    // Header text follows colorTitleText, which is COLOR_TEXT_HIGHLIGHT (235, 235, 235), set
    // against the (45, 45, 45) header background.
    return colorTitleText();
  }

  @NotNull
  @Override
  public Color colorTableBackgroundHeader() {
    return new Color(45, 45, 45);
  }

  @NotNull
  @Override
  public Color colorTableBackgroundEven() {
    // Rows alternate between (60, 60, 60) and (75, 75, 75), so neighbouring rows differ by 15 on
    // each channel.
    return new Color(60, 60, 60);
  }

  @NotNull
  @Override
  public Color colorTableBackgroundOdd() {
    return new Color(75, 75, 75);
  }

  @Override
  public Color colorTextBackground() {
    // Follows colorBackground(). colorEditorPaneBackground calls this method, so both track a
    // subclass's background.
    return colorBackground();
  }

  @Override
  public Color colorTextHighlight() {
    return new Color(85, 85, 85);
  }

  @Override
  public Color colorTextSelection() {
    // Selection uses dark (45, 45, 45) on light (155, 155, 155), the reverse of the normal
    // light-on-dark text.
    return new Color(45, 45, 45);
  }

  @Override
  public Color colorTextSelectionBackground() {
    return new Color(155, 155, 155);
  }

  @Override
  public Color colorTitleText() {
    return COLOR_TEXT_HIGHLIGHT;
  }

  @Override
  public Color colorTitleLine() {
    return COLOR_LINE;
  }

  @Override
  public Color colorShadow() {
    return Color.BLACK;
  }

  @Override
  public Color colorTipForeground() {
    return new Color(200, 200, 200);
  }

  @Override
  public Color colorTipBackground() {
    return new Color(45, 45, 45);
  }

  @Override
  public Color colorTipBorder() {
    return new Color(120, 120, 120);
  }

  @Override
  public Color colorMenuSeparator() {
    return new Color(75, 75, 75);
  }

  @Override
  public Color colorMenuForeground() {
    return new Color(200, 200, 200);
  }

  @Override
  public Color colorMenuBackground() {
    return new Color(55, 55, 55);
  }

  @Override
  public Color colorMenuForegroundHover() {
    return new Color(220, 220, 220);
  }

  @Override
  public Color colorMenuBackgroundHover() {
    return new Color(80, 80, 80);
  }

  @Override
  public Color colorHintForeground() {
    return COLOR_TEXT_HIGHLIGHT;
  }

  @Override
  public Color colorHintBackground() {
    // Hints pair the highlight text grey with an orange background (255, 150, 0) that is lighter
    // than the accent (255, 100, 0).
    return COLOR_HINT;
  }

}
