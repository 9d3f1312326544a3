/*
 * Reports the removal of a project as one analytics event. The static entry point checks that
 * project tracking is enabled, builds an event in the world category with the project URL as its
 * label, and sends it at once.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.server.ECategory;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;

import org.jetbrains.annotations.NotNull;

public class TrackRemoveProject extends TrackingEvent {

  private TrackRemoveProject(@NotNull final String pProjectURL, final int pStrRank) {
    super(EMeasure.TRACK_PROJECT, ECategory.CATEGORY_WORLD, "Remove Project", pProjectURL);
    // The rank goes in as a custom metric, and gathered() comes last so that send() finds the
    // event ready.
    metric(EMetric.STR_RANK, pStrRank);
    gathered();
  }

  public static void trackRemoveProject(@NotNull final String pProjectURL, final int pStrRank) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_PROJECT)) {
      new TrackRemoveProject(pProjectURL, pStrRank).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackRemoveProject{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
