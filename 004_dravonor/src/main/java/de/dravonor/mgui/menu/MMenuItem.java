/*
 * A styled menu item that works like MMenu: title looks up its text under a "me." key and keeps
 * the key for updateLang, while text sets fixed text that updateLang leaves alone.
 */
package de.dravonor.mgui.menu;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.schemes.MCon;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import org.jetbrains.annotations.NotNull;

public class MMenuItem extends JMenuItem {

  private String mLangKey;

  public MMenuItem() {
    super();
    this.setFont(MCon.fontMenu());
    this.setBorder(MCon.borderMenuItem());

    this.updateColor();
  }

  public MMenuItem(ActionListener pListener) {
    // Chaining to this() gives the item its font, border and colors before the listener is
    // attached.
    this();
    this.addActionListener(pListener);
  }

  public void updateLang() {
    if (mLangKey != null) {
      this.title(mLangKey);
    }
  }

  public void updateColor() {
    this.setForeground(MCon.colorMenuForeground());
    this.setBackground(MCon.colorMenuBackground());
  }

  @NotNull
  public MMenuItem text(String pText) {
    this.setText(pText);
    return this;
  }

  @NotNull
  public MMenuItem title(String pTitle) {
    mLangKey = pTitle;
    this.setText(MLangManager.get("me." + pTitle));
    return this;
  }

}
