/*
 * Mirrors the remote analytics calls without RemoteException so callers need no error handling; as
 * an IInitializable it has to be initialized before the track calls have any effect.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IAnalyticsManagerWrapper extends IInitializable {
    void trackItem(@NotNull EItemTracker pItemTracker, @NotNull EItemTrackerLabel pItemTrackerLabel);

    void trackScanStructure(@NotNull String pName, @NotNull String pFreeText, int pBlocks, long pTimeTotal, long pTimeRead, long pTimeFormat, long pTimeWrite);

    void trackPlaceStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks);

    void trackReposStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks);

    void trackRemoveStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks);
}
