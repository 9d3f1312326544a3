/*
 * A styled popup menu that opens on right-click over the components it is attached to.
 * addToContainer and addToComp put a mouse listener on each component and record the pair, so that
 * deinit can later take them all off. A click with the third button focuses the clicked component
 * and shows the menu at the click point. Each new menu registers with MMenuManager for language
 * and color refreshes, and updateLang passes these on to the items and submenus built here.
 */
package de.dravonor.mgui.menu;

import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mgui.schemes.MCon;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

public class MPopupMenu extends JPopupMenu {

  private LinkedList<IMenuListener> mShowListener;

  @NotNull
  private LinkedList<MTuple<Component, MouseListener>> mMouseListeners = new LinkedList<>();

  /**
   * Only entries made by add and addSub are tracked for updateLang; separators are not.
   */
  @NotNull
  private final LinkedList<JMenuItem> mComps = new LinkedList<>();

  public MPopupMenu() {
    super();
    MMenuManager.add(this);

    this.setBorder(MCon.borderMenu());

    this.updateColor();
  }

  public void updateLang() {
    for (JMenuItem comp : mComps) {
      if (comp instanceof MMenu) {
        ((MMenu) comp).updateLang();
      } else if (comp instanceof MMenuItem) {
        ((MMenuItem) comp).updateLang();
      }
    }
  }

  public void updateColor() {
    this.setBackground(MCon.colorMenuBackground());
  }

  @Override
  @NotNull
  public MMenuItem add(String pText) {
    MMenuItem item = new MMenuItem().text(pText);
    mComps.add(item);
    this.add(item);
    return item;
  }

  @NotNull
  public MMenu addSub() {
    MMenu menu = new MMenu();
    mComps.add(menu);
    this.add(menu);
    return menu;
  }

  @NotNull
  public MMenu addSub(String pText) {
    MMenu menu = new MMenu().text(pText);
    mComps.add(menu);
    this.add(menu);
    return menu;
  }

  @NotNull
  public MPopupMenu addSep() {
    this.add(new MSeparator());
    return this;
  }

  public void addToContainer(@NotNull Container pCon) {
    for (int i = 0; i < pCon.getComponentCount(); i++) {
      // Children come first and the container itself last, so every component in the tree gets a
      // listener. Swing components are containers too, so they take this branch and get their
      // listener from the call at the end of their own pass.
      if (pCon.getComponent(i) instanceof Container) {
        this.addToContainer((Container) pCon.getComponent(i));
      } else {
        this.addToComp(pCon.getComponent(i));
      }
    }
    this.addToComp(pCon);
  }

  public void addToComp(@NotNull Component... pComp) {
    for (Component comp : pComp) {
      final MouseListener listener = new MouseAdapter() {
        @Override
        public void mouseClicked(@NotNull MouseEvent pEvent) {
          MPopupMenu.this.rightClick(pEvent);
        }
      };
      mMouseListeners.add(new MTuple<>(comp, listener));
      comp.addMouseListener(listener);
    }
  }

  private void rightClick(MouseEvent pEvent) {
    if (pEvent.getButton() == MouseEvent.BUTTON3) {
      // The cast means the click source has to be a Swing component, not a plain AWT one.
      JComponent comp = (JComponent) pEvent.getSource();
      comp.requestFocus();
      this.show(comp, pEvent.getX(), pEvent.getY());
    }
  }

  @Override
  public void show(Component invoker, int x, int y) {
    super.show(invoker, x, y);
    if (mShowListener != null) {
      for (IMenuListener listener : mShowListener) {
        listener.shown();
      }
    }
  }

  public void addMenuListener(IMenuListener pMenuListener) {
    if (mShowListener == null) {
      mShowListener = new LinkedList<>();
    }
    mShowListener.add(pMenuListener);
  }

  public void deinit() {
    for (MTuple<Component, MouseListener> listener : mMouseListeners) {
      listener.getA().removeMouseListener(listener.getB());
    }
    mMouseListeners = new LinkedList<>();
  }

}
