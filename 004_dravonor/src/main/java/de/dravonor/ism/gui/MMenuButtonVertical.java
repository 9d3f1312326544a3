/*
 * A flat, left-aligned menu button whose constructor index picks both its title and the view it
 * opens from two parallel arrays. Clicking it calls ViewManager.displayLeftMenu with that view. A
 * mouse listener brightens the text while the pointer is over it. paintComponent fills the
 * background by state: pressed, then rollover, then activated or plain. An activated button also
 * gets an accent strip on its left edge. setActivated only stores the flag, so the caller has to
 * trigger a repaint itself.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.views.MISMView;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeFont;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.jetbrains.annotations.NotNull;

public class MMenuButtonVertical extends MButton {

  /**
   * Index i of MENU_TITLES pairs with index i of MENU_VIEWS. Both arrays hold 15 entries and must
   * stay in the same order and length. An index outside 0 to 14 throws in the constructor when the
   * title is looked up.
   */
  static final String[] MENU_TITLES = new String[] {"browse", "projectLists", "faved", "tutor",
      "set", "scanStr", "placeStr", "reposStr", "removeStr", "placeShape", "placed", "strs", "col",
      "cres", "loc"};
  static final MISMView[] MENU_VIEWS =
      new MISMView[] {ViewManager.VIEW_BROWSE, ViewManager.VIEW_PROJECT_LISTS,
          ViewManager.VIEW_FAVORITES, ViewManager.VIEW_TUTORIALS, ViewManager.VIEW_SETTINGS,
          ViewManager.VIEW_SCAN_STRUCTURE, ViewManager.VIEW_PLACE_STRUCTURE,
          ViewManager.VIEW_REPOS_STRUCTURE, ViewManager.VIEW_REMOVE_STRUCTURE,
          ViewManager.VIEW_PLACE_SHAPE, ViewManager.VIEW_PLACED, ViewManager.VIEW_PROJECTS,
          ViewManager.VIEW_COLLECTIONS, ViewManager.VIEW_CREATORS, ViewManager.VIEW_LOCAL_STRUCTURES,

      };
  static final Font FONT = MSchemeFont.font(15, Font.BOLD);
  private boolean mActivated;

  MMenuButtonVertical(@NotNull MMPos pPos, int pIndex) {
    super(pPos, null);
    // The view is looked up by index only when the button is clicked, not at construction.
    addAction(e -> ViewManager.displayLeftMenu(MENU_VIEWS[pIndex]));
    setHorizontalAlignment(LEADING);
    setForeground(MCon.colorText());
    setFont(FONT);
    setBorder(null);
    // Turning off the default content fill keeps Swing from painting over the background drawn in
    // paintComponent.
    setContentAreaFilled(false);
    setBorderPainted(false);
    setFocusPainted(false);
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent pEvent) {
        MMenuButtonVertical.this.setForeground(MCon.colorText().brighter());
      }

      @Override
      public void mouseExited(MouseEvent pEvent) {
        MMenuButtonVertical.this.setForeground(MCon.colorText());
      }
    });
    title(MENU_TITLES[pIndex]);
  }

  @Override
  protected void paintComponent(@NotNull Graphics pG) {
    if (getModel().isPressed()) {
      pG.setColor(MCon.colorButtonPressed());
    } else if (getModel().isRollover()) {
      pG.setColor(MCon.colorButtonHover());
    } else {
      // When the button is neither pressed nor hovered, an activated button reuses the hover
      // colour, so it stays highlighted.
      pG.setColor(mActivated ? MCon.colorButtonHover() : MCon.colorFrame());
    }
    pG.fillRect(0, 0, getWidth(), getHeight());
    if (mActivated) {
      pG.setColor(MCon.colorAccent());
      // A 5-pixel-wide accent bar at x = 0 marks the active entry.
      pG.fillRect(0, 0, 5, getHeight());
    }
    // The superclass paint runs last so the label text is drawn on top of the filled background.
    super.paintComponent(pG);
  }

  void setActivated(boolean pActivated) {
    mActivated = pActivated;
  }

}
