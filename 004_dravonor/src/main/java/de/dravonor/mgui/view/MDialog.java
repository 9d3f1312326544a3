/*
 * Base for dialogs whose subclass builds its components in init. Components passed to add are kept
 * in mComps as well as in Swing's child list, and update sets each one's MMPos to the content
 * area, which is the dialog size minus the dialog border. The size comes from an EWindowSize or a
 * Dimension and is fixed. The dialog is centred and uses no layout manager. Language and colour
 * changes are forwarded to every kept component. A dialog reports no position or preferred size:
 * those calls throw.
 */
package de.dravonor.mgui.view;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MDialog extends JDialog implements IView {
  @NotNull
  private List<IComp> mComps = new ArrayList<>();

  private final boolean mIsUpdatable;

  // constructors ---------------------------------------------------------------------------------

  public MDialog(final Frame pOwner, @NotNull final EWindowSize pWindowSize) {
    // This constructor makes the dialog modal.
    this(pOwner, pWindowSize, true);
  }

  public MDialog(final Frame pOwner, @NotNull final EWindowSize pWindowSize, final boolean pModal) {
    this(pOwner, pWindowSize.asDimension(), pModal);
  }

  public MDialog(final Frame pOwner, final Dimension pDim, final boolean pModal) {
    super(pOwner, pModal);

    getContentPane().setBackground(MCon.colorFrame());
    setIconImages(MCon.windowIcons());

    // With no layout manager, component bounds come only from update.
    setLayout(null);
    setSize(pDim);
    setResizable(false);
    setLocationRelativeTo(null);

    // Re-runs the component layout whenever the dialog's size changes.
    addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        MDialog.this.update();
      }
    });

    // init runs before mIsUpdatable is assigned, so isUpdatable() returns false while components
    // are being built. update then lays out everything init added, and afterInit runs last.
    init(this);
    this.mIsUpdatable = true;
    update();
    afterInit();

    // Listeners are told only after afterInit, so they see a finished dialog.
    MCompListeners.compInitialized(this);
  }

  // init -----------------------------------------------------------------------------------------

  protected void beforeInit() {
  }

  public abstract void init(final MDialog pView);

  public void afterInit() {
  }

  // visibility -----------------------------------------------------------------------------------

  @NotNull
  public MDialog visible() {
    // For a modal dialog, setVisible(true) blocks until the dialog closes. Deferring it to the event
    // dispatch thread lets visible() return at once, so calls can be chained. The dialog is made
    // displayable at once, so focus requests that init deferred find it, as when it was shown at once.
    addNotify();
    SwingUtilities.invokeLater(() -> setVisible(true));
    return this;
  }

  // getter/setter --------------------------------------------------------------------------------

  @Override
  @NotNull
  public List<IComp> getComps() {
    return this.mComps;
  }

  // methods --------------------------------------------------------------------------------------

  @Override
  public void updateLang() {
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateLang();
    }
  }

  @Override
  public void updateColor() {
    getContentPane().setBackground(MCon.colorFrame());
    for (int i = 0; i < this.mComps.size(); i++) {
      this.mComps.get(i).updateColor();
    }
  }

  // setting --------------------------------------------------------------------------------------

  @Override
  public int prefWidth() {
    // A dialog is not placed by a parent view, so size and position queries are refused.
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  public int prefHeight() {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MMPos getPos() {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  public void add(final IComp pComp) {
    this.mComps.add(pComp);
    // Both the kept list and Swing's child list must hold the component, because update and the
    // language and colour passes use only mComps.
    add((Component) pComp);
  }

  @Override
  public void removeComps() {
    for (int i = 0; i < this.mComps.size(); i++) {
      final IComp comp = this.mComps.get(i);
      remove((Component) comp);
      comp.deinitialize();
    }

    // The list is replaced after the loop rather than trimmed inside it, so the index walk sees
    // every element.
    this.mComps = new ArrayList<IComp>();
  }

  @Override
  public void remove(final IComp pComp) {
    this.mComps.remove(pComp);
    pComp.deinitialize();
    remove((Component) pComp);
  }

  @Override
  public void update() {
    for (int i = 0; i < this.mComps.size(); i++) {
      final MMPos pos = this.mComps.get(i).getPos();
      // Every component gets the same area, from (0,0) to the dialog size minus the dialog border.
      pos.updateComp(0, 0, getWidth() - Util.getBorderDialogWidth(), getHeight() - Util.getBorderDialogHeight());
    }
  }

  @Override
  @NotNull
  public MDialog title(@NotNull final String pTitle) {
    // The title is looked up under the "fr." prefix, while the name keeps the raw key. The key is
    // not stored, so updateLang does not retitle the dialog, and getLangKey returns null.
    setTitle(MLangManager.get("fr." + pTitle));
    setName(pTitle);
    return this;
  }

  @Override
  @NotNull
  public MDialog text(@NotNull final String pText) {
    // Uses the text as given, without a language lookup.
    setTitle(pText);
    return this;
  }

  @Override
  @NotNull
  public MDialog name(final String pName) {
    setName(pName);
    return this;
  }

  @Override
  public boolean isUpdatable() {
    return this.mIsUpdatable;
  }

  @Override
  @Nullable
  public String getLangKey() {
    return null;
  }
}
