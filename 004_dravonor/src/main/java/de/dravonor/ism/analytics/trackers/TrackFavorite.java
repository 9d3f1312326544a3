/*
 * Records a project being added to or removed from the favorites, sent only when the favorite
 * measure is enabled. The flag picks the action name, the project address becomes the label, and
 * the structure's rank goes into the rank metric.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.server.ECategory;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;

import org.jetbrains.annotations.NotNull;

public class TrackFavorite extends TrackingEvent {
  private TrackFavorite(@NotNull String pProjectURL, int pStrRank, boolean pFav) {
    // True gives "Add Favorite" and false gives "Remove Favorite", both under the world category.
    super(EMeasure.TRACK_FAVORITE, ECategory.CATEGORY_WORLD, pFav? "Add Favorite" : "Remove Favorite", pProjectURL);
    metric(EMetric.STR_RANK, pStrRank);
    gathered();
  }

  public static void trackFavorite(@NotNull String pProjectURL, int pStrRank, boolean pFav) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_FAVORITE)) {
      new TrackFavorite(pProjectURL, pStrRank, pFav).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackFavorite{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
