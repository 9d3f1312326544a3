package de.dravonor.ism.world.place;

import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IPlaceStructureWrapper extends IInitializable {

    /**
     * Takes the same placement arguments as the server call plus a message string. It returns
     * nothing, and failures surface as StorageException.
     */
    void placeStructure(@NotNull File pStructureFile, @NotNull IPos pPos, @NotNull EDirection pDirection, @NotNull EMirror pMirror, boolean pPlaceAir,
                        @NotNull String pStandbyMessage) throws StorageException;

}
