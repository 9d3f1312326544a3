/*
 * Describes a view that reports analytics: an init event and a loaded event, the event object
 * itself and the URI the view reports under.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.MViewEvent;

import org.jetbrains.annotations.NotNull;

public interface ITrackableView {
  void eventInit();

  void eventLoaded();

  MViewEvent getViewEvent();

  @NotNull
  String getURI();
}
