/*
 * Client-side proxy for the view manager. initialize first asks the loader server for the view
 * manager, then looks up the registry entry named "viewManager". Every other method forwards to
 * the object found there. A RemoteException is logged and swallowed, so the void methods simply
 * return with nothing done. initialize must be called before anything else, because every method
 * goes through mViewManager.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.util.IPos;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewManagerWrapper implements IViewManagerWrapper {
  /**
   * Set only by a successful initialize; it stays null if the lookup failed.
   */
  private IViewManagerServer mViewManager;

  @Override public void initialize() {
    try {
      // The loader server is asked for the view manager before the registry lookup. A failure in
      // either step is only logged.
      MCContainer.getISMLoaderServer().requiredViewManager();
      mViewManager = (IViewManagerServer) MCContainer.getRegistry().lookup("viewManager");
    } catch (RemoteException | NotBoundException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  /**
   * This is the only method that returns a value. After a remote failure is logged there is no
   * answer to give, so it ends in an IllegalArgumentException instead.
   */
  @Override public boolean isCurrent(@NotNull EView pView) {
    try {
      return mViewManager.isCurrent(pView);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
    throw new IllegalArgumentException();
  }

  @Override public void setPos(@NotNull EView pView, @NotNull IPos pPos, int pDir) {
    try {
      mViewManager.setPos(pView, pPos, pDir);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  /**
   * Null is accepted here and passed on unchanged to the remote call; the same holds for
   * setPosRed.
   */
  @Override public void setPosGreen(@Nullable IPos pPos) {
    try {
      mViewManager.setPosGreen(pPos);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void setPosRed(@Nullable IPos pPos) {
    try {
      mViewManager.setPosRed(pPos);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void makeNote(@NotNull String pText, @NotNull String pURI) {
    try {
      mViewManager.makeNote(pText, pURI);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void deinitializeObjects(@NotNull EView pView) {
    try {
      mViewManager.deinitializeObjects(pView);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void displayFrame(@NotNull EView pView) {
    try {
      mViewManager.displayFrame(pView);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void displayLeftMenu(@NotNull EView pView, int pMode) {
    try {
      mViewManager.displayLeftMenu(pView, pMode);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override public void displayLeftMenu(@NotNull EView pView) {
    try {
      mViewManager.displayLeftMenu(pView);
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  /**
   * The window is opened through the remote view manager, so a remote failure means the window is
   * not opened and the failure is only logged.
   */
  @Override public void openWindowLazy() {
    try {
      mViewManager.openWindowLazy();
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }
}
