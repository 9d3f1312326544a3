/*
 * Remote interface for placing a structure file at a position, with a direction, a mirror and an
 * option to place air. The result pairs the placement statistics with the backup file.
 * captureProgress and getPlaceType can be polled while a placement runs.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;
import de.dravonor.mcommons.util.MTuple;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IPlaceStructureServer extends IRemoteable {

    /**
     * The name that the default getName returns for this remote service.
     */
    String NAME = "placeStructure";

    /**
     * In AbstractPlaceStructureServer, the IllegalStateException comes from a call made while
     * another placement still holds the permit, or from a place type that is not determined.
     */
    @NotNull
    MTuple<ITrackedPlaceStructure, File> placeStructure(@NotNull File pStructureFile, @NotNull IPos pPos, @NotNull EDirection pDirection, @NotNull EMirror pMirror, boolean pPlaceAir) throws
                                                                                                                                                                         StorageException,
                                                                                                                                                                         RemoteException,
                                                                                                                                                                         IllegalStateException;

    @NotNull
    IPlaceStructureProgress captureProgress() throws RemoteException;

    @NotNull
    EPlaceProgressType getPlaceType() throws RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException {
        return NAME;
    }
}
