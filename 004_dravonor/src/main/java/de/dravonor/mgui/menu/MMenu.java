/*
 * A Swing menu styled from the MCon scheme that builds submenus, items and separators with
 * chainable calls. Text set through title is looked up in MLangManager under the key with a "me."
 * prefix, and the key is kept so that updateLang can fetch the text again after a language change.
 * Text set through text is left alone by updateLang.
 */
package de.dravonor.mgui.menu;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.schemes.MCon;

import javax.swing.JMenu;

import org.jetbrains.annotations.NotNull;

public class MMenu extends JMenu {

  private String mLangKey;

  public MMenu() {
    super();
    this.setFont(MCon.fontCombo());
    this.setBorder(MCon.borderMenuItem());
    // The popup holds the entries, so it needs its own border and background.
    this.getPopupMenu().setBorder(MCon.borderMenu());

    this.updateColor();
  }

  public void updateLang() {
    if (mLangKey != null) {
      this.title(mLangKey);
    }
  }

  public void updateColor() {
    this.setForeground(MCon.colorMenuForeground());
    this.setBackground(MCon.colorMenuBackground());
    this.getPopupMenu().setBackground(MCon.colorMenuBackground());
  }

  @Override
  @NotNull
  public MMenuItem add(String pText) {
    MMenuItem item = new MMenuItem().text(pText);
    this.add(item);
    return item;
  }

  @NotNull
  public MMenu addSub() {
    MMenu menu = new MMenu();
    this.add(menu);
    return menu;
  }

  @NotNull
  public MMenu addSub(String pText) {
    MMenu menu = new MMenu().text(pText);
    this.add(menu);
    return menu;
  }

  @NotNull
  public MMenu addSep() {
    this.add(new MSeparator());
    return this;
  }

  @NotNull
  public MMenu text(String pText) {
    this.setText(pText);
    return this;
  }

  @NotNull
  public MMenu title(String pTitle) {
    mLangKey = pTitle;
    this.setText(MLangManager.get("me." + pTitle));
    return this;
  }

}
