/*
 * Holds a pending box (corner X/Y/Z and X/Z size, set through setNext) and a current box (the one
 * last placed by a click). A click copies pending into current, then re-places the shared bounding
 * box from ISMContainer at that corner, using the constructor's height. After every click or
 * setNext, the button is enabled unless a placed box already matches the pending one. A check sign
 * is shown only when a placed box differs from the pending one.
 */
package de.dravonor.ism.str;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.filter.check.MCheckSign;
import de.dravonor.mgui.pos.MPos;

import org.jetbrains.annotations.NotNull;

public class BoundingBoxButton extends MButton {
  /**
   * Visibility is driven only by checkChanged.
   */
  private final MCheckSign mSign;
  /**
   * mCur* fields hold the box last placed by a click and mNext* the box from setNext; all start at
   * zero, so hasChanged is false until setNext passes different values.
   */
  private int              mCurCornerX;
  private int              mCurCornerY;
  private int              mCurCornerZ;
  private int              mCurDimX;
  private int              mCurDimZ;
  private int              mNextCornerX;
  private int              mNextCornerY;
  private int              mNextCornerZ;
  private int              mNextDimX;
  private int              mNextDimZ;

  public BoundingBoxButton(@NotNull MPos pPos, int pHeight) {
    super(pPos, null);
    // Current values are copied before placing and before both checks, because the checks compare
    // pending against current and must see the freshly placed box.
    addActionListener(e -> {
      mCurCornerX = mNextCornerX;
      mCurCornerY = mNextCornerY;
      mCurCornerZ = mNextCornerZ;
      mCurDimX = mNextDimX;
      mCurDimZ = mNextDimZ;

      Pos corner = new Pos(mCurCornerX, mCurCornerY, mCurCornerZ);
      // a box shown elsewhere moves here
      ISMContainer.getBoundingBox().remove();
      ISMContainer.getBoundingBox().place(corner, new Dim(mCurDimX, pHeight, mCurDimZ));
      checkDisable();
      checkChanged();
    });
    title("markArea");
    mSign = new MCheckSign(this).title("changedArea");
    // With all fields still zero, hasChanged is false here, so the sign starts hidden.
    checkChanged();
  }

  private void checkDisable() {
    // enabled while there is something new to show
    setEnabled(ISMContainer.getBoundingBox().getState() != EBoundingBoxState.PLACED || hasChanged());
  }

  private void checkChanged() {
    // Example: a placed box at corner (0,64,0), then setNext with corner X 5, makes hasChanged
    // true and shows the sign.
    if (ISMContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED && hasChanged()) {
      mSign.show();
    }
    else {
      mSign.hide();
    }
  }

  private boolean hasChanged() {
    return mNextCornerX != mCurCornerX ||
           mNextCornerY != mCurCornerY ||
           mNextCornerZ != mCurCornerZ ||
           mNextDimX != mCurDimX || mNextDimZ != mCurDimZ;
  }

  /**
   * pPosDim must hold at least five ints in the order corner X, corner Y, corner Z, size X, size
   * Z; a shorter array throws ArrayIndexOutOfBoundsException.
   */
  public void setNext(int[] pPosDim) {
    mNextCornerX = pPosDim[0];
    mNextCornerY = pPosDim[1];
    mNextCornerZ = pPosDim[2];
    mNextDimX = pPosDim[3];
    mNextDimZ = pPosDim[4];
    checkChanged();
    checkDisable();
  }

}
