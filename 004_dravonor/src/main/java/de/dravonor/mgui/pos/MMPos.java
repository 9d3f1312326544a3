/*
 * Base position holder that binds one component to the view it belongs to, with the preferred
 * width and height stored as chars. addComp registers the component with the view, first attaching
 * ICompound parts to the view as a Container. Here updateComp does nothing and isPrefH/isPrefV
 * return false. getInfo prints the view name, its init location and both preferred sizes as
 * tab-indented lines.
 */
package de.dravonor.mgui.pos;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.util.MDebugInfo;
import de.dravonor.mgui.view.util.IView;

import java.awt.Container;

import org.jetbrains.annotations.NotNull;

public class MMPos {
  @NotNull
  protected final IView mView;
  protected IComp mComp;
  protected char mWidthPref;
  protected char mHeightPref;

  public MMPos(@NotNull IView pView) {
    mView = pView;
  }

  public void updateView() {
    mView.update();
  }

  @NotNull
  public MMPos addComp(@NotNull IComp pComp) {
    mComp = pComp;
    if (pComp instanceof ICompound) {
      // Requires the view to be an AWT Container whenever the component is an ICompound. Otherwise
      // it throws an exception that names the view.
      if (!(mView instanceof Container)) {
        String exc = "IView instance " + mView.getName() + " doesn't inherit from container";
        throw new IllegalArgumentException(exc);
      }
      ((ICompound)pComp).addTo(((Container)mView));
    }
    mView.add(mComp);
    return this;
  }

  public void updateComp(int pX, int pY, int pWidth, int pHeight) {
  }

  @NotNull
  public IView getView() {
    return mView;
  }

  @NotNull
  public IComp getComp() {
    return mComp;
  }

  public void setComp(@NotNull IComp pComp) {
    mComp = pComp;
  }

  public boolean isPrefH() {
    return false;
  }

  public boolean isPrefV() {
    return false;
  }

  public char getPrefWidth() {
    return mWidthPref;
  }

  /**
   * The char cast keeps only the low 16 bits, so the stored value is in 0..65535. For example, -1
   * becomes 65535 and 70000 becomes 4464.
   */
  public void setPrefWidth(int pPrefWidth) {
    mWidthPref = (char)pPrefWidth;
  }

  public char getPrefHeight() {
    return mHeightPref;
  }

  public void setPrefHeight(int pPrefHeight) {
    mHeightPref = (char)pPrefHeight;
  }

  public String getInfo() {
    StringBuilder sb = new StringBuilder();
    sb.append('\t').append("parent: ").append(mView.getName()).append('\t').append(MDebugInfo.getInitLocation(mView)).append(CCon.LINE_SEP);
    // Cast to int so that the number is printed, not the character it encodes.
    sb.append('\t').append("width - pref: ").append((int)mWidthPref).append(CCon.LINE_SEP);
    sb.append('\t').append("height - pref: ").append((int)mHeightPref).append(CCon.LINE_SEP);
    return sb.toString();
  }
}
