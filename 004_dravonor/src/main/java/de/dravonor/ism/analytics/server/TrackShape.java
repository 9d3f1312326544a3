/*
 * Records the placing of a shape as a world-category event, but only when the shape measure is
 * enabled in the settings. The constructor adds the free text, block type and meta value as
 * dimensions and the block count and elapsed time as metrics, then marks the event gathered so
 * that send can run.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.trackers.TrackingEvent;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;

import org.jetbrains.annotations.NotNull;

public class TrackShape extends TrackingEvent {
  private TrackShape(
      @NotNull String pName, @NotNull String pBlockType, int pMeta, int pBlocks, long pTimeBlocks, String pFreeText) {
    super(EMeasure.TRACK_SHAPE, ECategory.CATEGORY_WORLD, "Place Shape", pName);
    dimension(EDimension.FREE_TEXT, pFreeText);
    dimension(EDimension.BLOCK_TYPE, pBlockType);
    dimension(EDimension.META, pMeta);
    metric(EMetric.BLOCKS, pBlocks);
    // The block time is reported as the total time metric.
    metric(EMetric.TIME_TOTAL, pTimeBlocks);
    gathered();
  }

  public static void trackShape(
      @NotNull String pName,
      @NotNull String pBlockType,
      int pMeta,
      int pBlocks,
      long pTimeBlocks,
      @NotNull String pFreeText) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_SHAPE)) {
      new TrackShape(pName, pBlockType, pMeta, pBlocks, pTimeBlocks, pFreeText).send();
    }
  }
}
