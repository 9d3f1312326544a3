package de.dravonor.ism.world.scan;

import de.dravonor.ism.local.MLocalUtil;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.IStrMetadata;

import java.io.File;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

import schematic.SchematicExporter;

/**
 * Remote-side scan implementation. It reports NAME through the interface's default getName.
 * The selected area is written by SchematicExporter, which names the file after pFile.
 */
public class ScanStructureServer implements IScanStructureServer, IBackupScanner {

    @Override
    public void createStrFile(@NotNull final IStrMetadata pMetadata, @NotNull final IDim pDim,
                              @NotNull final IOffset pOffset, @NotNull final File pFile)
        throws StorageException, RemoteException {
        SchematicExporter.export(MLocalUtil.removeSuffixes(pFile), pMetadata.getStructureName(), pMetadata.getCreatorName(),
            pMetadata.getTags(), pMetadata.getDescription(), pMetadata.getURL(), pMetadata.getGenreID(), pDim.getX(), pDim.getY(),
            pDim.getZ(), pOffset.getX(), pOffset.getY(), pOffset.getZ());
    }

    @Override
    public void backup(@NotNull final File pFile, @NotNull final String pName, @NotNull final IPos pCorner, @NotNull final IDim pDim,
                       final int pBlocksQuantity) {
        try {
            // the exporter writes on a thread of its own: the backup is done when it ends
            SchematicExporter.backUp(pFile, pName, pCorner.getX(), pCorner.getY(), pCorner.getZ(), pDim.getX(), pDim.getY(), pDim.getZ()).join();
        } catch (final InterruptedException pE) {
            throw new IllegalStateException(pE);
        }
    }

}
