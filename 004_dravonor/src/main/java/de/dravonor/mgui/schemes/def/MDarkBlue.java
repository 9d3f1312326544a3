/*
 * Defines a dark blue colour scheme by subclassing the dark grey MDarkVader scheme and replacing
 * only its name, main background and spoiler background. Every other colour getter calls the
 * superclass, so it returns exactly what the parent returns. The parent derives several colours by
 * calling its own overridable getters, so replacing colorBackground here also changes the text,
 * editor pane and graph backgrounds. Colours that the parent reads straight from its private
 * constants stay grey.
 */
package de.dravonor.mgui.schemes.def;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public class MDarkBlue extends MDarkVader {

  /**
   * Blue-tinted palette, running roughly from the darkest background tone to the brightest
   * foreground tone. The parent's constants are private, so this class has to declare its own.
   */
  private static final Color COLOR_DARKEST          = new Color(12, 17, 22);
  private static final Color COLOR_DARK             = new Color(23, 33, 43);
  private static final Color COLOR_DARK_VAR         = new Color(29, 42, 59);
  private static final Color COLOR_DARK_LIGHTER     = new Color(35, 46, 60);
  private static final Color COLOR                  = new Color(62, 84, 106);
  private static final Color COLOR_VAR_1            = new Color(24, 86, 128);
  private static final Color COLOR_LIGHT            = new Color(39, 104, 153);
  private static final Color COLOR_FOREGROUND       = new Color(108, 120, 131);
  private static final Color COLOR_FOREGROUND_LIGHT = new Color(107, 191, 255);
  private static final Color COLOR_FOREGROUND_HOVER = new Color(220, 220, 220);

  @Override
  @NotNull
  public String getName() {
    // Gives this scheme a name distinct from the parent's "DarkVader", so the two can be told
    // apart through getName.
    return "DarkBlue";
  }

  @Override
  public Color colorAccent() {
    // Delegates to the parent, so the accent stays orange (255, 100, 0). Returning another value
    // here changes only this scheme.
    return super.colorAccent();
  }

  @Override
  @NotNull
  public Color colorBackground() {
    // Main background (23, 33, 43). The parent's colorTextBackground and colorGraphBackground call
    // colorBackground(), and colorEditorPaneBackground calls colorTextBackground(), so through
    // dynamic dispatch all three return this blue. colorSplitDivider is not overridden and reads
    // the parent's constant directly, so the divider stays (25, 25, 25).
    return COLOR_DARK;
  }

  @Override
  public Color colorScrollThumb() {
    return super.colorScrollThumb();
  }

  @Override
  public Color colorScrollThumbRollover() {
    return super.colorScrollThumbRollover();
  }

  @Override
  @NotNull
  public Color colorSpoilerBackground() {
    // Spoiler panels get (35, 46, 60), a step lighter than the main background, instead of the
    // parent's near-black (17, 17, 17).
    return COLOR_DARK_LIGHTER;
  }

  @Override
  public Color colorButtonText() {
    // A delegating override like this one behaves exactly as if the method were absent. Each is a
    // point where one colour can be changed for this scheme without touching the parent.
    return super.colorButtonText();
  }

  @Override
  public Color colorButtonIconText() {
    return super.colorButtonIconText();
  }

  @Override
  public Color colorButtonNormal() {
    // The parent's colorComboBackground returns colorButtonNormal(), so a new value here would
    // also recolour combo boxes. colorComboBackgroundDisabled follows colorButtonDisabled in the
    // same way.
    return super.colorButtonNormal();
  }

  @Override
  public Color colorButtonHover() {
    return super.colorButtonHover();
  }

  @Override
  public Color colorButtonPressed() {
    return super.colorButtonPressed();
  }

  @Override
  public Color colorButtonDisabled() {
    return super.colorButtonDisabled();
  }

  @Override
  public Color colorComboText() {
    // The parent's colorComboSelectForeground and colorComboForegroundDisabled both return
    // colorComboText(), so overriding this one getter changes all three.
    return super.colorComboText();
  }

  @Override
  public Color colorComboBackground() {
    return super.colorComboBackground();
  }

  @Override
  public Color colorComboSelectForeground() {
    return super.colorComboSelectForeground();
  }

  @Override
  public Color colorComboSelectBackground() {
    return super.colorComboSelectBackground();
  }

  @Override
  public Color colorComboForegroundDisabled() {
    return super.colorComboForegroundDisabled();
  }

  @Override
  public Color colorComboBackgroundDisabled() {
    return super.colorComboBackgroundDisabled();
  }

  @Override
  public Color colorEditorText() {
    return super.colorEditorText();
  }

  @Override
  public Color colorEditorPaneBackground() {
    // Resolves through the parent to colorTextBackground() and then to colorBackground(), which
    // yields this class's blue rather than the parent's grey.
    return super.colorEditorPaneBackground();
  }

  @Override
  public Color colorFieldText() {
    return super.colorFieldText();
  }

  @Override
  public Color colorFieldTextPlaceholder() {
    return super.colorFieldTextPlaceholder();
  }

  @Override
  public Color colorFieldBackground() {
    return super.colorFieldBackground();
  }

  @Override
  public Color colorFieldBackgroundFocus() {
    return super.colorFieldBackgroundFocus();
  }

  @Override
  public Color colorFieldWrongInput() {
    return super.colorFieldWrongInput();
  }

  @Override
  public Color colorText() {
    return super.colorText();
  }

  @Override
  public Color colorProgressForeground() {
    return super.colorProgressForeground();
  }

  @Override
  public Color colorProgressBackground() {
    return super.colorProgressBackground();
  }

  @Override
  public Color colorRadioText() {
    return super.colorRadioText();
  }

  @Override
  public Color colorSwitcherText() {
    return super.colorSwitcherText();
  }

  @Override
  public Color colorTextBackground() {
    // The parent returns colorBackground(), so this evaluates to COLOR_DARK (23, 33, 43) for this
    // scheme.
    return super.colorTextBackground();
  }

  @Override
  public Color colorTextHighlight() {
    return super.colorTextHighlight();
  }

  @Override
  public Color colorTextSelection() {
    return super.colorTextSelection();
  }

  @Override
  public Color colorTextSelectionBackground() {
    return super.colorTextSelectionBackground();
  }

  @Override
  public Color colorTitleText() {
    // The parent's colorTableTextHeader returns colorTitleText(), so changing this also changes
    // the text of table headers.
    return super.colorTitleText();
  }

  @Override
  public Color colorTitleLine() {
    return super.colorTitleLine();
  }

  @Override
  public Color colorShadow() {
    return super.colorShadow();
  }

  @Override
  public Color colorTipForeground() {
    return super.colorTipForeground();
  }

  @Override
  public Color colorTipBackground() {
    return super.colorTipBackground();
  }

  @Override
  public Color colorTipBorder() {
    return super.colorTipBorder();
  }

  @Override
  public Color colorMenuSeparator() {
    return super.colorMenuSeparator();
  }

  @Override
  public Color colorMenuForeground() {
    return super.colorMenuForeground();
  }

  @Override
  public Color colorMenuBackground() {
    return super.colorMenuBackground();
  }

  @Override
  public Color colorMenuForegroundHover() {
    return super.colorMenuForegroundHover();
  }

  @Override
  public Color colorMenuBackgroundHover() {
    return super.colorMenuBackgroundHover();
  }

  @Override
  public Color colorHintForeground() {
    return super.colorHintForeground();
  }

  @Override
  public Color colorHintBackground() {
    return super.colorHintBackground();
  }

}
