/*
 * Implements the remote analytics interface by forwarding each call unchanged to the static
 * methods of TrackItem, TrackScanStructure and TrackAction, so settings checks and event building
 * happen in those classes on the side that hosts this object.
 */
package de.dravonor.ism.analytics.server;

import org.jetbrains.annotations.NotNull;

public class AnalyticsManagerServer implements IAnalyticsManagerServer {
    @Override
    public void trackItem(@NotNull EItemTracker pItemTracker, @NotNull EItemTrackerLabel pItemTrackerLabel) {
        TrackItem.trackItem(pItemTracker, pItemTrackerLabel);
    }

    @Override
    public void trackScanStructure(@NotNull String pName, @NotNull String pFreeText, int pBlocks, long pTimeTotal, long pTimeRead, long pTimeFormat, long pTimeWrite) {
        TrackScanStructure.trackScanStructure(pName, pFreeText, pBlocks, pTimeTotal, pTimeRead, pTimeFormat, pTimeWrite);
    }

    /**
     * Place, reposition and remove all go through TrackAction, which checks each one's own measure
     * setting before anything is sent.
     */
    @Override
    public void trackPlaceStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        TrackAction.trackPlaceStructure(pTracking, pBlocks, pLights, pChunks);
    }

    @Override
    public void trackReposStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        TrackAction.trackReposStructure(pTracking, pBlocks, pLights, pChunks);
    }

    @Override
    public void trackRemoveStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        TrackAction.trackRemoveStructure(pTracking, pBlocks, pLights, pChunks);
    }
}
