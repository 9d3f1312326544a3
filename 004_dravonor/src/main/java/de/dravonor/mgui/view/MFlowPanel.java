/*
 * A panel that must sit, directly or through other views, inside an MScroll. At construction it
 * walks up the chain of parent views to find that scroll, and fails if it reaches an MFrame first.
 * Every setBounds passes its y through the scroll's attachHeader together with the panel's offset
 * before the bounds are applied.
 */
package de.dravonor.mgui.view;

import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public class MFlowPanel extends MPanel {
  private MScroll mScroll;

  private int mOffset;

  public MFlowPanel(@NotNull final MMPos pPos) {
    this(pPos, 0);
  }

  public MFlowPanel(@NotNull final MMPos pPos, final Color pColor) {
    this(pPos, 0, pColor);
  }

  public MFlowPanel(@NotNull final MMPos pPos, final int pOffset) {
    super(pPos);
    this.mOffset = pOffset;
    scroll();
  }

  public MFlowPanel(@NotNull final MMPos pPos, final int pOffset, final Color pColor) {
    super(pPos, pColor);
    this.mOffset = pOffset;
    scroll();
  }

  private void scroll() {
    IView view = getPos().getView();
    // Follows each view's position back to its parent view. A parent whose getPos throws, such as
    // MDialog, ends the walk with that exception.
    while (!(view instanceof MScroll) && !(view instanceof MFrame)) {
      view = view.getPos().getView();
    }

    if (view instanceof MFrame) {
      throw new IllegalArgumentException("no child of MScroll");
    }

    this.mScroll = (MScroll) view;
  }

  @Override
  public void setBounds(final int pX, int pY, final int pWidth, final int pHeight) {
    // mScroll stays null until scroll() runs at the end of the constructor. Until then the given y
    // is used unchanged.
    if (this.mScroll != null) {
      // attachHeader decides the y actually applied, based on this panel's offset.
      pY = this.mScroll.attachHeader(this.mOffset, pY);
    }
    super.setBounds(pX, pY, pWidth, pHeight);
  }
}
