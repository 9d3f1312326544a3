/*
 * Positions a component in the same way as its parent type, and also stores a layer number that is
 * passed to MView.add when the target view is an MView. The pos factories build an LPos from a
 * position string and either reference components or a view. addComp then stores the component and
 * registers it with the view.
 */
package de.dravonor.mgui.pos;

import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.view.MView;
import de.dravonor.mgui.view.util.IView;

import java.awt.Container;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class LPos extends MPos {

  private int mLayer;

  protected LPos(@NotNull char[] pPos, @NotNull IView pView, @NotNull IComp pCompH, @NotNull IComp pCompV, int pCur, int pLayer) {
    super(pPos, pView, pCompH, pCompV, pCur);
    mLayer = pLayer;
  }

  @NotNull
  @Contract("_, _, _ -> new")
  public static LPos pos(@NotNull String pPos, @NotNull IComp pComp, int pLayer) {
    char[] pos = pPos.toCharArray();
    // A leading 'H' makes pComp the horizontal reference and the frame from getMFrame the vertical
    // one, and 'V' does the reverse. Any other first character uses pComp for both axes, and the
    // start value is 1 only for 'B'. An empty string fails at pos[0] with an index exception.
    if (pos[0] == 'H') {
      return new LPos(pos, pComp.getPos().mView, pComp, getMFrame(pComp), 1, pLayer);
    }
    else if (pos[0] == 'V') {
      return new LPos(pos, pComp.getPos().mView, getMFrame(pComp), pComp, 1, pLayer);
    }
    else {
      return new LPos(pos, pComp.getPos().mView, pComp, pComp, pos[0] == 'B' ? 1 : 0, pLayer);
    }
  }

  @NotNull
  @Contract("_, _, _, _ -> new")
  public static LPos pos(@NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV, int pLayer) {
    IView view = pCompH.getPos().mView;
    char[] pos = pPos.toCharArray();
    // Both references must share a view, and the string must not begin with an uppercase A–Z
    // letter. The start value here is always 0, unlike the single-component factory, which passes
    // 1 for a leading H, V or B.
    if (view != pCompV.getPos().mView || pos[0] >= 'A' && pos[0] <= 'Z') {
      throw new IllegalArgumentException();
    }
    return new LPos(pos, view, pCompH, pCompV, 0, pLayer);
  }

  @NotNull
  @Contract("_, _, _, _, _ -> new")
  public static LPos pos(@NotNull IView pView, @NotNull String pPos, @NotNull IComp pCompH, @NotNull IComp pCompV, int pLayer) {
    return new LPos(pPos.toCharArray(), pView, pCompH, pCompV, 0, pLayer);
  }

  @NotNull
  @Contract("_, _, _ -> new")
  public static LPos pos(@NotNull IView pView, @NotNull String pPos, int pLayer) {
    return new LPos(pPos.toCharArray(), pView, pView, pView, 0, pLayer);
  }

  @Override
  @NotNull
  public MMPos addComp(@NotNull IComp pComp) {
    mComp = pComp;
    if (pComp instanceof ICompound) {
      // ICompound parts are attached to the view as an AWT Container before the component itself
      // is added. A view that is not a Container is rejected with IllegalArgumentException.
      if (!(mView instanceof Container)) {
        String exc = "IView instance " + mView.getName() + " doesn't inherit from container";
        throw new IllegalArgumentException(exc);
      }
      ((ICompound)pComp).addTo(((Container)mView));
    }
    // The stored layer only has an effect for MView targets. Other views get a plain add.
    if(mView instanceof MView) {
      ((MView)mView).add(mComp, mLayer);
    }
    else {
      mView.add(mComp);
    }
    return this;
  }

  public int getLayer() {
    return mLayer;
  }
}
