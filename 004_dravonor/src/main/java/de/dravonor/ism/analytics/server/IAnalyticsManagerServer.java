/*
 * Declares the remote analytics calls, each able to throw RemoteException, and the name the server
 * reports through getName. AnalyticsManagerServer implements them by delegation, and
 * AnalyticsManagerWrapper hides the exceptions.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IAnalyticsManagerServer extends IRemoteable {
    /**
     * Matches the string AnalyticsManagerWrapper passes to the registry lookup; changing one
     * without the other leaves the wrapper without a stub.
     */
    @NotNull
    static final String NAME = "minecraftAnalytics";

    void trackItem(@NotNull EItemTracker pItemTracker, @NotNull EItemTrackerLabel pItemTrackerLabel) throws RemoteException;

    void trackScanStructure(@NotNull String pName, @NotNull String pFreeText, int pBlocks, long pTimeTotal, long pTimeRead, long pTimeFormat, long pTimeWrite) throws RemoteException;

    void trackPlaceStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) throws RemoteException;

    void trackReposStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) throws RemoteException;

    void trackRemoveStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) throws RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException {
        return NAME;
    }
}
