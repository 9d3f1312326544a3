/*
 * Wraps a page view request together with the measure that gates it. One constructor sets both the
 * address and the title, the other only the address. Neither constructor marks the view gathered;
 * the subclasses shown do that in their own constructors.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.manalytics.request.PageViewHit;

import org.jetbrains.annotations.NotNull;

public class TrackPageView extends TrackingBase<PageViewHit> {
  public TrackPageView(@NotNull EMeasure pMeasure, @NotNull String pURL, @NotNull String pTitle) {
    super(new PageViewHit(pURL, pTitle), pMeasure);
  }

  public TrackPageView(@NotNull EMeasure pMeasures, @NotNull String pURL) {
    super(new PageViewHit().documentUrl(pURL), pMeasures);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackPageView{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
