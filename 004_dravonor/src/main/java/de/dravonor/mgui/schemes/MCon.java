/*
 * Holds the GUI's active look as static state shared by the whole program. Callers first hand in
 * scheme objects for colours, fonts, icons, misc settings and style, plus an environment giving
 * paths and the app name. init then copies each scheme's values into static fields, which
 * components read back through the many getters. Style requests are not copied: they are forwarded
 * to the current style scheme on every call. changeColor swaps the colour scheme at runtime,
 * re-reads colours and misc values, and then asks each frame known to MWindowManager to refresh
 * its colours.
 */
package de.dravonor.mgui.schemes;

import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.schemes.def.MDarkBlue;
import de.dravonor.mgui.schemes.def.MDefaultFonts;
import de.dravonor.mgui.schemes.def.MDefaultIcons;
import de.dravonor.mgui.schemes.def.MDefaultMisc;
import de.dravonor.mgui.schemes.def.MDefaultStyle;
import de.dravonor.mgui.schemes.types.IEnvironment;
import de.dravonor.mgui.schemes.types.MSchemeColor;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.schemes.types.MSchemeIcon;
import de.dravonor.mgui.schemes.types.MSchemeMisc;
import de.dravonor.mgui.schemes.types.MSchemeStyle;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.MWindowManager;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mthread.MLock;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static-only holder: the private constructor prevents instances, and every value lives in class
 * fields. All of these fields stay null or zero until init or one of the init overloads has run.
 */
public final class MCon {
    /**
     * Used only by initLazy to decide whether the full init should run. Direct calls to init or
     * its overloads do not consult it.
     */
    private static final MLock     LOCK_INIT = new MLock();

    /**
     * Has no default, unlike the schemes. init passes it straight to init(IEnvironment), so
     * setEnvironment must be called before init, or the first getter call on it fails with a
     * NullPointerException.
     */
    private static IEnvironment sEnvironment;

    //-->colors start
    private static String sColorSchemeName;
    /**
     * Every colour field from here on is written only by init(MSchemeColor), in one pass over the
     * scheme. They keep the previous scheme's values until changeColor or init runs again.
     */
    private static Color sColorAccent;
    private static Color sColorFrameBackground;
    private static Color sColorScrollThumb;
    private static Color sColorScrollThumbRollover;
    private static Color sColorSpoilerBackground;
    private static Color sColorSplitDivider;
    private static Color sColorButtonText;
    private static Color sColorButtonIconText;
    private static Color sColorButtonNormal;
    private static Color sColorButtonHover;
    private static Color sColorButtonPressed;
    private static Color sColorButtonDisabled;
    private static Color sColorComboText;
    private static Color sColorComboBackground;
    private static Color sColorComboSelectForeground;
    private static Color sColorComboSelectBackground;
    private static Color sColorComboForegroundDisabled;
    private static Color sColorComboBackgroundDisabled;
    private static Color sColorEditorPaneForeground;
    private static Color sColorEditorPaneBackground;
    private static Color sColorFieldText;
    private static Color sColorFieldTextPlaceholder;
    private static Color sColorFieldBackground;
    private static Color sColorFieldBackgroundFocus;
    private static Color sColorFieldWrongInput;
    private static Color sColorGraphText;
    private static Color sColorGraphGrid;
    private static Color sColorGraphPadding;
    private static Color sColorGraphBackground;
    private static Color sColorProgressForeground;
    private static Color sColorProgressBackground;
    private static Color sColorRadioForeground;
    private static Color sColorSwitcherForeground;
    private static Color sColorTableText;
    private static Color sColorTableTextHeader;
    private static Color sColorTableBackgroundHeader;
    private static Color sColorTableBackgroundEven;
    private static Color sColorTableBackgroundOdd;
    private static Color sColorText;
    private static Color sColorTextBackground;
    private static Color sColorTextHighlight;
    private static Color sColorTextSelection;
    private static Color sColorTextSelectionBackground;
    private static Color sColorTitleText;
    private static Color sColorTitleLine;
    private static Color sColorShadow;
    private static Color sColorTipForeground;
    private static Color sColorTipBackground;
    private static Color sColorTipBorder;
    private static Color sColorMenuSeparator;
    private static Color sColorMenuForeground;
    private static Color sColorMenuBackground;
    private static Color sColorMenuForegroundHover;
    private static Color sColorMenuBackgroundHover;
    private static Color sColorHintForeground;
    private static Color sColorHintBackground;
    //-->colors end

    //-->fonts start
    private static String sFontName;
    /**
     * Written only by init(MSchemeFont). A later setSchemeFont leaves these untouched until init
     * is called again.
     */
    private static Font   sFontButton;
    private static Font   sFontCombo;
    private static Font   sFontEditor;
    private static Font   sFontField;
    private static Font   sFontFieldPlaceholder;
    private static Font   sFontRadio;
    private static Font   sFontSwitcher;
    private static Font   sFontTableHeader;
    private static Font   sFontTableText;
    private static Font   sFontText;
    private static Font   sFontTitle;
    private static Font   sFontToolTip;
    private static Font   sFontMenu;
    //-->fonts end

