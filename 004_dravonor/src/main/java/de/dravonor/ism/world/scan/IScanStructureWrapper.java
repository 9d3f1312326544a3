/*
 * Local entry point for scanning: after initialize, createStrFile sends the metadata, size, offset
 * and target file to the remote scanner and reports RMI failures as StorageException.
 */
package de.dravonor.ism.world.scan;

import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.IStrMetadata;
import de.dravonor.mcommons.initialization.IInitializable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IScanStructureWrapper extends IInitializable {

    void createStrFile(@NotNull IStrMetadata pMetadata, @NotNull IDim pDim, @NotNull IOffset pOffset,
        @NotNull File pFile) throws StorageException;

}
