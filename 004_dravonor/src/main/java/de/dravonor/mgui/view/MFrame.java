/*
 * Base for top-level windows. The constructor registers the window with MWindowManager, lets an
 * MWinStore place it and save its position on closing, styles it, and calls init to build its
 * components. It then shows the window if asked and runs afterInit. update sets each kept
 * component's MMPos to the frame size minus the border. It runs when the frame is shown, when
 * validate sees a new size, and after a language change, but only while the frame is visible and
 * init has finished. title stores its key so that updateLang can retitle the frame.
 */
package de.dravonor.mgui.view;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MWindowManager;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.IView;
import de.dravonor.mgui.view.util.MWinStore;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.jetbrains.annotations.NotNull;

public abstract class MFrame extends JFrame implements IView {
  private final boolean mIsUpdatable;

  @NotNull
  private List<IComp> mComps = new ArrayList<>();

  private String mLangKey;

  private int mWidth;

  private int mHeight;

  public MFrame(@NotNull EWindowSize pWindowSize) {
    // Builds a window store from the requested size and shows the frame.
    this(new MWinStore(4).start(pWindowSize), true);
  }

  public MFrame(@NotNull final MWinStore pWindowStore, final boolean pVisible) {
    // Registration happens first and is undone in dispose.
    MWindowManager.add(this);

    // The store needs the frame before it can position it.
    pWindowStore.setFrame(this);
    pWindowStore.position();
    MCon.styleFrame(this);

    // Saves the position both on a user close request and after disposal, so either way of closing
    // records it.
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent pEvent) {
        pWindowStore.savePos();
      }

      @Override
      public void windowClosed(final WindowEvent pEvent) {
        pWindowStore.savePos();
      }
    });

    // init runs while mIsUpdatable is still false, so update calls made during init do nothing.
    init(this);
    this.mIsUpdatable = true;
    if (pVisible) {
      // The overridden setVisible runs update now that the frame can update.
      setVisible(true);
      if (pWindowStore.is(32)) {
        toFront();
      }
    }
    // afterInit runs whether or not the frame was shown.
    afterInit();

    MCompListeners.compInitialized(this);
  }

  // init -----------------------------------------------------------------------------------------

  public abstract void init(final MFrame pFrame);

  protected void afterInit() {
  }

  // defaultCloseOperation ------------------------------------------------------------------------

  @NotNull
  public MFrame exitOnClose() {
    // Returns this, so it can be chained after construction.
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    return this;
  }

  // dispose --------------------------------------------------------------------------------------

  @Override
  public void dispose() {
    MWindowManager.removeView(this);
    super.dispose();
  }

  // background -----------------------------------------------------------------------------------

  @Override
  public void setBackground(final Color pColor) {
    super.setBackground(pColor);
    // The content pane covers the frame, so it gets the same colour.
    getContentPane().setBackground(pColor);
  }

  // update ---------------------------------------------------------------------------------------

  @Override
  public void updateLang() {
    if (this.mLangKey != null) {
      setTitle(MLangManager.get("fr." + this.mLangKey));
    }
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateLang();
    }
    // The layout re-runs after texts change.
    update();
  }

  @Override
  public void updateColor() {
    getContentPane().setBackground(MCon.colorFrame());
    // The combo style is refreshed before the children take on the new colours.
    MCon.getSchemeMisc().initComboStyle();
    setBackground(MCon.colorFrame());
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateColor();
    }
  }

  // comp -----------------------------------------------------------------------------------------

  @Override
  @NotNull
  public MFrame title(@NotNull final String pTitle) {
    // Keeping the key lets updateLang look the title up again in the new language.
    this.mLangKey = pTitle;
    setTitle(MLangManager.get("fr." + pTitle));
    setName(pTitle);
    return this;
  }

  @Override
  @NotNull
  public MFrame text(@NotNull String pText) {
    setTitle(pText);
    return this;
  }

  @Override
  @NotNull
  public MFrame name(final String pName) {
    setName(pName);
    return this;
  }

  @Override
  public String getLangKey() {
    return this.mLangKey;
  }

  // comps ----------------------------------------------------------------------------------------

  @Override
  public void add(final IComp pComp) {
    this.mComps.add(pComp);
    add((Component) pComp);
  }

  @Override
  public void removeComps() {
    for (int i = 0; i < this.mComps.size(); i++) {
      final IComp comp = this.mComps.get(i);
      // Nested views and compounds are dismantled before the component itself is removed and
      // deinitialized.
      if (comp instanceof IView) {
        ((IView) comp).removeComps();
      }
      if (comp instanceof ICompound) {
        ((ICompound) comp).remove();
      }
      remove((Component) comp);
      comp.deinitialize();
    }

    // A fresh list replaces the old one after the walk, rather than removing entries during the
    // index loop.
    this.mComps = new ArrayList<IComp>();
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
    if (!isUpdatable()) {
      return;
    }

    for (int i = 0; i < this.mComps.size(); i++) {
      final MMPos pos = this.mComps.get(i).getPos();
      // Components without a position are skipped.
      if (pos != null) {
        pos.updateComp(0, 0, getWidth() - Util.getBorderWidth(), getHeight() - Util.getBorderHeight());
      }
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
    // A hidden frame does no layout work. The layout is redone when setVisible(true) or validate
    // calls update.
    return isVisible() && this.mIsUpdatable;
  }

  @Override
  public void validate() {
    super.validate();

    // mWidth and mHeight start at 0, so the first validate with a real size runs update. Later
    // calls run it only when the size differs from the last one recorded.
    if (getWidth() != this.mWidth || getHeight() != this.mHeight) {
      this.mWidth = getWidth();
      this.mHeight = getHeight();
      update();
    }
  }

  @Override
  @NotNull
  public MMPos getPos() {
    // A frame has no parent position to report.
    throw CCon.NOT_SUPPORTED;
  }
}
