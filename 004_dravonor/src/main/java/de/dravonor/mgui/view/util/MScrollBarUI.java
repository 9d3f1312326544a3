/*
 * A scroll bar look that has no visible arrow buttons and no painted track, and draws only a flat
 * thumb in theme colours. When the thumb moves, the owning scroll pane is repainted, because the
 * track itself paints nothing.
 */
package de.dravonor.mgui.view.util;

import de.dravonor.mgui.schemes.MCon;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicScrollBarUI;

import org.jetbrains.annotations.NotNull;

public class MScrollBarUI extends BasicScrollBarUI {
  private final JScrollPane mScroll;

  public MScrollBarUI(JScrollPane pScroll) {mScroll = pScroll;}

  @NotNull
  @Override
  protected JButton createDecreaseButton(int pOrientation) {
    return new InvisibleScrollBarButton();
  }

  @NotNull
  @Override
  protected JButton createIncreaseButton(int pOrientation) {
    return new InvisibleScrollBarButton();
  }

  @Override
  protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {}

  /**
   * The cross-axis size is always scrollThumbSize, and the length along the bar is at least that.
   * Example: vertical, thumb height 5, size 8 gives an 8x8 square at the thumb's origin.
   */
  @Override
  public void paintThumb(@NotNull Graphics g, JComponent c, @NotNull Rectangle thumbBounds) {
    final int orientation = scrollbar.getOrientation();

    int width = MCon.scrollThumbSize();
    int height = MCon.scrollThumbSize();

    if (orientation == JScrollBar.VERTICAL) {
      height = thumbBounds.height;
      if (height < MCon.scrollThumbSize()) {
        height = MCon.scrollThumbSize();
      }
    }
    else {
      width = thumbBounds.width;
      if (width < MCon.scrollThumbSize()) {
        width = MCon.scrollThumbSize();
      }
    }
    // A copy of the graphics context is used, so the colour change does not affect the caller's
    // context.
    final Graphics2D graphics2D = (Graphics2D)g.create();
    graphics2D.setColor(isThumbRollover() ? MCon.colorScrollThumbRollover() : MCon.colorScrollThumb());
    graphics2D.fillRect(thumbBounds.x, thumbBounds.y, width, height);
    graphics2D.dispose();
  }


  /**
   * The whole scroll pane is repainted, so the area left by the old thumb is redrawn by the pane.
   */
  @Override
  protected void setThumbBounds(int x, int y, int width, int height) {
    super.setThumbBounds(x, y, width, height);
    mScroll.repaint();
  }

  /**
   * The arrow buttons are still created, but they paint no border, focus ring or background and do
   * not take focus.
   */
  private static class InvisibleScrollBarButton extends JButton {
    private InvisibleScrollBarButton() {
      setOpaque(false);
      setFocusable(false);
      setFocusPainted(false);
      setBorderPainted(false);
      setBorder(BorderFactory.createEmptyBorder());
    }
  }
}
