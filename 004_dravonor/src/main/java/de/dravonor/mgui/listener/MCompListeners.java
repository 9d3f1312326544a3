package de.dravonor.mgui.listener;

import de.dravonor.mgui.comp.IComp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global static registry, notified in the order listeners were added. A listener added twice is
 * called twice. Remove drops only its first occurrence.
 */
public final class MCompListeners {

  private MCompListeners() {
  }

  // components are made on several threads while the window's start adds the debug listeners: a copy-on-write list
  // (same order, duplicates and remove-first) so a walk never meets a concurrent add
  private static final List<MCompListener> LISTENERS = new CopyOnWriteArrayList<>();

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
