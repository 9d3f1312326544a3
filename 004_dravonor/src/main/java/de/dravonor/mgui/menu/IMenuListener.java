/*
 * Callback that MPopupMenu runs after its show call completes.
 */
package de.dravonor.mgui.menu;

public interface IMenuListener {
  void shown();
}
