/*
 * A base Swing view on a layered pane that holds child components, runs a one-time initialize and
 * then a per-state display, and lays its children out whenever its bounds change or it becomes
 * visible. Components added while displayState runs are recorded in a stash list, and the next
 * display detaches them before drawing the new state. The mIsUpdatable flag is cleared during
 * initialize and displayState, so that layout is deferred until the state is complete. The
 * preferred size is either fixed by setDim(width, height) or derived from the bottom edge of a
 * chosen component.
 */
package de.dravonor.mgui.view;

import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLayeredPane;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MView<S> extends JLayeredPane implements IView, IInitializable {
  /**
   * Every child added through add; updateColor, updateLang, update and removeComps walk this list.
   */
  @NotNull private List<IComp>     mComps = new ArrayList<>();
  /**
   * Components added during the current displayState; null before the first display and after
   * deinit.
   */
  @Nullable private List<IComp>    mStashComps;
  /**
   * When set, the preferred height is measured from this component's laid-out bottom edge instead
   * of being fixed.
   */
  @Nullable private IComp          mDimComp;
  private MMPos mPos;
  private int mDimWidth  = -1;
  private int mDimHeight = -1;
  private boolean mIsInitialized;
  /**
   * True only while displayState runs, so add also records new children in the stash list.
   */
  private boolean mInitDisplay;
  /**
   * Combined with visibility in isUpdatable; while false, setBounds and setVisible skip the layout
   * pass.
   */
  private boolean mIsUpdatable = true;

  /**
   * setVisible(false) goes through the override below, which only lays out on true, so no layout
   * runs before children exist.
   */
  public MView() {
    setVisible(false);
    MCon.styleView(this);
    MCompListeners.compInitialized(this);
  }

  @NotNull
  public static MView retrieve(@NotNull IView pView, @NotNull String pPath) {return (MView)MReflection.retrieveComp(pView, pPath, MView.class);}

  /**
   * Must be called before display, because display calls mPos.updateView().
   */
  public void setScroll(@NotNull MScroll pScroll) {
    mPos = MPos.pos(pScroll, "||<>m<>,||<>m<>");
    mPos.setComp(this);
  }

  public void initialize() {}

  /**
   * Order: initialize once, stash the previous state's children, build the new state with layout
   * suspended, then lay out and repaint once.
   */
  public void display(S pState) {
    if (!mIsInitialized) {
      mIsInitialized = true;
      mIsUpdatable = false;
      initialize();
      mIsUpdatable = true;
    }
    // Runs before mInitDisplay is set, so the fresh stash list exists before displayState starts
    // adding to it.
    stash(pState);
    mInitDisplay = true;
    mIsUpdatable = false;
    displayState(pState);
    mIsUpdatable = true;
    mInitDisplay = false;
    mPos.updateView();
    repaint();
    afterDisplay(pState);
  }

  public void afterDisplay(S pState) {}

  protected abstract void displayState(S pState);

  /**
   * Detaches the previous display's stashed components from the container and starts an empty list
   * for this display.
   */
  protected void stash(S pState) {
    if (mStashComps != null) {
      for (int i = 0; i < mStashComps.size(); i++) {
        remove(mStashComps.get(i));
      }
    }
    mStashComps = new ArrayList<>();
  }

  /**
   * Clearing mIsInitialized makes the next display run initialize again.
   */
  protected void deinit() {
    removeComps();
    mStashComps = null;
    mIsInitialized = false;
  }

  public void setDim(int pDimWidth, int pDimHeight) {
    mDimComp = null;
    mDimWidth = pDimWidth;
    mDimHeight = pDimHeight;
    setPreferredSize(new Dimension(mDimWidth, mDimHeight));
    validate();
  }

  /**
   * The forced update runs while mDimComp still holds the old value, so the view is laid out
   * before the new measuring component takes over.
   */
  public void setDim(@NotNull IComp pDimComp, int pDimWidth) {
    if (!(pDimComp instanceof Component)) {
      throw new ClassCastException("must be instance of Component");
    }
    boolean tmp = mIsUpdatable;
    mIsUpdatable = true;
    update();
    mIsUpdatable = tmp;
    mDimComp = pDimComp;
    mDimWidth = pDimWidth;
    mDimHeight = -1;
    updateDim();
  }

  /**
   * Lays the dim component out in a tall area to read its natural bottom edge, then lays it out
   * again at the view's real size. Example: bounds y=40, height=200, south gap 10 gives a
   * preferred height of 250 at width mDimWidth.
   */
  private void updateDim() {
    if (mDimComp == null) {
      return;
    }
    MMPos pos = mDimComp.getPos();
    pos.updateComp(0, 0, getDimWidth(), getDimHeight());
    Rectangle bounds = ((Component)mDimComp).getBounds();
    pos.updateComp(0, 0, getWidth(), getHeight());
    int height = bounds.y + bounds.height;
    if (pos instanceof MPos) {
      height += ((MPos)pos).getGapSouth();
    }
    setPreferredSize(new Dimension(mDimWidth, height));
    validate();
  }

  /**
   * Returns an Integer -1 as the default state object.
   */
  public Object getDefaultState() {return -1;}

  /**
   * Example: view width 300 with mDimWidth 500 measures at 500, so the component is never squeezed
   * below the requested width.
   */
  private int getDimWidth() {
    if (mDimComp == null) {return getWidth();}
    return Math.max(mDimWidth, getWidth());
  }

  /**
   * When a dim component is set, it returns a fixed height rather than the view's own, so the
   * measured bottom edge is not limited by the current height.
   */
  private int getDimHeight() {
    if (mDimComp == null) {return getHeight();}
    return 0xFFFF;
  }

  @Override
  public void updateColor() {
    setBackground(MCon.colorFrame());
    for (int i = 0; i < mComps.size(); i++) {
      final IComp comp = mComps.get(i);
      comp.updateColor();
    }
  }

  @Override
  public void updateLang() {
    for (int i = 0; i < mComps.size(); i++) {
      final IComp comp = mComps.get(i);
      comp.updateLang();
    }
  }

  /**
   * Views take no title, text or language key; these throw CCon.NOT_SUPPORTED.
   */
  @NotNull
  @Override
  public MView title(@NotNull String pTitle) {throw CCon.NOT_SUPPORTED;}

  @NotNull
  @Override
  public MView text(@NotNull String pText) {throw CCon.NOT_SUPPORTED;}

  @NotNull
  @Override
  public String getLangKey() {throw CCon.NOT_SUPPORTED;}

  @NotNull
  @Override
  public MView name(String pName) {
    setName(pName);
    return this;
  }

  @Override
  public void add(IComp pComp) {add(pComp, 0);}

  /**
   * setLayer is called before the component is added to the container, so it goes straight into
   * layer pLayer; during displayState it is also stashed.
   */
  public void add(IComp pComp, int pLayer) {
    mComps.add(pComp);
    setLayer((Component)pComp, pLayer);
    add((Component)pComp);
    if (mInitDisplay) {
      mStashComps.add(pComp);
    }
  }

  /**
   * Nested views are emptied recursively and compounds are removed before detaching; the list is
   * replaced only after the loop, so indices stay valid.
   */
  @Override
  public void removeComps() {
    for (int i = 0; i < mComps.size(); i++) {
      final IComp comp = mComps.get(i);
      if (comp instanceof IView) {
        ((IView)comp).removeComps();
      }
      if (comp instanceof ICompound) {
        ((ICompound)comp).remove();
      }
      remove((Component)comp);
      comp.deinitialize();
    }
    mComps = new ArrayList<>();
  }

  @Override
  public void remove(IComp pComp) {
    mComps.remove(pComp);
    if (pComp instanceof IView) {
      ((IView)pComp).removeComps();
    }
    if (pComp instanceof ICompound) {
      ((ICompound)pComp).remove();
    }
    remove((Component)pComp);
    pComp.deinitialize();
  }

  /**
   * Each child is laid out against the view's full current size, then the preferred size is
   * recomputed from the dim component, if one is set.
   */
  @Override
  public void update() {
    if (!isUpdatable()) {
      return;
    }
    for (int i = 0; i < mComps.size(); i++) {
      final IComp comp = mComps.get(i);
      comp.getPos().updateComp(0, 0, getWidth(), getHeight());
    }
    updateDim();
  }

  @Override
  public void setVisible(boolean pVisible) {
    super.setVisible(pVisible);
    if (pVisible) {
      update();
    }
  }

  @NotNull
  @Override
  public List<IComp> getComps() {return mComps;}

  @Override
  public boolean isUpdatable() {return isVisible() && mIsUpdatable;}

  /**
   * Every bounds change triggers a layout pass, subject to isUpdatable.
   */
  @Override
  public void setBounds(int pX, int pY, int pWidth, int pHeight) {
    super.setBounds(pX, pY, pWidth, pHeight);
    update();
  }

  @Override
  public MMPos getPos() {return mPos;}

  /**
   * May return null before the first display or after deinit.
   */
  public List<IComp> getStashComps() {return mStashComps;}
}
