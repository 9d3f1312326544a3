/*
 * Local entry point for repositioning: once initialized, reposition forwards every argument to the
 * remote server, returns the new area's backup file, and reports RMI failures as StorageException.
 */
package de.dravonor.ism.world.repos;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IReposStructureWrapper extends IInitializable {

    @NotNull
    File reposition(@NotNull IActionTracking pTracking, @NotNull IReposBackupStructure pBackup, @NotNull IReposStructure pRepos, @NotNull IFilterInput pFilterInput, @NotNull IPos pCorner, int pDimX, int pDimZ, boolean pFlatten) throws StorageException;

}
