/*
 * Gives callers a local, exception-free front for the remote analytics manager. initialize asks
 * the loader server to provide the analytics server, then looks up its stub in the registry; each
 * track method afterwards forwards to that stub, returns quietly while no stub is held, and logs
 * rather than rethrows remote failures.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.mcommons.initialization.IInitializable;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class AnalyticsManagerWrapper implements IAnalyticsManagerWrapper, IInitializable {
    /**
     * Stays null when initialize was not called or failed, which turns every track call into a
     * no-op.
     */
    private IAnalyticsManagerServer mAnalyticsManager;

    @Override
    public void initialize() {
        try {
            MCContainer.getISMLoaderServer().requiredAnalyticsManagerServer();
            // The lookup name is the same string as IAnalyticsManagerServer.NAME.
            mAnalyticsManager = (IAnalyticsManagerServer) MCContainer.getRegistry().lookup("minecraftAnalytics");
        } catch (RemoteException | NotBoundException pE) {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void trackItem(@NotNull EItemTracker pTracker, @NotNull EItemTrackerLabel pTrackerLabels) {
        try {
            // Checked before the remote call so tracking does nothing while the server is
            // unavailable; a RemoteException from the call itself is logged and swallowed, so
            // tracking cannot interrupt the caller.
            if (mAnalyticsManager == null) return;
            mAnalyticsManager.trackItem(pTracker, pTrackerLabels);
        } catch (RemoteException pE) {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void trackScanStructure(@NotNull String pName, @NotNull String pFreeText, int pBlocks, long pTimeTotal, long pTimeRead, long pTimeFormat, long pTimeWrite) {
        try {
            if (mAnalyticsManager == null) return;
            mAnalyticsManager.trackScanStructure(pName, pFreeText, pBlocks, pTimeTotal, pTimeRead, pTimeFormat, pTimeWrite);
        } catch (RemoteException pE) {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void trackPlaceStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        try {
            if (mAnalyticsManager == null) return;
            mAnalyticsManager.trackPlaceStructure(pTracking, pBlocks, pLights, pChunks);
        } catch (RemoteException pE) {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void trackReposStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        try {
            if (mAnalyticsManager == null) return;
            mAnalyticsManager.trackReposStructure(pTracking, pBlocks, pLights, pChunks);
        } catch (RemoteException pE) {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void trackRemoveStructure(@NotNull IActionTracking pTracking, int pBlocks, int pLights, int pChunks) {
        try {
            if (mAnalyticsManager == null) return;
            mAnalyticsManager.trackRemoveStructure(pTracking, pBlocks, pLights, pChunks);
        } catch (RemoteException pE) {
            MCContainer.getLogger().log(pE);
        }
    }
}
