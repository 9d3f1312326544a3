/*
 * Client-side proxy for scanning that looks up the remote scanner once in initialize and forwards
 * each createStrFile call, rewrapping RemoteException as StorageException.
 */
package de.dravonor.ism.world.scan;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.IStrMetadata;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class ScanStructureWrapper implements IScanStructureWrapper {

    /**
     * Assigned only when both the loader call and the lookup succeed.
     */
    private IScanStructureServer mScanStructure;

    @Override
    public void initialize() {
        try {
            // The loader call runs before the registry lookup by NAME; a throw from either skips
            // the assignment.
            ISMContainer.getMCLoaderServer().requiredScanStructureServer();
            mScanStructure = (IScanStructureServer) ISMContainer.getRegistry().lookup(IScanStructureServer.NAME);
        } catch (RemoteException | NotBoundException pE) {
            // Lookup failures are logged and thrown, and mScanStructure keeps its prior value.
            ISMContainer.getLogger().log(pE);
            throw new IllegalStateException(pE);
        }
    }

    @Override
    public void createStrFile(@NotNull final IStrMetadata pMetadata, @NotNull final IDim pDim,
                              @NotNull final IOffset pOffset, @NotNull final File pFile)
        throws StorageException {
        try {
            // A StorageException raised by the remote scanner reaches the caller as it is; only
            // transport failures are rewrapped.
            mScanStructure.createStrFile(pMetadata, pDim, pOffset, pFile);
        } catch (RemoteException pE) {
            // Rethrown, so the caller does not go on with a file that was not written.
            throw new StorageException(EStorageException.REMOTE_EXCEPTION, "remote exception", pE);
        }
    }
}
