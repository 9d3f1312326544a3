/*
 * Records one structure scan as a world-category event, but only when the scan-structure measure
 * is enabled. The static entry point checks that setting first. The private constructor then
 * attaches the free text as a dimension and the block count plus four timings as metrics, and
 * marks the event gathered so that send can run straight after.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.trackers.TrackingEvent;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;

import org.jetbrains.annotations.NotNull;

public class TrackScanStructure extends TrackingEvent {
  private TrackScanStructure(
      @NotNull String pName,
      @NotNull String pFreeText,
      int pBlocks,
      long pTimeTotal,
      long pTimeRead,
      long pTimeFormat,
      long pTimeWrite) {
    super(EMeasure.TRACK_SCAN_STRUCTURE, ECategory.CATEGORY_WORLD, "Scan Structure", pName);
    dimension(EDimension.FREE_TEXT, pFreeText);
    metric(EMetric.BLOCKS, pBlocks);
    metric(EMetric.TIME_TOTAL, pTimeTotal);
    // The read, format and write timings go into the generic first, second and third time metrics,
    // in that order.
    metric(EMetric.TIME_ONE, pTimeRead);
    metric(EMetric.TIME_TWO, pTimeFormat);
    metric(EMetric.TIME_THREE, pTimeWrite);
    gathered();
  }

  public static void trackScanStructure(
      @NotNull String pName,
      @NotNull String pFreeText,
      int pBlocks,
      long pTimeTotal,
      long pTimeRead,
      long pTimeFormat,
      long pTimeWrite) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_SCAN_STRUCTURE)) {
      new TrackScanStructure(pName, pFreeText, pBlocks, pTimeTotal, pTimeRead, pTimeFormat, pTimeWrite).send();
    }
  }
}