    //-->icons start
    @Nullable
    private static List<BufferedImage> sWindowIcons;
    /**
     * Marked nullable because the icon scheme may return null for any state. Code drawing radio or
     * switcher states must handle a missing icon.
     */
    @Nullable private static Icon      sIconRadio;
    @Nullable private static Icon      sIconRadioPressed;
    @Nullable private static Icon      sIconRadioPressedOff;
    @Nullable private static Icon      sIconRadioSelected;
    @Nullable private static Icon      sIconRadioRollover;
    @Nullable private static Icon      sIconRadioDisabled;
    @Nullable private static Icon      sIconRadioDisabledSelected;
    @Nullable private static Icon      sIconSwitcher;
    @Nullable private static Icon      sIconSwitcherPressed;
    @Nullable private static Icon      sIconSwitcherPressedOff;
    @Nullable private static Icon      sIconSwitcherSelected;
    @Nullable private static Icon      sIconSwitcherRollover;
    @Nullable private static Icon      sIconSwitcherDisabled;
    @Nullable private static Icon      sIconSwitcherDisabledSelected;
    /**
     * Holds the image taken from the icon scheme's arrow value. It is cast to BufferedImage, not
     * kept as a generic Icon like the others.
     */
    @Nullable private static BufferedImage sArrowRight;
    //-->icons end

    //-->misc start
    private static Border              sBorderField;
    /**
     * The border, dimension, highlighter and number fields below all come from init(MSchemeMisc).
     * That method is also re-run by changeColor, so they are refreshed whenever the colour scheme
     * changes.
     */
    private static Border              sBorderFieldFocus;
    private static Border              sBorderFieldWrongInput;
    private static Border              sBorderFocus;
    private static Border              sBorderMenu;
    private static Border              sBorderMenuItem;

    private static Dimension           sTitleButtonDim;
    /**
     * Comes from the misc scheme, not from the environment, even though the app folder does come
     * from the environment.
     */
    private static File                sSettingsFile;

    private static Highlighter.HighlightPainter sTextHighlighter;

    /**
     * Has two writers, setDecMark and init(MSchemeMisc), and the last one wins. For example,
     * setDecMark(",") followed by init() or changeColor(...) replaces "," with the misc scheme's
     * decimalMark().
     */
    private static String sDecimalMark;

    /**
     * The path and name fields down to sAppPath are filled only by init(IEnvironment), which reads
     * them from the environment in one step.
     */
    private static String sGuiIconPath;

    private static String sAppIconPath;

    private static String sAppLangPath;
    private static String sAppName;
    private static File   sAppPath;

    /**
     * Nullable like the icons: the misc scheme may supply no cursor, and callers must then keep
     * whatever cursor is already set.
     */
    @Nullable private static Cursor sCursorVertical;
    @Nullable private static Cursor sCursorHorizontal;
    @Nullable private static Cursor sCursorBoth;

    /**
     * Numeric misc values default to 0 before init. Code that divides by animFPS or scales by
     * these values must not run earlier.
     */
    private static float sShadowOpacity;
    private static int sAnimFPS;
    private static int sScrollThumbSize;

    private static int sShadowOffsetX;
    private static int sShadowOffsetY;
    private static int sShadowOverfill;
    private static int sShadowSize;

    /**
     * Stored as short because the misc scheme returns short. defaultGap and standardHeight hand
     * the value back unchanged.
     */
    private static short sStandardHeight;
    private static int sToolTipHeight;
    private static short sDefaultGap;

    //-->misc end

    private MCon() {
    }

    /**
     * Runs init only when LOCK_INIT.enter() returns false. When enter() returns true, init is
     * skipped and the method returns at once. On the path that runs init, the finally block calls
     * leave() whether init finishes or throws.
     */
    public static void initLazy() {
        try {
            if (LOCK_INIT.enter()) {
                LOCK_INIT.leave();
                return;
            }
            // Does the full initialisation, including the defaults for any missing scheme and the
            // creation of the app folder.
            init();

        } finally {
            LOCK_INIT.leave();
        }
    }

