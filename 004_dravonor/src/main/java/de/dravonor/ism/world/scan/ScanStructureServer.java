package de.dravonor.ism.world.scan;

import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.IStrMetadata;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

/**
 * Remote-side scan implementation. It reports NAME through the interface's default getName.
 */
public class ScanStructureServer implements IScanStructureServer {

    @Override
    public void createStrFile(@NotNull final IStrMetadata pMetadata, @NotNull final IDim pDim,
                              @NotNull final IOffset pOffset, @NotNull final File pFile)
        throws StorageException, RemoteException {

    }

}
