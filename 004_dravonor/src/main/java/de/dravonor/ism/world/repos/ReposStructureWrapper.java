/*
 * Client-side proxy for repositioning: initialize binds the remote server from the registry, and
 * reposition passes every argument through unchanged and returns the remote backup file.
 */
package de.dravonor.ism.world.repos;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class ReposStructureWrapper implements IReposStructureWrapper {

    /**
     * Set only by a successful initialize; a failed lookup throws there, so reposition depends on
     * initialize having succeeded.
     */
    private IReposStructureServer mReposStructure;

    @Override
    public void initialize() {
        try {
            ISMContainer.getMCLoaderServer().requiredReposStructureServer();
            mReposStructure = (IReposStructureServer) ISMContainer.getRegistry().lookup(IReposStructureServer.NAME);
        } catch (RemoteException | NotBoundException pE) {
            // Errors are logged and thrown, so a failed lookup shows as a failed init.
            ISMContainer.getLogger().log(pE);
            throw new IllegalStateException(pE);
        }
    }

    @Override
    @NotNull
    public File reposition(@NotNull final IActionTracking pTracking, @NotNull final IReposBackupStructure pBackup, @NotNull final IReposStructure pRepos, @NotNull final IFilterInput pFilterInput, @NotNull final IPos pCorner, final int pDimX, final int pDimZ, final boolean pFlatten) throws StorageException {
        try {
            // The File comes back through RMI as a serialized path built on the server.
            return mReposStructure.reposition(pTracking, pBackup, pRepos, pFilterInput, pCorner, pDimX, pDimZ, pFlatten);
        } catch (RemoteException pE) {
            // Only RemoteException is wrapped; a StorageException raised on the server reaches the
            // caller unchanged.
            throw new StorageException(EStorageException.REMOTE_EXCEPTION, "remote exception", pE);
        }
    }

}
