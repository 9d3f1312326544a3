/*
 * Remote contract for scanning a selected area into a structure file, bound under NAME, which the
 * default getName returns.
 */
package de.dravonor.ism.world.scan;

import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.IStrMetadata;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IScanStructureServer extends IRemoteable {

    String NAME = "scanner";

    /**
     * pDim and pOffset give the area; ScanStructureServer strips pFile's suffixes before it
     * exports.
     */
    void createStrFile(@NotNull IStrMetadata pMetadata, @NotNull IDim pDim, @NotNull IOffset pOffset,
        @NotNull File pFile) throws StorageException, RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException {
        return NAME;
    }

}
