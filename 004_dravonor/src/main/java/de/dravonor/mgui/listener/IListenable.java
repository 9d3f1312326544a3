/*
 * Describes a component that takes event listeners and can have its value set without firing them.
 * setValueVoid saves each listener's active flag, turns the listener off, writes through valueVoid
 * and then restores the saved flags, so a listener that was already inactive stays inactive.
 */
package de.dravonor.mgui.listener;

import de.dravonor.mgui.comp.IComp;

import java.util.List;

public interface IListenable<L, V, E> {

  IComp addListener(IAction<E> pAction);

  IComp addListener(IAction<E> pAction, boolean pFireOnce);

  IComp addListener(IListener<L, V, E> pListener);

  default void setValueVoid(V pValue) {
    List<IListener<L, V, E>> listeners = getListeners();
    // One flag per listener, indexed like the list, so the list must keep its size while valueVoid
    // runs.
    boolean[] activeStates = new boolean[getListeners().size()];
    for (int i = 0; i < activeStates.length; i++) {
      IListener<L, V, E> listener = listeners.get(i);
      activeStates[i] = listener.isActive();
      listener.setActive(false);
    }
    valueVoid(pValue);
    for (int i = 0; i < activeStates.length; i++) {
      listeners.get(i).setActive(activeStates[i]);
    }
  }

  void valueVoid(V pValue);

  default boolean removeListener(IListener<L, V, E> pListener) {
    removeParentListener(pListener);
    return getListeners().remove(pListener);
  }

  /**
   * Remove the parent listener from {@code IListener}
   *
   * @param pListener the {@code IListener} that should lose its parent listener
   */
  void removeParentListener(IListener<L, V, E> pListener);

  List<IListener<L, V, E>> getListeners();

}