    /**
     * Order matters here. Defaults are filled in first so that every init overload gets a non-null
     * scheme. The environment is read before the folder is created, because sAppPath comes from
     * it. Calling init again re-reads all schemes, so values set directly, such as the decimal
     * mark, are overwritten.
     */
    public static void init() {
        // fall back to the default schemes for everything not set beforehand
        if (sSchemeColor == null) {
            sSchemeColor = new MDarkBlue();
        }
        if (sSchemeFont == null) {
            sSchemeFont = new MDefaultFonts();
        }
        if (sSchemeIcon == null) {
            sSchemeIcon = new MDefaultIcons();
        }
        if (sSchemeMisc == null) {
            sSchemeMisc = new MDefaultMisc();
        }
        if (sSchemeStyle == null) {
            // The style scheme only gets a default here and is never read into fields. The style
            // methods below call it directly, so it must be non-null before the first style call.
            sSchemeStyle = new MDefaultStyle();
        }

        // Fails with a NullPointerException if setEnvironment was never called, because no default
        // environment exists.
        init(sEnvironment);
        init(sSchemeColor);
        init(sSchemeFont);
        init(sSchemeIcon);
        init(sSchemeMisc);

        // Runs after colours, fonts, icons and misc have been read, so it sees the values of the
        // schemes just applied.
        Util.initBorderSize();

        // sAppPath was set by init(sEnvironment) above. mkdirs creates any missing parent folders
        // and does nothing if the folder already exists.
        sAppPath.mkdirs();
    }

    /**
     * Switches the colour scheme while the GUI is running. Passing the instance already in use
     * returns at once. Passing another one applies its colours, rebuilds the misc values, and then
     * tells each frame to update. Fonts and icons are left as they are. A null argument counts as
     * a different scheme and fails inside init(MSchemeColor).
     */
    @SuppressWarnings("unused")
    public static void changeColor(MSchemeColor pSchemeColor) {
        // This is an identity check, not equals: a new instance with the same colours still goes
        // through the whole refresh.
        if (pSchemeColor == sSchemeColor) {
            return;
        }
        sSchemeColor = pSchemeColor;
        init(sSchemeColor);
        // The misc scheme runs again after the colour fields change, so the borders, highlighter
        // and styles it produces are fetched anew. It also resets sDecimalMark to the misc
        // scheme's value.
        init(sSchemeMisc);

        // Only frames registered with MWindowManager are refreshed. Each receives updateColor
        // once, after all colour and misc fields are in place.
        List<MFrame> comps = MWindowManager.getFrames();
        for (IComp comp : comps) {
            comp.updateColor();
        }
    }

    /**
     * Takes effect on the very next style call, with no init needed, because every style method
     * forwards to sSchemeStyle at call time.
     */
    public static void setSchemeStyle(MSchemeStyle pSchemeStyle) {
        sSchemeStyle = pSchemeStyle;
    }

    /**
     * Copies each colour from the scheme into its field without checking it. A scheme returning
     * null for a colour leaves that getter returning null. The scheme itself is not stored here;
     * changeColor and init do that through sSchemeColor.
     */
    public static void init(MSchemeColor pSchemeColor) {
        // This name is what colorSchemeName returns. It is copied once, like the colours.
        sColorSchemeName = pSchemeColor.getName();

        sColorAccent = pSchemeColor.colorAccent();
        sColorFrameBackground = pSchemeColor.colorBackground();

        sColorScrollThumb = pSchemeColor.colorScrollThumb();
        sColorScrollThumbRollover = pSchemeColor.colorScrollThumbRollover();

        sColorSpoilerBackground = pSchemeColor.colorSpoilerBackground();
        sColorSplitDivider = pSchemeColor.colorSplitDivider();

        sColorButtonText = pSchemeColor.colorButtonText();
        sColorButtonIconText = pSchemeColor.colorButtonIconText();
        sColorButtonNormal = pSchemeColor.colorButtonNormal();
        sColorButtonHover = pSchemeColor.colorButtonHover();
        sColorButtonPressed = pSchemeColor.colorButtonPressed();
        sColorButtonDisabled = pSchemeColor.colorButtonDisabled();

        sColorComboText = pSchemeColor.colorComboText();
        sColorComboBackground = pSchemeColor.colorComboBackground();
        sColorComboSelectForeground = pSchemeColor.colorComboSelectForeground();
        sColorComboSelectBackground = pSchemeColor.colorComboSelectBackground();
        sColorComboForegroundDisabled = pSchemeColor.colorComboForegroundDisabled();
        sColorComboBackgroundDisabled = pSchemeColor.colorComboBackgroundDisabled();

        sColorEditorPaneForeground = pSchemeColor.colorEditorText();
        sColorEditorPaneBackground = pSchemeColor.colorEditorPaneBackground();

        sColorFieldText = pSchemeColor.colorFieldText();
        sColorFieldTextPlaceholder = pSchemeColor.colorFieldTextPlaceholder();
        sColorFieldBackground = pSchemeColor.colorFieldBackground();
        sColorFieldBackgroundFocus = pSchemeColor.colorFieldBackgroundFocus();
        sColorFieldWrongInput = pSchemeColor.colorFieldWrongInput();

        sColorGraphText = pSchemeColor.colorGraphText();
        sColorGraphGrid = pSchemeColor.colorGraphGrid();
        sColorGraphPadding = pSchemeColor.colorGraphPadding();
        sColorGraphBackground = pSchemeColor.colorGraphBackground();

        sColorProgressForeground = pSchemeColor.colorProgressForeground();
        sColorProgressBackground = pSchemeColor.colorProgressBackground();

        sColorRadioForeground = pSchemeColor.colorRadioText();

        sColorSwitcherForeground = pSchemeColor.colorSwitcherText();

        sColorTableText = pSchemeColor.colorTableText();
        sColorTableTextHeader = pSchemeColor.colorTableTextHeader();
        sColorTableBackgroundHeader = pSchemeColor.colorTableBackgroundHeader();
        sColorTableBackgroundEven = pSchemeColor.colorTableBackgroundEven();
        sColorTableBackgroundOdd = pSchemeColor.colorTableBackgroundOdd();

        sColorText = pSchemeColor.colorText();
        sColorTextBackground = pSchemeColor.colorTextBackground();
        sColorTextHighlight = pSchemeColor.colorTextHighlight();
        sColorTextSelection = pSchemeColor.colorTextSelection();
        sColorTextSelectionBackground = pSchemeColor.colorTextSelectionBackground();

        sColorTitleText = pSchemeColor.colorTitleText();
        sColorTitleLine = pSchemeColor.colorTitleLine();
        sColorShadow = pSchemeColor.colorShadow();

        sColorTipForeground = pSchemeColor.colorTipForeground();
        sColorTipBackground = pSchemeColor.colorTipBackground();
        sColorTipBorder = pSchemeColor.colorTipBorder();

        sColorMenuSeparator = pSchemeColor.colorMenuSeparator();
        sColorMenuForeground = pSchemeColor.colorMenuForeground();
        sColorMenuBackground = pSchemeColor.colorMenuBackground();
        sColorMenuForegroundHover = pSchemeColor.colorMenuForegroundHover();
        sColorMenuBackgroundHover = pSchemeColor.colorMenuBackgroundHover();

        sColorHintForeground = pSchemeColor.colorHintForeground();
        sColorHintBackground = pSchemeColor.colorHintBackground();
    }

