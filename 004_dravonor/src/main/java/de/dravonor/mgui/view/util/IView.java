/*
 * A component that contains other components; the default methods forward preferred-width and
 * preferred-height recalculation to each child returned by getComps.
 */
package de.dravonor.mgui.view.util;

import de.dravonor.mgui.comp.IComp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IView extends IComp {
  default void updatePrefWidth() {
    final List<? extends IComp> comps = getComps();
    for (int i = 0; i < comps.size(); i++) {
      final IComp comp = comps.get(i);
      comp.prefWidth();
    }
  }

  default void updatePrefHeight() {
    final List<? extends IComp> comps = getComps();
    for (int i = 0; i < comps.size(); i++) {
      final IComp comp = comps.get(i);
      comp.prefHeight();
    }
  }

  void add(IComp pComp);

  void removeComps();

  void remove(IComp pComp);

  void update();

  void setVisible(boolean pVisible);

  @NotNull
  List<? extends IComp> getComps();

  boolean isUpdatable();
}
