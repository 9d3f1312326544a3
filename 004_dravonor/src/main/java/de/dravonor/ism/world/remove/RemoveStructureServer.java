package de.dravonor.ism.world.remove;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

/**
 * Remote-side implementation. It reports its registry name through the interface's default
 * getName.
 */
public class RemoveStructureServer implements IRemoveStructureServer {

    @Override
    public void remove(@NotNull final IActionTracking pTracking, @NotNull final IRemovableStructure pPlaced, @NotNull final IPos pCorner) throws StorageException, RemoteException {
    }

}