    /**
     * Returns the name of the colour scheme last passed to init(MSchemeColor), or null before any
     * colour init.
     */
    public static String colorSchemeName() {
        return sColorSchemeName;
    }

    /**
     * The colour getters from here on only return the stored field. Their values change only
     * through init(MSchemeColor), so components that cached a colour must be refreshed through
     * updateColor.
     */
    public static Color colorAccent() {
        return sColorAccent;
    }

    public static Color colorFrame() {
        return sColorFrameBackground;
    }

    public static Color colorScrollThumb() {
        return sColorScrollThumb;
    }

    public static Color colorScrollThumbRollover() {
        return sColorScrollThumbRollover;
    }

    public static Color colorSpoilerBackground() {
        return sColorSpoilerBackground;
    }

    public static Color colorSplitDivider() {
        return sColorSplitDivider;
    }

    public static Color colorButtonText() {
        return sColorButtonText;
    }

    public static Color colorButtonIconText() {
        return sColorButtonIconText;
    }

    public static Color colorButtonNormal() {
        return sColorButtonNormal;
    }

    public static Color colorButtonHover() {
        return sColorButtonHover;
    }

    public static Color colorButtonPressed() {
        return sColorButtonPressed;
    }

    public static Color colorButtonDisabled() {
        return sColorButtonDisabled;
    }

    public static Color colorComboText() {
        return sColorComboText;
    }

    public static Color colorComboBackground() {
        return sColorComboBackground;
    }

    public static Color colorComboSelectForeground() {
        return sColorComboSelectForeground;
    }

    public static Color colorComboSelectBackground() {
        return sColorComboSelectBackground;
    }

    public static Color colorComboForegroundDisabled() {
        return sColorComboForegroundDisabled;
    }

    public static Color colorComboBackgroundDisabled() {
        return sColorComboBackgroundDisabled;
    }

    public static Color colorEditorPaneForeground() {
        return sColorEditorPaneForeground;
    }

    public static Color colorEditorPaneBackground() {
        return sColorEditorPaneBackground;
    }

    public static Color colorFieldText() {
        return sColorFieldText;
    }

    public static Color colorFieldTextPlaceholder() {
        return sColorFieldTextPlaceholder;
    }

    public static Color colorFieldBackground() {
        return sColorFieldBackground;
    }

    public static Color colorFieldBackgroundFocus() {
        return sColorFieldBackgroundFocus;
    }

    public static Color colorFieldWrongInput() {
        return sColorFieldWrongInput;
    }

    public static Color colorGraphText() {
        return sColorGraphText;
    }

    public static Color colorGraphGrid() {
        return sColorGraphGrid;
    }

