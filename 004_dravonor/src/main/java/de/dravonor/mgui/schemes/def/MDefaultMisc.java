/*
 * Provides the default non-colour settings of a scheme. It covers Swing UIManager defaults for
 * combo boxes, tool tips and menus, the borders, sizes, cursors and numeric values components ask
 * for, and the log and settings files inside MCon.appFolder(). The init methods read colours,
 * fonts and icons from MCon at call time. The UIManager values they store take effect for
 * components whose UI is installed afterwards. The border, cursor and highlighter getters build
 * new objects on each call.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeMisc;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mlog.MLog;
import de.dravonor.mlog.MLogImpl;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import org.jetbrains.annotations.NotNull;

public class MDefaultMisc implements MSchemeMisc {

  /**
   * Turns the named image into a custom cursor with its hotspot at pixel (16, 16). It returns
   * empty when the image is missing, so callers can choose a fallback.
   */
  private static Optional<Cursor> createCursor(String imgName) {
    Optional<BufferedImage> img = ImgUtil.getGUIBuffered(imgName);
    if (img.isPresent()) {
      Cursor cursor = Toolkit.getDefaultToolkit().createCustomCursor(img.get(), new Point(16, 16), imgName);
      return Optional.of(cursor);
    }
    return Optional.empty();
  }

  @Override
  public void initLog() {
    // Sends MLog output to log.txt in the same folder that settingsFile uses for settings.txt.
    MLog.init(new MLogImpl(new File(MCon.appFolder(), "log.txt"), true));
  }

  @Override
  public void initComboStyle() {
    // Each combo box key takes its value from the matching MCon combo getter. The arrow button
    // background reuses the combo body colour.
    UIManager.put("ComboBox.disabledForeground", MCon.colorComboForegroundDisabled());
    UIManager.put("ComboBox.disabledBackground", MCon.colorComboBackgroundDisabled());
    UIManager.put("ComboBox.selectionForeground", MCon.colorComboSelectForeground());
    UIManager.put("ComboBox.selectionBackground", MCon.colorComboSelectBackground());
    UIManager.put("ComboBox.background", MCon.colorComboBackground());
    UIManager.put("ComboBox.buttonBackground", MCon.colorComboBackground());
    UIManager.put("ComboBox.selectionForeground", MCon.colorComboSelectForeground());
    UIManager.put("ComboBox.foreground", MCon.colorComboText());
  }

  @Override
  public void initToolTipStyle() {
    UIManager.put("ToolTip.foreground", MCon.colorTipForeground());
    UIManager.put("ToolTip.background", MCon.colorTipBackground());
    UIManager.put("ToolTip.border", BorderFactory.createLineBorder(MCon.colorTipForeground()));
    UIManager.put("ToolTip.font", MCon.fontToolTip());
    // A dismiss delay of Integer.MAX_VALUE keeps a tool tip up until the pointer leaves. The
    // shared ToolTipManager applies this to every tool tip in the application.
    ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);
  }

  @Override
  public void initMenuStyle() {
    // Submenus open flush horizontally and 7 px higher. The 7 matches the top inset of borderMenu.
    UIManager.put("Menu.submenuPopupOffsetX", 0);
    UIManager.put("Menu.submenuPopupOffsetY", -7);
    // The arrow image is first recoloured to the menu foreground and then wrapped as the menu
    // arrow icon, so it matches menu text in any colour scheme.
    UIManager.put("Menu.arrowIcon", ImgUtil.getImg(ImgUtil.makeColorChanged(MCon.iconArrowRight(), MCon.colorMenuForeground())));
    UIManager.put("Menu.selectionForeground", MCon.colorMenuForegroundHover());
    UIManager.put("Menu.selectionBackground", MCon.colorMenuBackgroundHover());
  }

  @Override
  public void initMenuItemStyle() {
    UIManager.put("MenuItem.selectionForeground", MCon.colorMenuForegroundHover());
    UIManager.put("MenuItem.selectionBackground", MCon.colorMenuBackgroundHover());
  }

  @NotNull
  @Override
  public Border borderField() {
    // Plain fields get 11 px of side padding. The focus and wrong-input borders use a 2 px line
    // plus 9 px padding, also 11 px in total, so field text does not shift when the border
    // changes.
    return new EmptyBorder(0, 11, 0, 11);
  }

  @NotNull
  @Override
  public Border borderFieldFocus() {
    return new CompoundBorder(borderFocus(), new EmptyBorder(0, 9, 0, 9));
  }

  @NotNull
  @Override
  public Border borderFieldWrongInput() {
    return new CompoundBorder(BorderFactory.createLineBorder(MCon.colorFieldWrongInput(), 2), new EmptyBorder(0, 9, 0, 9));
  }

  @NotNull
  @Override
  public Border borderFocus() {
    // A 2 px accent line. borderFieldFocus nests it inside its own compound border.
    return BorderFactory.createLineBorder(MCon.colorAccent(), 2);
  }

  @NotNull
  @Override
  public Border borderMenu() {
    return new EmptyBorder(7, 0, 7, 0);
  }

  @NotNull
  @Override
  public Border borderMenuItem() {
    return new EmptyBorder(4, 20, 4, 20);
  }

  @NotNull
  @Override
  public Dimension titleButtonDim() {
    return new Dimension(40, 25);
  }

  @NotNull
  @Override
  public File settingsFile() {
    return new File(MCon.appFolder(), "settings.txt");
  }

  @NotNull
  @Override
  public Highlighter.HighlightPainter textHighlighter() {
    return new DefaultHighlighter.DefaultHighlightPainter(MCon.colorTextHighlight());
  }

  @NotNull
  @Override
  public String decimalMark() {
    // A comma is the decimal separator, so one and a half reads as 1,5.
    return ",";
  }

  @NotNull
  @Override
  public Cursor cursorVertical() {
    Optional<Cursor> cursor = createCursor("cursor_vertical");
    // orElseGet creates the platform default pointer only when the image cannot be loaded. All
    // three cursor getters follow this pattern.
    return cursor.orElseGet(Cursor::getDefaultCursor);
  }

  @NotNull
  @Override
  public Cursor cursorHorizontal() {
    Optional<Cursor> cursor = createCursor("cursor_horizontal");
    return cursor.orElseGet(Cursor::getDefaultCursor);
  }

  @NotNull
  @Override
  public Cursor cursorBoth() {
    Optional<Cursor> cursor = createCursor("cursor_both");
    return cursor.orElseGet(Cursor::getDefaultCursor);
  }

  @Override
  public float shadowOpacity() {
    // Opacity on a 0 to 1 scale, so 0.6 means 60 percent.
    return .6f;
  }

  @Override
  public int animFPS() {
    return 60;
  }

  @Override
  public int scrollThumbSize() {
    return 10;
  }

  @Override
  public int shadowOffsetX() {
    return 5;
  }

  @Override
  public int shadowOffsetY() {
    return 5;
  }

  @Override
  public int shadowOverfill() {
    return 0;
  }

  @Override
  public int shadowSize() {
    return 6;
  }

  @Override
  public int toolTipHeight() {
    // Measures the tool tip font's line height on a fresh JTextArea and adds 2 px. For example,
    // metrics reporting a height of 16 give 18.
    return new JTextArea().getFontMetrics(MCon.fontToolTip()).getHeight() + 2;
  }

  @Override
  public short defaultGap() {
    // Returned as a short, so any value must fit within the range of short.
    return 15;
  }

  @Override
  public short standardHeight() {
    return 30;
  }

}
