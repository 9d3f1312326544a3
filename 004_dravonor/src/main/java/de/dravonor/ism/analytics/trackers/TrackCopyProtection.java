/*
 * Records the outcome of a copy protection check for a file path, sent only when that measure is
 * enabled. The legality flag picks the action, isLegal or isIllegal, and the path becomes the
 * event label.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;

import org.jetbrains.annotations.NotNull;

public class TrackCopyProtection extends TrackingEvent {
  private TrackCopyProtection(
      @NotNull String pPath,
      boolean pIsLegal,
      boolean pIsRegistered,
      boolean pIsOutdated,
      boolean pIsWhitelisted,
      boolean pIsOriginalName) {
    super(EMeasure.TRACK_COPY_PROTECTION, "Copy Protection", pIsLegal? "isLegal" : "isIllegal", pPath);
    // The four remaining flags are stored in the generic time and block metrics, one flag per
    // slot, in the order registered, outdated, whitelisted and original name.
    metric(EMetric.TIME_ONE, pIsRegistered);
    metric(EMetric.TIME_TWO, pIsOutdated);
    metric(EMetric.TIME_THREE, pIsWhitelisted);
    metric(EMetric.BLOCKS, pIsOriginalName);
    gathered();
  }

  public static void trackCopyProtection(@NotNull String pPath, boolean pIsLegal, boolean pIsRegistered, boolean pIsOutdated, boolean pIsWhitelisted, boolean pIsOriginalName) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_COPY_PROTECTION)) {
      new TrackCopyProtection(pPath, pIsLegal, pIsRegistered, pIsOutdated, pIsWhitelisted, pIsOriginalName).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackCopyProtection{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