    public static Color colorGraphPadding() {
        return sColorGraphPadding;
    }

    public static Color colorGraphBackground() {
        return sColorGraphBackground;
    }

    public static Color colorProgressForeground() {
        return sColorProgressForeground;
    }

    public static Color colorProgressBackground() {
        return sColorProgressBackground;
    }

    public static Color colorRadioForeground() {
        return sColorRadioForeground;
    }

    public static Color colorSwitcherForeground() {
        return sColorSwitcherForeground;
    }

    public static Color colorTableText() {
        return sColorTableText;
    }

    public static Color colorTableTextHeader() {
        return sColorTableTextHeader;
    }

    public static Color colorTableBackgroundHeader() {
        return sColorTableBackgroundHeader;
    }

    public static Color colorTableBackgroundEven() {
        return sColorTableBackgroundEven;
    }

    public static Color colorTableBackgroundOdd() {
        return sColorTableBackgroundOdd;
    }

    public static Color colorText() {
        return sColorText;
    }

    public static Color colorMenuSeparator() {
        return sColorMenuSeparator;
    }

    public static Color colorTextBackground() {
        return sColorTextBackground;
    }

    public static Color colorTextHighlight() {
        return sColorTextHighlight;
    }

    public static Color colorTextSelection() {
        return sColorTextSelection;
    }

    public static Color colorTextSelectionBackground() {
        return sColorTextSelectionBackground;
    }

    public static Color colorTitleText() {
        return sColorTitleText;
    }

    public static Color colorTitleLine() {
        return sColorTitleLine;
    }

    public static Color colorShadow() {
        return sColorShadow;
    }

    public static Color colorTipForeground() {
        return sColorTipForeground;
    }

    public static Color colorTipBackground() {
        return sColorTipBackground;
    }

    public static Color colorTipBorder() {
        return sColorTipBorder;
    }

    public static Color colorMenuForeground() {
        return sColorMenuForeground;
    }

    public static Color colorMenuBackground() {
        return sColorMenuBackground;
    }

    public static Color colorMenuForegroundHover() {
        return sColorMenuForegroundHover;
    }

    public static Color colorMenuBackgroundHover() {
        return sColorMenuBackgroundHover;
    }

    public static Color colorHintForeground() {
        return sColorHintForeground;
    }

    public static Color colorHintBackground() {
        return sColorHintBackground;
    }

    /**
     * Copies the fonts and then rebuilds the tooltip metrics from the new tooltip font. A font
     * change made without this method would leave MTip measuring with the old font.
     */
    public static void init(MSchemeFont pSchemeFont) {
        sFontName = pSchemeFont.fontName();
        sFontButton = pSchemeFont.fontButton();
        sFontCombo = pSchemeFont.fontCombo();
        sFontEditor = pSchemeFont.fontEditor();
        sFontField = pSchemeFont.fontField();
        sFontFieldPlaceholder = pSchemeFont.fontFieldPlaceholder();
        sFontRadio = pSchemeFont.fontRadio();
        sFontSwitcher = pSchemeFont.fontSwitcher();
        sFontTableHeader = pSchemeFont.fontTableHeader();
        sFontTableText = pSchemeFont.fontTableText();
        sFontText = pSchemeFont.fontText();
        sFontTitle = pSchemeFont.fontTitle();
        sFontToolTip = pSchemeFont.fontToolTip();
        sFontMenu = pSchemeFont.fontMenu();

        // The text area is created only to obtain FontMetrics for the tooltip font and is then
        // discarded. It is never shown or added to any container.
        MTip.setMetrics(new JTextArea().getFontMetrics(sFontToolTip));
    }

    /**
     * Returns the name the font scheme reports, not one taken from any of the Font objects.
     */
    public static String fontName() {
        return sFontName;
    }

    public static Font fontButton() {
        return sFontButton;
    }

    public static Font fontCombo() {
        return sFontCombo;
    }

    public static Font fontEditor() {
        return sFontEditor;
    }

    public static Font fontField() {
        return sFontField;
    }

    public static Font fontFieldPlaceholder() {
        return sFontFieldPlaceholder;
    }

    public static Font fontRadio() {
        return sFontRadio;
    }

    public static Font fontSwitcher() {
        return sFontSwitcher;
    }

    public static Font fontTableHeader() {
        return sFontTableHeader;
    }

    public static Font fontTableText() {
        return sFontTableText;
    }

    public static Font fontText() {
        return sFontText;
    }

    public static Font fontTitle() {
        return sFontTitle;
    }

    public static Font fontToolTip() {
        return sFontToolTip;
    }

    public static Font fontMenu() {
        return sFontMenu;
    }

