/*
 * Wraps an action as a listener that a component calls with its current value and event. The
 * action runs only while the listener is active. In fire-once mode it also needs a value that
 * differs from the last value seen.
 */
package de.dravonor.mgui.listener;

public class MListener<L, V, E> implements IListener<L, V, E> {
  L mParentListener;
  private IAction<E> mAction;
  private V mValue;
  private boolean mActive = true;
  private boolean mFireOnce;

  public MListener(IAction<E> pAction) {
    this(pAction, false);
  }

  public MListener(IAction<E> pAction, boolean pFireOnce) {
    mAction = pAction;
    mFireOnce = pFireOnce;
  }

  @Override
  public void action(V pValue, E pEvent) {
    if (mActive && (!mFireOnce || this.hasValueChanged(pValue))) {
      mValue = pValue;
      mAction.action(pEvent);
    } else {
      mValue = pValue;
    }
  }

  /**
   * While no value is stored yet, this counts as changed. Example: action(true) runs, then
   * action(true) again is skipped, then action(false) runs.
   */
  private boolean hasValueChanged(V pValue) {
    return mValue == null || !mValue.equals(pValue);
  }

  @Override
  public boolean isActive() {
    return mActive;
  }

  @Override
  public void setActive(boolean pActive) {
    mActive = pActive;
  }

  @Override
  public boolean isFireOnce() {
    return mFireOnce;
  }

  @Override
  public void setFireOnce(boolean pFireOnce) {
    mFireOnce = pFireOnce;
  }

  @Override
  public void setParentListener(L pParentListener) {
    mParentListener = pParentListener;
  }

  @Override
  public L getParentListener() {
    return mParentListener;
  }

}
