package de.dravonor.mgui.listener;

/**
 * Receives a value together with its event. It can be switched inactive, or set to fire only on a
 * changed value.
 */
public interface IListener<L, V, E> {

  void action(V pValue, E pEvent);

  void setActive(boolean pActive);

  void setFireOnce(boolean pFireOnce);

  /**
   * Set the parent listener of the {@code IListener}
   *
   * @param pParentListener the {@code IListener} that fired the event that will invoke the action
   *                        event of this {@code IListener}
   */
  void setParentListener(L pParentListener);

  /**
   * Get the parent listener of the {@code IListener}
   *
   * @return the {@code IListener} that fired the event that will invoke the action event of this
   * {@code IListener}
   */
  L getParentListener();

  boolean isActive();

  boolean isFireOnce();

}
