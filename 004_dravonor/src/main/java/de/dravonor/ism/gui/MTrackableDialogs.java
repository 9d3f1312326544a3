/*
 * Factory for tracked note dialogs that show text with an ok button and report the given URI when
 * closed.
 */
package de.dravonor.ism.gui;

import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public final class MTrackableDialogs {

  private MTrackableDialogs() {
  }

  @NotNull
  public static MTrackableDialog makeNote(Frame pFrame, @NotNull String pText,
      @NotNull String pURI) {
    // Uses EWindowSize.THREE when no size is given.
    return makeNote(pFrame, EWindowSize.THREE, pText, pURI);
  }

  @NotNull
  public static MTrackableDialog makeNote(Frame pFrame, @NotNull EWindowSize pWindowSize,
      String pText, @NotNull String pURI) {
    return (MTrackableDialog) new MTrackableDialog(pFrame, pWindowSize) {
      @Override
      public void init(@NotNull MDialog pView) {
        new MText(MPos.pos(pView, "||m,||m<60>")).text(pText);
        // Disposing the dialog fires windowClosed, which makes the base class report the URI.
        new MButton(MPos.pos(pView, "]]p,]]s")).addAction(pEvent -> pView.dispose()).defButton()
            .title("ok");
      }

      @Override
      public void afterInit() {
        // afterDisplay is queued on the Swing event thread, so it runs after the current event
        // work finishes rather than inside init.
        SwingUtilities.invokeLater(this::afterDisplay);
      }

      @NotNull
      @Override
      protected String getURI() {
        return pURI;
      }
    }.title("note").visible();
  }

}
