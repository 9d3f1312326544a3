package de.dravonor.ism.world.repos;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

/**
 * Remote-side repositioning implementation. Its registry name comes from the default getName in
 * IReposStructureServer.
 */
public class ReposStructureServer implements IReposStructureServer {

    @Override
    @NotNull
    public File reposition(@NotNull final IActionTracking pTracking, @NotNull final IReposBackupStructure pBackup, @NotNull final IReposStructure pRepos, @NotNull final IFilterInput pFilterInput, @NotNull final IPos pCorner, final int pDimX, final int pDimZ, final boolean pFlatten) throws StorageException, RemoteException {
        return null;
    }

}
