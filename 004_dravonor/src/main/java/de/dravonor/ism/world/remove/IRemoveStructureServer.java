/*
 * Remote contract for removing a placed structure, bound in the registry under NAME, which the
 * default getName returns.
 */
package de.dravonor.ism.world.remove;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IRemoveStructureServer extends IRemoteable {

    String NAME = "removeStructure";

    /**
     * Restores the area at pCorner and times the work on pTracking; a transport failure arrives as
     * RemoteException.
     */
    void remove(@NotNull IActionTracking pTracking, @NotNull IRemovableStructure pPlaced, @NotNull IPos pCorner) throws StorageException, RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException {
        return NAME;
    }

}
