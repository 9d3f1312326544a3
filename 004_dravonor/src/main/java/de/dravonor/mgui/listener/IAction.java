package de.dravonor.mgui.listener;

/**
 * Callback that receives one event of type E from a component.
 */
public interface IAction<E> {
  void action(E pEvent);
}
