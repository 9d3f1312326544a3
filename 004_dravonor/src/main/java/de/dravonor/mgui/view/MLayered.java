/*
 * A layered pane view with no layout manager. It registers itself with its own position at
 * construction and stretches every kept component's MMPos over its whole area. This happens on
 * every setBounds and on being made visible, and while hidden it does nothing. Components are
 * added to a chosen layer or to the default one, and are kept in mComps for the layout, language
 * and colour passes. Removal dismantles nested views and compounds before deinitializing the
 * component. The view has no title or text and only accepts a name.
 */
package de.dravonor.mgui.view;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLayeredPane;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MLayered extends JLayeredPane implements IView {
  @NotNull
  private ArrayList<IComp> mComps = new ArrayList<>();

  @NotNull
  private final MMPos mPos;

  public MLayered(@NotNull final MMPos pPos) {
    setFocusable(false);
    setLayout(null);
    setOpaque(true);
    // Hands this pane to its position object, which places it within the parent view.
    pPos.addComp(this);
    this.mPos = pPos;
    MCompListeners.compInitialized(this);
  }

  // comp -----------------------------------------------------------------------------------------

  public void add(final IComp pComp, final int pLayer) {
    this.mComps.add(pComp);
    // The layer is boxed as an Integer, so JLayeredPane reads it as a layer constraint. A plain
    // int would be taken as a child index.
    add((Component) pComp, Integer.valueOf(pLayer));
  }

  // update ---------------------------------------------------------------------------------------

  @Override
  public void updateColor() {
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateColor();
    }
  }

  @Override
  public void updateLang() {
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateLang();
    }
  }

  // comp -----------------------------------------------------------------------------------------

  @Override
  @NotNull
  public MLayered title(@NotNull final String pTitle) {
    // A layered pane shows no title or text, so both setters throw, while name is accepted.
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MLayered text(@NotNull final String pText) {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MLayered name(final String pName) {
    setName(pName);
    return this;
  }

  @Override
  @Nullable
  public String getLangKey() {
    return null;
  }

  // comps ----------------------------------------------------------------------------------------

  @Override
  public void add(final IComp pComp) {
    this.mComps.add(pComp);
    // The int 0 here is a child index, not a layer. The component goes to the front of its layer,
    // which is the default layer unless one was set on it.
    add((Component) pComp, 0);
  }

  @Override
  public void removeComps() {
    for (int i = 0; i < this.mComps.size(); i++) {
      final IComp comp = this.mComps.get(i);
      if (comp instanceof IView) {
        ((IView) comp).removeComps();
      }
      if (comp instanceof ICompound) {
        ((ICompound) comp).remove();
      }
      remove((Component) comp);
      comp.deinitialize();
    }

    // The list is replaced after the loop, so every element is visited first.
    this.mComps = new ArrayList<>();
  }

  @Override
  public void remove(final IComp pComp) {
    this.mComps.remove(pComp);
    if (pComp instanceof IView) {
      ((IView) pComp).removeComps();
    }
    if (pComp instanceof ICompound) {
      ((ICompound) pComp).remove();
    }
    remove((Component) pComp);
    pComp.deinitialize();
  }

  // setting --------------------------------------------------------------------------------------

  @Override
  public void update() {
    // While hidden, positions are left alone. setVisible(true) and each setBounds call update
    // again.
    if (!isUpdatable()) {
      return;
    }

    for (int i = 0; i < this.mComps.size(); i++) {
      // Each component gets the full pane area, as there is no border to subtract, and every
      // component is expected to have a position.
      this.mComps.get(i).getPos().updateComp(0, 0, getWidth(), getHeight());
    }
  }

  @Override
  public void setVisible(final boolean pVisible) {
    super.setVisible(pVisible);
    if (pVisible) {
      update();
    }
  }

  @Override
  @NotNull
  public List<IComp> getComps() {
    return this.mComps;
  }

  @Override
  public boolean isUpdatable() {
    return isVisible();
  }

  @Override
  public void setBounds(final int pX, final int pY, final int pWidth, final int pHeight) {
    // The layout re-runs on every bounds change, even when the size is unchanged.
    super.setBounds(pX, pY, pWidth, pHeight);
    update();
  }

  @Override
  public MMPos getPos() {
    return this.mPos;
  }

  // static ---------------------------------------------------------------------------------------

  @NotNull
  public static MLayered retrieve(@NotNull final IView pView, @NotNull final String pPath) {
    // Casts whatever MReflection.retrieveComp finds at the path below pView to MLayered.
    return (MLayered) MReflection.retrieveComp(pView, pPath, MLayered.class);
  }
}
