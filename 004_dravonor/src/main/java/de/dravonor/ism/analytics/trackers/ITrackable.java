/*
 * Describes a sendable event that can say whether it may be sent, and that exposes its analytics
 * request and the measure that gates it.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.manalytics.request.GoogleAnalyticsRequest;

import org.jetbrains.annotations.NotNull;

public interface ITrackable extends ISendable {
  boolean isTrackable();

  @NotNull
  GoogleAnalyticsRequest getRequest();

  @NotNull
  EMeasure getMeasure();
}
