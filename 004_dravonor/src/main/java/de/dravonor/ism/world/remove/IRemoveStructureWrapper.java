/*
 * Local entry point for removal: once initialized, remove forwards to the remote server and
 * reports a missing server or an RMI failure as StorageException.
 */
package de.dravonor.ism.world.remove;

import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IRemoveStructureWrapper extends IInitializable {

    void remove(@NotNull IActionTracking pTracking, @NotNull IRemovableStructure pPlaced, @NotNull IPos pCorner) throws StorageException;

}