    /**
     * Reads the window icons, the radio and switcher icons for every state, and the arrow image in
     * one pass. The arrow step casts, so an arrow supplied as an image type other than
     * BufferedImage fails with a ClassCastException and stops the icon init there.
     */
    public static void init(MSchemeIcon pSchemeIcon) {
        // The list reference is stored as the scheme returns it and may be null, as the annotation
        // on windowIcons says.
        sWindowIcons = pSchemeIcon.windowIcons();

        sIconRadio = pSchemeIcon.iconRadio();
        sIconRadioPressed = pSchemeIcon.iconRadioPressed();
        sIconRadioPressedOff = pSchemeIcon.iconRadioPressedOff();
        sIconRadioSelected = pSchemeIcon.iconRadioSelected();
        sIconRadioRollover = pSchemeIcon.iconRadioRollover();
        sIconRadioDisabled = pSchemeIcon.iconRadioDisabled();
        sIconRadioDisabledSelected = pSchemeIcon.iconRadioDisabledSelected();

        sIconSwitcher = pSchemeIcon.iconSwitcher();
        sIconSwitcherPressed = pSchemeIcon.iconSwitcherPressed();
        sIconSwitcherPressedOff = pSchemeIcon.iconSwitcherPressedOff();
        sIconSwitcherSelected = pSchemeIcon.iconSwitcherSelected();
        sIconSwitcherRollover = pSchemeIcon.iconSwitcherRollover();
        sIconSwitcherDisabled = pSchemeIcon.iconSwitcherDisabled();
        sIconSwitcherDisabledSelected = pSchemeIcon.iconSwitcherDisabledSelected();

        // get() is called right away. The resulting object must be a BufferedImage, because
        // iconArrowRight hands it out as one.
        sArrowRight = (BufferedImage) pSchemeIcon.iconArrowRight().get();
    }

    /**
     * Reads only paths and the app name; it creates no folders itself. init calls mkdirs on the
     * app path afterwards.
     */
    public static void init(@NotNull IEnvironment pEnvironment) {
        sGuiIconPath = pEnvironment.guiIconPath();
        sAppIconPath = pEnvironment.appIconPath();
        sAppLangPath = pEnvironment.appLangPath();
        sAppName = pEnvironment.appName();
        sAppPath = pEnvironment.appPath();
    }

    @NotNull
    public static String guiIconPath() {
        return sGuiIconPath;
    }

    @NotNull
    public static String appIconPath() {
        return sAppIconPath;
    }

    @NotNull
    public static String appLangPath() {
        return sAppLangPath;
    }

    @NotNull
    public static String appName() {
        return sAppName;
    }

    @NotNull
    public static File appFolder() {
        return sAppPath;
    }

    /**
     * May be null, either before init or when the icon scheme supplies no window icons.
     */
    @Nullable
    public static List<BufferedImage> windowIcons() {
        return sWindowIcons;
    }

    /**
     * Each icon getter returns whatever the icon scheme supplied for that state, null included.
     * Nothing falls back to the plain icon for a missing state.
     */
    @Nullable
    public static Icon iconRadio() {
        return sIconRadio;
    }

    @Nullable
    public static Icon iconRadioPressed() {
        return sIconRadioPressed;
    }

    @Nullable
    public static Icon iconRadioPressedOff() {
        return sIconRadioPressedOff;
    }

    @Nullable
    public static Icon iconRadioSelected() {
        return sIconRadioSelected;
    }

    @Nullable
    public static Icon iconRadioRollover() {
        return sIconRadioRollover;
    }

    @Nullable
    public static Icon iconRadioDisabled() {
        return sIconRadioDisabled;
    }

    @Nullable
    public static Icon iconRadioDisabledSelected() {
        return sIconRadioDisabledSelected;
    }

    @Nullable
    public static Icon iconSwitcher() {
        return sIconSwitcher;
    }

    @Nullable
    public static Icon iconSwitcherPressed() {
        return sIconSwitcherPressed;
    }

    @Nullable
    public static Icon iconSwitcherPressedOff() {
        return sIconSwitcherPressedOff;
    }

    @Nullable
    public static Icon iconSwitcherSelected() {
        return sIconSwitcherSelected;
    }

    @Nullable
    public static Icon iconSwitcherRollover() {
        return sIconSwitcherRollover;
    }

    @Nullable
    public static Icon iconSwitcherDisabled() {
        return sIconSwitcherDisabled;
    }

    @Nullable
    public static Icon iconSwitcherDisabledSelected() {
        return sIconSwitcherDisabledSelected;
    }

    @Nullable
    public static BufferedImage iconArrowRight() {
        return sArrowRight;
    }

