/*
 * Sends page views tagged with the view hit type. Each trackView overload checks that view
 * tracking is enabled, builds a page view from the URL and, optionally, a title, and sends it.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EGAType;
import de.dravonor.ism.analytics.util.EMeasure;

import org.jetbrains.annotations.NotNull;

public class TrackView extends TrackPageView {

  private TrackView(@NotNull final String pURL, @NotNull final String pTitle) {
    super(EMeasure.TRACK_VIEW, pURL, pTitle);
    // The type must be set before send(), because send hands this type to the analytics manager.
    setGAType(EGAType.TYPE_VIEW);
    gathered();
  }

  private TrackView(@NotNull final String pURL) {
    super(EMeasure.TRACK_VIEW, pURL);
    setGAType(EGAType.TYPE_VIEW);
    gathered();
  }

  public static void trackView(@NotNull final String pURL) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_VIEW)) {
      new TrackView(pURL).send();
    }
  }

  public static void trackView(@NotNull final String pURL, @NotNull final String pTitle) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_VIEW)) {
      new TrackView(pURL, pTitle).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackView{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
