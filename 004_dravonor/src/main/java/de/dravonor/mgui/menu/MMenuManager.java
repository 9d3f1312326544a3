/*
 * Static registry of popup menus, which each MPopupMenu joins when it is created, so one call
 * refreshes the language or colors of all of them. All four methods share one lock.
 */
package de.dravonor.mgui.menu;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MMenuManager {

  private MMenuManager() {
  }

  @NotNull
  private static final ArrayList<MPopupMenu> MENUS = new ArrayList<>();

  public static synchronized void updateLang() {
    for (int i = 0; i < MENUS.size(); i++) {
      MENUS.get(i).updateLang();
    }
  }

  public static synchronized void updateColor() {
    for (int i = 0; i < MENUS.size(); i++) {
      MENUS.get(i).updateColor();
    }
  }

  public static synchronized void add(MPopupMenu pMenu) {
    MENUS.add(pMenu);
  }

  public static synchronized void remove(MPopupMenu pMenu) {
    MENUS.remove(pMenu);
  }

}