    /**
     * Stores the scheme, so getSchemeMisc returns the last one applied. Its four style setup
     * methods run before its values are read. This is also run by changeColor, so every value
     * here, including sDecimalMark, is taken afresh from the scheme each time.
     */
    public static void init(MSchemeMisc pSchemeMisc) {
        sSchemeMisc = pSchemeMisc;

        // These four calls happen on every misc init, so a scheme's combo, tooltip, menu and menu
        // item setup runs again on each colour change.
        pSchemeMisc.initComboStyle();
        pSchemeMisc.initToolTipStyle();
        pSchemeMisc.initMenuStyle();
        pSchemeMisc.initMenuItemStyle();

        sBorderField = pSchemeMisc.borderField();
        sBorderFieldFocus = pSchemeMisc.borderFieldFocus();
        sBorderFieldWrongInput = pSchemeMisc.borderFieldWrongInput();
        sBorderFocus = pSchemeMisc.borderFocus();
        sBorderMenu = pSchemeMisc.borderMenu();
        sBorderMenuItem = pSchemeMisc.borderMenuItem();
        sTitleButtonDim = pSchemeMisc.titleButtonDim();
        // Replaced on each misc init. A settings file chosen earlier is kept only if the misc
        // scheme returns it again.
        sSettingsFile = pSchemeMisc.settingsFile();
        sTextHighlighter = pSchemeMisc.textHighlighter();
        sDecimalMark = pSchemeMisc.decimalMark();
        sCursorVertical = pSchemeMisc.cursorVertical();
        sCursorHorizontal = pSchemeMisc.cursorHorizontal();
        sCursorBoth = pSchemeMisc.cursorBoth();
        sShadowOpacity = pSchemeMisc.shadowOpacity();
        sAnimFPS = pSchemeMisc.animFPS();
        sScrollThumbSize = pSchemeMisc.scrollThumbSize();
        sShadowOffsetX = pSchemeMisc.shadowOffsetX();
        sShadowOffsetY = pSchemeMisc.shadowOffsetY();
        sShadowOverfill = pSchemeMisc.shadowOverfill();
        sShadowSize = pSchemeMisc.shadowSize();
        sStandardHeight = pSchemeMisc.standardHeight();
        sToolTipHeight = pSchemeMisc.toolTipHeight();
        sDefaultGap = pSchemeMisc.defaultGap();
    }

    /**
     * The border getters return the instances the misc scheme produced on its last init. After
     * changeColor they may be new objects, so components holding an old border keep it until they
     * fetch it again.
     */
    public static Border borderField() {
        return sBorderField;
    }

    public static Border borderFieldFocus() {
        return sBorderFieldFocus;
    }

    public static Border borderFieldWrongInput() {
        return sBorderFieldWrongInput;
    }

    public static Border borderFocus() {
        return sBorderFocus;
    }

    public static Border borderMenu() {
        return sBorderMenu;
    }

    public static Border borderMenuItem() {
        return sBorderMenuItem;
    }

    public static Dimension titleButtonDim() {
        return sTitleButtonDim;
    }

    public static File settingsFile() {
        return sSettingsFile;
    }

    public static Highlighter.HighlightPainter textHighlighter() {
        return sTextHighlighter;
    }

    /**
     * Returns whichever was written last, setDecMark or the misc scheme's decimalMark().
     */
    public static String decimalMark() {
        return sDecimalMark;
    }

    /**
     * Null means the misc scheme supplied no cursor of this kind.
     */
    @Nullable
    public static Cursor cursorVertical() {
        return sCursorVertical;
    }

    @Nullable
    public static Cursor cursorHorizontal() {
        return sCursorHorizontal;
    }

    @Nullable
    public static Cursor cursorBoth() {
        return sCursorBoth;
    }

    /**
     * Set from the misc scheme and returned unchanged; it is 0.0 before init.
     */
    public static float shadowOpacity() {
        return sShadowOpacity;
    }

    /**
     * Returns 0 before the misc scheme is applied, so any frame-time calculation done before init
     * divides by zero.
     */
    public static int animFPS() {
        return sAnimFPS;
    }

    public static int scrollThumbSize() {
        return sScrollThumbSize;
    }

    public static int shadowOffsetX() {
        return sShadowOffsetX;
    }

    public static int shadowOffsetY() {
        return sShadowOffsetY;
    }

    public static int shadowOverfill() {
        return sShadowOverfill;
    }

    public static int shadowSize() {
        return sShadowSize;
    }

    public static int toolTipHeight() {
        return sToolTipHeight;
    }

    /**
     * Returns the short copied from the misc scheme, widening to int only where the caller does.
     */
    public static short defaultGap() {
        return sDefaultGap;
    }

    public static short standardHeight() {
        return sStandardHeight;
    }

    //  ---------------------------------------- STYLE -----------------------------------------

    private static MSchemeStyle      sSchemeStyle;
    /**
     * These are written by the setters and by init's defaults. As static fields they start out
     * null, and that null is what init checks to decide whether to create a default.
     */
    private static MSchemeFont       sSchemeFont;
    private static MSchemeIcon       sSchemeIcon;
    private static MSchemeMisc       sSchemeMisc;
    private static MSchemeColor      sSchemeColor;

