/*
 * Remote contract for moving a structure, bound in the registry under NAME, which the default
 * getName returns.
 */
package de.dravonor.ism.world.repos;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IReposStructureServer extends IRemoteable {

    String NAME = "reposStructure";

    /**
     * pDimX and pDimZ size the new area backed up at pCorner, and that backup is the returned
     * File; without pFlatten, air cells of the structure are not copied.
     */
    @NotNull
    File reposition(@NotNull IActionTracking pTracking, @NotNull IReposBackupStructure pBackup, @NotNull IReposStructure pRepos, @NotNull IFilterInput pFilterInput, @NotNull IPos pCorner, int pDimX, int pDimZ, boolean pFlatten) throws StorageException, RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException {
        return NAME;
    }

}
