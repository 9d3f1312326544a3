/*
 * Builds and sends world-action tracking events for placing, repositioning and removing
 * structures. Each public method first asks MAnalyticsSettings whether its measure is enabled and
 * builds nothing if not; otherwise a private constructor fills category, action name, label, a
 * free-text dimension and seven metrics, marks the event gathered, and the method sends it.
 * Timings come either from an IActionTracking's keyed timers or from an ITrackedPlaceStructure's
 * getters.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.trackers.TrackingEvent;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;
import de.dravonor.ism.world.place.ITrackedPlaceStructure;

import org.jetbrains.annotations.NotNull;

public class TrackAction extends TrackingEvent {
    private TrackAction(@NotNull EMeasure pMeasure, @NotNull String pAction, @NotNull IActionTracking pTracking,
                        int pBlocks, int pLights, int pChunks) {
        // Label and free text come from the tracking object, while the block, light and chunk
        // counts come from the caller.
        super(pMeasure, ECategory.CATEGORY_WORLD, pAction, pTracking.getLabel());
        dimension(EDimension.FREE_TEXT, pTracking.getFreeText());
        metric(EMetric.TIME_TOTAL, pTracking.getTime(ETimer.TOTAL));
        // Time metrics are mapped by meaning, not by enum order: BLOCKS fills TIME_ONE, LIGHTEN
        // fills TIME_TWO and CHUNKS fills TIME_THREE, the same slots the second constructor fills
        // with blocks, lights and chunks times.
        metric(EMetric.TIME_ONE, pTracking.getTime(ETimer.BLOCKS));
        metric(EMetric.TIME_TWO, pTracking.getTime(ETimer.LIGHTEN));
        metric(EMetric.TIME_THREE, pTracking.getTime(ETimer.CHUNKS));
        metric(EMetric.BLOCKS, pBlocks);
        metric(EMetric.LIGHTS, pLights);
        metric(EMetric.CHUNKS, pChunks);
        // Called last, after every dimension and metric is set, and before the static method calls
        // send.
        gathered();
    }

    private TrackAction(@NotNull EMeasure pMeasure, @NotNull ITrackedPlaceStructure pTracking, @NotNull String pAction,
                        @NotNull String pLabel, @NotNull String pFreeText) {
        super(pMeasure, ECategory.CATEGORY_WORLD, pAction, pLabel);
        dimension(EDimension.FREE_TEXT, pFreeText);
        metric(EMetric.TIME_TOTAL, pTracking.getTotalTime());
        metric(EMetric.TIME_ONE, pTracking.getBlocksTime());
        metric(EMetric.TIME_TWO, pTracking.getLightsTime());
        metric(EMetric.TIME_THREE, pTracking.getChunksTime());
        metric(EMetric.BLOCKS, pTracking.getBlocksQuantity());
        metric(EMetric.LIGHTS, pTracking.getLightsQuantity());
        metric(EMetric.CHUNKS, pTracking.getChunksQuantity());
        gathered();
    }

    public static void trackPlaceStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_PLACE_STR)) {
            TrackAction trackAction = new TrackAction(EMeasure.TRACK_PLACE_STR, "Place Structure", pTracking, pBlocks, pLights, pChunks);
            trackAction.send();
        }
    }

    /**
     * Placement-only variant: counts and times come from the tracked structure itself, so no
     * IActionTracking or separate counts are needed.
     */
    public static void trackPlaceStructure(@NotNull ITrackedPlaceStructure pTracked, @NotNull String pLabel, @NotNull String pFreeText) {
        if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_PLACE_STR)) {
            TrackAction trackAction = new TrackAction(EMeasure.TRACK_PLACE_STR, pTracked, "Place Structure", pLabel, pFreeText);
            trackAction.send();
        }
    }

    public static void trackReposStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_REPOS_STR)) {
            TrackAction trackAction = new TrackAction(EMeasure.TRACK_REPOS_STR, "Reposition Structure", pTracking, pBlocks, pLights, pChunks);
            trackAction.send();
        }
    }

    public static void trackRemoveStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_REMOVE_STR)) {
            TrackAction trackAction = new TrackAction(EMeasure.TRACK_REMOVE_STR, "Remove Structure", pTracking, pBlocks, pLights, pChunks);
            trackAction.send();
        }
    }
}