    /**
     * Every style method below forwards to the current style scheme without a null check. Calling
     * one before init or setSchemeStyle fails with a NullPointerException.
     */
    public static void styleFrame(JFrame pFrame) {
        sSchemeStyle.styleFrame(pFrame);
    }

    public static void styleView(JLayeredPane pView) {
        sSchemeStyle.styleView(pView);
    }

    public static void styleScroll(JScrollPane pPane) {
        sSchemeStyle.styleScroll(pPane);
    }

    public static void styleSplit(JSplitPane pSplit) {
        sSchemeStyle.styleSplit(pSplit);
    }

    /**
     * pIconBased is passed on unchanged. How an icon-only button differs is left to the style
     * scheme.
     */
    public static void styleButton(JButton pButton, boolean pIconBased) {
        sSchemeStyle.styleButton(pButton, pIconBased);
    }

    public static void styleCombo(JComboBox pCombo) {
        sSchemeStyle.styleCombo(pCombo);
    }

    public static void styleEditor(JEditorPane pEditorPane) {
        sSchemeStyle.styleEditor(pEditorPane);
    }

    public static void styleField(JTextField pField) {
        sSchemeStyle.styleField(pField);
    }

    public static void styleLabel(JLabel pLabel) {
        sSchemeStyle.styleLabel(pLabel);
    }

    public static void styleProgress(JProgressBar pProgress) {
        sSchemeStyle.styleProgress(pProgress);
    }

    public static void styleRadio(JRadioButton pRadio) {
        sSchemeStyle.styleRadio(pRadio);
    }

    public static void styleSlider(JSlider pSlider) {
        sSchemeStyle.styleSlider(pSlider);
    }

    public static void styleSpinner(JSpinner pSpinner) {
        sSchemeStyle.styleSpinner(pSpinner);
    }

    public static void styleSwitcher(JCheckBox pSwitcher) {
        sSchemeStyle.styleSwitcher(pSwitcher);
    }

    public static void styleTable(JTable pTable) {
        sSchemeStyle.styleTable(pTable);
    }

    public static void styleText(JTextComponent pText) {
        sSchemeStyle.styleText(pText);
    }

    public static void styleToggleButton(JToggleButton pToggleButton) {
        sSchemeStyle.styleToggleButton(pToggleButton);
    }

    /**
     * The icon is given straight to the style scheme. The radio and switcher icons held here are
     * not used in this call.
     */
    public static void styleToggleButtonIcon(JToggleButton pToggleButton, Icon pIcon) {
        sSchemeStyle.styleToggleButtonIcon(pToggleButton, pIcon);
    }

    public static void styleTitle(MTitle pTitle) {
        sSchemeStyle.styleTitle(pTitle);
    }

    @SuppressWarnings("unused")
    @Contract("_ -> new")
    @NotNull
    public static Point posToolTip(ITippable pComp) {
        return sSchemeStyle.posToolTip(pComp);
    }

    /**
     * Only stores the scheme. Its fonts reach the getters and MTip only when init runs next,
     * because nothing here calls init(MSchemeFont).
     */
    public static void setSchemeFont(MSchemeFont pSchemeFont) {
        sSchemeFont = pSchemeFont;
    }

    /**
     * Like setSchemeFont, this only stores the scheme. Icon fields are read from it at the next
     * init, not by changeColor.
     */
    public static void setSchemeIcon(MSchemeIcon pSchemeIcon) {
        sSchemeIcon = pSchemeIcon;
    }

    /**
     * The value survives only until the next init(MSchemeMisc), which init and changeColor both
     * run, so call this after them.
     */
    public static void setDecMark(String pDecimalMark) {
        sDecimalMark = pDecimalMark;
    }

    /**
     * Returns the misc scheme last stored by setSchemeMisc, init's default or init(MSchemeMisc).
     */
    public static MSchemeMisc getSchemeMisc() {
        return sSchemeMisc;
    }

    /**
     * Only stores the scheme. Its values and style setup apply at the next init or changeColor.
     */
    public static void setSchemeMisc(MSchemeMisc pSchemeMisc) {
        sSchemeMisc = pSchemeMisc;
    }

    /**
     * Must be called before init, because init reads the environment without any default.
     */
    public static void setEnvironment(IEnvironment pEnvironment) {
        sEnvironment = pEnvironment;
    }

    /**
     * Returns the scheme now in use: after changeColor it is the new one, and before init it may
     * be null.
     */
    public static MSchemeColor getSchemeColor() {
        return sSchemeColor;
    }

    /**
     * Only stores the scheme, with no re-init and no frame refresh. changeColor is the method that
     * also applies it and updates open frames.
     */
    public static void setSchemeColor(MSchemeColor pSchemeColor) {
        sSchemeColor = pSchemeColor;
    }
}
