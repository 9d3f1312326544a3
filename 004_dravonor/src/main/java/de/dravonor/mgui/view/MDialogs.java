/*
 * Builds ready-made modal note dialogs that show a text and an OK button that closes the dialog.
 */
package de.dravonor.mgui.view;

import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.Frame;

import org.jetbrains.annotations.NotNull;

public final class MDialogs {
  private MDialogs() {
  }

  @NotNull
  public static MDialog makeNote(final Frame pFrame, @NotNull final String pText) {
    // Uses the THREE window size by default.
    return makeNote(pFrame, EWindowSize.THREE, pText);
  }

  @NotNull
  public static MDialog makeNote(final Frame pFrame, @NotNull final EWindowSize pWindowSize, @NotNull final String pText) {
    // The two-argument constructor makes the dialog modal. Because visible() defers showing it,
    // makeNote returns at once. init runs inside the constructor, so pText is captured before the
    // dialog is shown.
    return new MDialog(pFrame, pWindowSize) {
      @Override
      public void init(@NotNull final MDialog pView) {
        new MText(MPos.pos(pView, "||m,||m<60>")).text(pText);
        // The OK button only disposes the dialog and returns no result.
        new MButton(MPos.pos(pView, "]]p,]]s")).addAction(pEvent -> pView.dispose()).defButton().title("ok");
      }
    }.title("note").visible();
  }
}
