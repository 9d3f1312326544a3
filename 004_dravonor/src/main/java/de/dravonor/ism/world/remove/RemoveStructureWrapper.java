/*
 * Client-side proxy that resolves the remote removal server once in initialize and forwards each
 * remove call to it.
 */
package de.dravonor.ism.world.remove;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class RemoveStructureWrapper implements IRemoveStructureWrapper {

    /**
     * Stays null when the lookup fails, because initialize only logs the error; remove then
     * refuses to run.
     */
    private IRemoveStructureServer mRemoveStructure;

    @Override
    public void initialize() {
        try {
            // The loader call runs before the registry lookup by NAME; a RemoteException from
            // either, or a missing binding, leaves the field unset.
            ISMContainer.getMCLoaderServer().requiredRemoveStructureServer();
            mRemoveStructure = (IRemoveStructureServer) ISMContainer.getRegistry().lookup(IRemoveStructureServer.NAME);
        } catch (RemoteException | NotBoundException pE) {
            ISMContainer.getLogger().log(pE);
        }
    }

    @Override
    public void remove(@NotNull final IActionTracking pTracking, @NotNull final IRemovableStructure pPlaced, @NotNull final IPos pCorner) throws StorageException {
        // Raises the same REMOTE_EXCEPTION kind as a live failure, so callers treat an unbound
        // server like a lost connection.
        if (mRemoveStructure == null) {
            throw new StorageException(EStorageException.REMOTE_EXCEPTION, "remote exception",
                    new RemoteException("remove structure server not available"));
        }
        try {
            mRemoveStructure.remove(pTracking, pPlaced, pCorner);
        } catch (RemoteException pE) {
            throw new StorageException(EStorageException.REMOTE_EXCEPTION, "remote exception", pE);
        }
    }

}
