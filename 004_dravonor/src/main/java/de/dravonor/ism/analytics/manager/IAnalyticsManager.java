/*
 * Contract for sending trackable analytics requests, either with a default delivery mode or with
 * an explicit asynchronous flag. It also exposes the view event stack and extends IInitializable.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.ism.analytics.trackers.ITrackable;
import de.dravonor.ism.analytics.util.EGAType;
import de.dravonor.ism.analytics.util.IViewEventStack;
import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IAnalyticsManager extends IInitializable {

  void send(@NotNull ITrackable pTrackable, @NotNull EGAType pGAType);

  void send(@NotNull ITrackable pTrackable, @NotNull EGAType pGAType, boolean pAsynchronously);

  IViewEventStack getViewEventStack();

}
