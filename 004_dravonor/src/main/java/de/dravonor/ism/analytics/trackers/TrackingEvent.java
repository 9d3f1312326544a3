/*
 * Adapts the tracking base to event hits, filling an event's category, action and label when they
 * are given.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.server.ECategory;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.manalytics.request.EventHit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrackingEvent extends TrackingBase<EventHit> {

  public TrackingEvent(@NotNull final EMeasure pMeasure) {
    super(new EventHit(), pMeasure);
  }

  /**
   * Each argument is optional: null leaves that field unset, as when the resolution event passes
   * no label, while an empty string throws IllegalArgumentException.
   */
  public TrackingEvent(
      @NotNull final EMeasure pMeasure,
      @Nullable final String pCategory,
      @Nullable final String pAction,
      @Nullable final String pLabel) {
    super(new EventHit(), pMeasure);
    if (pCategory != null) {
      if (pCategory.isEmpty()) {
        throw new IllegalArgumentException();
      }
      mRequest.eventCategory(pCategory);
    }
    if (pAction != null) {
      if (pAction.isEmpty()) {
        throw new IllegalArgumentException();
      }
      mRequest.eventAction(pAction);
    }
    if (pLabel != null) {
      if (pLabel.isEmpty()) {
        throw new IllegalArgumentException();
      }
      mRequest.eventLabel(pLabel);
    }
  }

  /**
   * Takes the category from the enum's name and otherwise applies the same rules for null and
   * empty values.
   */
  public TrackingEvent(
      @NotNull final EMeasure pMeasure,
      @NotNull ECategory pCategory,
      @Nullable final String pAction,
      @Nullable final String pLabel) {
    this(pMeasure, pCategory.getName(), pAction, pLabel);
  }

  /**
   * Narrows the return type so callers get the EventHit without a cast, as the resolution tracker
   * does when it sets the viewport size.
   */
  @NotNull
  @Override
  public EventHit getRequest() {
    return mRequest;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackingEvent{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
