/*
 * Empty hooks called when a component is created or updated; subclasses override the ones they
 * need.
 */
package de.dravonor.mgui.listener;

import de.dravonor.mgui.comp.IComp;

@SuppressWarnings("EmptyMethod")
public class MCompListener {
  public void compInitialized(IComp pComp) {
  }

  public void compUpdated(IComp pComp) {
  }
}
