/*
 * Supplies the "LightSaber" color scheme. Each method either returns a fixed RGB or RGBA color, or
 * delegates to another method of this class so that related roles share one value. The delegating
 * methods in turn reach a new Color or a Color constant. Changing a base method such as
 * colorAccent, colorText, colorBackground or colorTitleLine therefore also changes every role that
 * delegates to it.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.schemes.types.MSchemeColor;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public class MLightSaber implements MSchemeColor
{
	@Override
	@NotNull
	public String getName()
	{
		return "LightSaber";
	}

	@Override
	@NotNull
	public Color colorAccent()
	{
		// The accent color is reused by the combo selection background, the progress foreground,
		// the text highlight and the selection background. Through colorTextSelectionBackground,
		// it also colors the menu hover background.
		return new Color( 255, 100, 0 );
	}

	@Override
	@NotNull
	public Color colorBackground()
	{
		return new Color( 249, 249, 249 );
	}

	@Override
	@NotNull
	public Color colorScrollThumb()
	{
		// An alpha of 100 out of 255 makes the thumb a translucent black. The rollover value of
		// 175 gives a darker, more opaque thumb.
		return new Color( 0, 0, 0, 100 );
	}

	@Override
	@NotNull
	public Color colorScrollThumbRollover()
	{
		return new Color( 0, 0, 0, 175 );
	}

	@Override
	@NotNull
	public Color colorSpoilerBackground()
	{
		return new Color( 230, 230, 230 );
	}

	@Override
	@NotNull
	public Color colorSplitDivider()
	{
		// The split divider uses the same color as the general background.
		return colorBackground();
	}

	@Override
	@NotNull
	public Color colorButtonText()
	{
		return new Color( 55, 55, 55 );
	}

	@Override
	@NotNull
	public Color colorButtonIconText()
	{
		return new Color( 200, 200, 200 );
	}

	@Override
	@NotNull
	public Color colorButtonNormal()
	{
		return new Color( 160, 160, 160 );
	}

	@Override
	@NotNull
	public Color colorButtonHover()
	{
		return new Color( 190, 190, 190 );
	}

	@Override
	@NotNull
	public Color colorButtonPressed()
	{
		return new Color( 215, 215, 215 );
	}

	@Override
	@NotNull
	public Color colorButtonDisabled()
	{
		return new Color( 180, 180, 180 );
	}

	@Override
	@NotNull
	public Color colorComboText()
	{
		return new Color( 60, 60, 60 );
	}

	@Override
	@NotNull
	public Color colorComboBackground()
	{
		return new Color( 200, 200, 200 );
	}

	@Override
	@NotNull
	public Color colorComboSelectForeground()
	{
		// The combo's selected and disabled text reuse the normal combo text color.
		return colorComboText();
	}

	@Override
	@NotNull
	public Color colorComboSelectBackground()
	{
		return colorAccent();
	}

	@Override
	@NotNull
	public Color colorComboForegroundDisabled()
	{
		return colorComboText();
	}

	@Override
	@NotNull
	public Color colorComboBackgroundDisabled()
	{
		return new Color( 180, 180, 180 );
	}

	@Override
	@NotNull
	public Color colorEditorText()
	{
		// Editor text follows colorText, and the editor pane background follows
		// colorTextBackground, which is Color.YELLOW.
		return colorText();
	}

	@Override
	public Color colorEditorPaneBackground()
	{
		return colorTextBackground();
	}

	@Override
	@NotNull
	public Color colorFieldText()
	{
		return new Color( 60, 60, 60 );
	}

	@Override
	@NotNull
	public Color colorFieldTextPlaceholder()
	{
		return new Color( 85, 85, 85 );
	}

	@Override
	@NotNull
	public Color colorFieldBackground()
	{
		return new Color( 200, 200, 200 );
	}

	@Override
	@NotNull
	public Color colorFieldBackgroundFocus()
	{
		return new Color( 150, 150, 150 );
	}

	@Override
	@NotNull
	public Color colorFieldWrongInput()
	{
		return new Color( 140, 0, 0 );
	}

	@Override
	public Color colorGraphText()
	{
		// The graph grid follows colorTitleLine, while the padding and background follow
		// colorBackground.
		return colorText();
	}

	@Override
	public Color colorGraphGrid()
	{
		return colorTitleLine();
	}

	@Override
	public Color colorGraphPadding()
	{
		return colorBackground();
	}

	@Override
	public Color colorGraphBackground()
	{
		return colorBackground();
	}

	@Override
	@NotNull
	public Color colorText()
	{
		return new Color( 50, 50, 50 );
	}

	@Override
	@NotNull
	public Color colorProgressForeground()
	{
		return colorAccent();
	}

	@Override
	@NotNull
	public Color colorProgressBackground()
	{
		return new Color( 200, 200, 200 );
	}

	@Override
	@NotNull
	public Color colorRadioText()
	{
		return colorText();
	}

	@Override
	@NotNull
	public Color colorSwitcherText()
	{
		return colorText();
	}

	@Override
	public Color colorTableText()
	{
		return colorText();
	}

	@Override
	public Color colorTableTextHeader()
	{
		return colorTitleText();
	}

	@Override
	public Color colorTableBackgroundHeader()
	{
		return colorComboBackground();
	}

	@Override
	public Color colorTableBackgroundEven()
	{
		return colorBackground();
	}

	@Override
	public Color colorTableBackgroundOdd()
	{
		return colorSpoilerBackground();
	}

	@Override
	public Color colorTextBackground()
	{
		return Color.YELLOW;
	}

	@Override
	@NotNull
	public Color colorTextHighlight()
	{
		return colorAccent();
	}

	@Override
	public Color colorTextSelection()
	{
		// Selected text is black. colorMenuForegroundHover reuses this value for menu items under
		// the pointer.
		return Color.BLACK;
	}

	@Override
	@NotNull
	public Color colorTextSelectionBackground()
	{
		return colorAccent();
	}

	@Override
	@NotNull
	public Color colorTitleText()
	{
		return new Color( 55, 55, 55 );
	}

	@Override
	@NotNull
	public Color colorTitleLine()
	{
		return new Color( 189, 189, 189 );
	}

	@Override
	public Color colorShadow()
	{
		return Color.BLACK;
	}

	@Override
	@NotNull
	public Color colorTipForeground()
	{
		return new Color( 45, 45, 45 );
	}

	@Override
	@NotNull
	public Color colorTipBackground()
	{
		return new Color( 255, 255, 255 );
	}

	@Override
	@NotNull
	public Color colorTipBorder()
	{
		return new Color( 120, 120, 120 );
	}

	@Override
	public Color colorMenuSeparator()
	{
		// The menu colors reuse the title line, text, background and selection colors, so menus
		// follow those base values.
		return colorTitleLine();
	}

	@Override
	public Color colorMenuForeground()
	{
		return colorText();
	}

	@Override
	public Color colorMenuBackground()
	{
		return colorBackground();
	}

	@Override
	public Color colorMenuForegroundHover()
	{
		return colorTextSelection();
	}

	@Override
	public Color colorMenuBackgroundHover()
	{
		return colorTextSelectionBackground();
	}

	@Override
	@NotNull
	public Color colorHintForeground()
	{
		// Hint text uses the background color, shown on the fixed (255, 200, 0) hint background.
		return colorBackground();
	}

	@Override
	@NotNull
	public Color colorHintBackground()
	{
		return new Color( 255, 200, 0 );
	}
}
