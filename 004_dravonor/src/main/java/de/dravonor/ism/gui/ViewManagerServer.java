/*
 * Serves the view-manager calls by forwarding each one unchanged to the view manager held by
 * ISMContainer. It fetches that manager anew on every call, so it keeps no state of its own. The
 * one exception is openWindowLazy, which opens the structure explorer window directly rather than
 * going through the view manager.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

public class ViewManagerServer implements IViewManagerServer {
  @Override public boolean isCurrent(@NotNull EView pViews) {
    return ISMContainer.getViewManager().isCurrent(pViews);
  }

  @Override public void setPos(@NotNull EView pViews, @NotNull IPos pBlockPos, int pDir) {
    ISMContainer.getViewManager().setPos(pViews, pBlockPos, pDir);
  }

  @Override public void setPosGreen(@NotNull IPos pPos) {
    ISMContainer.getViewManager().setPosGreen(pPos);
  }

  @Override public void setPosRed(@NotNull IPos pPos) {
    ISMContainer.getViewManager().setPosRed(pPos);
  }

  @Override public void makeNote(@NotNull String pText, @NotNull String pURI) {
    ISMContainer.getViewManager().makeNote(pText, pURI);
  }

  @Override public void deinitializeObjects(@NotNull EView pViews) {
    ISMContainer.getViewManager().deinitializeObjects(pViews);
  }

  @Override public void displayFrame(@NotNull EView pViews) {
    // Forwards to the manager's displayFrame, which opens the window and then queues the display
    // on the Swing event thread.
    ISMContainer.getViewManager().displayFrame(pViews);
  }

  @Override public void displayLeftMenu(@NotNull EView pViews, int pMode) {
    ISMContainer.getViewManager().displayLeftMenu(pViews, pMode);
  }

  @Override public void displayLeftMenu(@NotNull EView pViews) {
    ISMContainer.getViewManager().displayLeftMenu(pViews);
  }

  @Override public void openWindowLazy() {
    // Unlike the other methods, this one does not go through the view manager.
    ISMContainer.getStrExplorer().openLazy();
  }
}
