/*
 * Records a page view of an external address after tagging it with the given source through the
 * tracking-address helper. It is sent only when the opened-links measure is enabled.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EUTMExternal;

import org.jetbrains.annotations.NotNull;

public class TrackExternalPage extends TrackPageView {

  private TrackExternalPage(@NotNull String pURL, @NotNull String pTitle, @NotNull EUTMExternal pSource) {
    super(EMeasure.TRACK_OPENED_LINKS, MAnalyticsUtil.getUTMUrl("", pURL, pSource), pTitle);
    // Marking the view gathered in the constructor lets trackExternalPage send it straight away.
    gathered();
  }

  public static void trackExternalPage(@NotNull String pURL, @NotNull String pTitle, @NotNull EUTMExternal pSource) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_OPENED_LINKS)) {
      new TrackExternalPage(pURL, pTitle, pSource).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackExternalPage{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
