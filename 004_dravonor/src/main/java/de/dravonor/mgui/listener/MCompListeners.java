package de.dravonor.mgui.listener;

import de.dravonor.mgui.comp.IComp;

import java.util.LinkedList;

/**
 * Global static registry, notified in the order listeners were added. A listener added twice is
 * called twice. Remove drops only its first occurrence.
 */
public final class MCompListeners {

  private MCompListeners() {
  }

  private static final LinkedList<MCompListener> LISTENERS = new LinkedList<>();

  public static void addListener(MCompListener pListener) {
    LISTENERS.add(pListener);
  }

  public static void removeListener(MCompListener pListener) {
    LISTENERS.remove(pListener);
  }

  public static void compInitialized(IComp pComp) {
    for (MCompListener listener : LISTENERS) {
      listener.compInitialized(pComp);
    }
  }

  public static void compUpdated(IComp pComp) {
    for (MCompListener listener : LISTENERS) {
      listener.compUpdated(pComp);
    }
  }

}
