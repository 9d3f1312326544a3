/*
 * Applies the shared look to a scroll pane and tells whether a viewport's view outgrows it.
 * styleScroll styles the vertical bar and the horizontal bar alike, then strips the pane's borders
 * and paints both pane and viewport with the frame colour.
 */
package de.dravonor.mgui.view.util;

import de.dravonor.mgui.schemes.MCon;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

import org.jetbrains.annotations.NotNull;

/**
 * Styles scroll panes with the flat MScrollBarUI, no border and the frame colour.
 */
public final class MScrollPaneStyle {
  private MScrollPaneStyle() {}

  public static void styleScroll(@NotNull JScrollPane pPane) {
    // Each bar is only scrollThumbSize thick across; the length is left to the layout.
    final Dimension thickness = new Dimension(MCon.scrollThumbSize(), MCon.scrollThumbSize());
    for (JScrollBar bar : new JScrollBar[] {pPane.getVerticalScrollBar(), pPane.getHorizontalScrollBar()}) {
      bar.setUI(new MScrollBarUI(pPane));
      bar.setPreferredSize(thickness);
      bar.setOpaque(false);
    }
    pPane.setBorder(null);
    pPane.setViewportBorder(null);
    pPane.setBackground(MCon.colorFrame());
    pPane.getViewport().setBackground(MCon.colorFrame());
  }

  /**
   * True only when a view is present and its preferred height exceeds the visible height. For
   * example, a preferred height of 500 against an extent of 400 needs the bar, while 400 against
   * 400 does not.
   */
  public static boolean isVerticalScrollBarNecessary(@NotNull JViewport pViewport) {
    final Component view = pViewport.getView();
    return view != null && view.getPreferredSize().height > pViewport.getExtentSize().height;
  }

  public static boolean isHorizontalScrollBarNecessary(@NotNull JViewport pViewport) {
    final Component view = pViewport.getView();
    return view != null && view.getPreferredSize().width > pViewport.getExtentSize().width;
  }
}
