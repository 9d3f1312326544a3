package de.dravonor.ism.world.place;

import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPlaceStructureWrapper extends IInitializable {

    /**
     * Takes the same placement arguments as the server call plus a message string. It returns the
     * backup of the area, or null when placing failed.
     */
    @Nullable
    File placeStructure(@NotNull File pStructureFile, @NotNull IPos pPos, @NotNull EDirection pDirection, @NotNull EMirror pMirror, boolean pPlaceAir,
                        @NotNull String pStandbyMessage) throws StorageException;

}
