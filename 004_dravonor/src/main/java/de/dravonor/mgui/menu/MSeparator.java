/*
 * A separator that paints a two-pixel bar in the scheme's separator color across its full width,
 * centred vertically.
 */
package de.dravonor.mgui.menu;

import de.dravonor.mgui.schemes.MCon;

import java.awt.Graphics;

import javax.swing.JSeparator;

import org.jetbrains.annotations.NotNull;

public class MSeparator extends JSeparator {

  @Override
  protected void paintComponent(@NotNull Graphics g) {
    g.setColor(MCon.colorMenuSeparator());
    g.fillRect(0, this.getHeight() / 2 - 1, this.getWidth(), 2);
  }

}
