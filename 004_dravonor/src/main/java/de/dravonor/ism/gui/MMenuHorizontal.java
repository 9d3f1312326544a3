/*
 * Builds a row of horizontal menu buttons, one per listener, each positioned after the previous
 * button. An optional extra panel in the title-line colour can be added. The panel tracks at most
 * one activated button. Its preferred width is the sum of the buttons' widths and its height is
 * fixed at 34.
 */
package de.dravonor.ism.gui;

import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MPanel;

import java.awt.event.ActionListener;

import org.jetbrains.annotations.NotNull;

public class MMenuHorizontal extends MPanel {

  private final MMenuButtonHorizontal[] mButtons;
  /**
   * -1 means no button is activated yet.
   */
  private int mCurActivated = -1;

  public MMenuHorizontal(@NotNull MMPos pPos, @NotNull ActionListener[] pListeners,
      String[] pTitles) {
    this(pPos, pListeners, pTitles, true);
  }

  public MMenuHorizontal(@NotNull MMPos pPos, @NotNull ActionListener[] pListeners,
      String[] pTitles, boolean pLine) {
    super(pPos, MCon.colorFrame());
    // The array is sized by pListeners, so pTitles needs at least as many entries or the loop
    // throws.
    mButtons = new MMenuButtonHorizontal[pListeners.length];
    for (int i = 0; i < pListeners.length; i++) {
      // pos(i) anchors to mButtons[i - 1], so the buttons must be created in ascending order.
      mButtons[i] = new MMenuButtonHorizontal(pos(i), pListeners[i]);
      mButtons[i].title(pTitles[i]);
    }
    if (pLine) {
      new MPanel(MPos.pos(this, "[[<>m<>,]]<>1<>"), MCon.colorTitleLine());
    }
    // Runs after the loop because prefWidth sums the buttons, which must all exist.
    updatePref();
  }

  public MPos pos(int pIndex) {
    return pIndex == 0 ? MPos.pos(this, "[[<>p<>,]]<>34<>") :
            MPos.pos("H[]<>p<>,]]<>34<>", mButtons[pIndex - 1]);
  }

  public void setActivated(int pButton) {
    // Activating the already-active button is a no-op and skips the repaints.
    if (mCurActivated == pButton) {
      return;
    }
    if (mCurActivated != -1) {
      mButtons[mCurActivated].setActivated(false);
      mButtons[mCurActivated].repaint();
    }
    mCurActivated = pButton;
    // pButton is not range-checked, so passing -1 or an out-of-range index throws here.
    mButtons[mCurActivated].setActivated(true);
    mButtons[mCurActivated].repaint();
  }

  public MMenuButtonHorizontal[] getButtons() {
    return mButtons;
  }

  @Override
  public int prefWidth() {
    int width = 0;
    for (MMenuButtonHorizontal button : mButtons) {
      width += button.prefWidth();
    }
    return width;
  }

  @Override
  public int prefHeight() {
    return 34;
  }

}
