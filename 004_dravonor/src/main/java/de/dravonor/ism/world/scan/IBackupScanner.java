/*
 * Writes a backup of the area at pCorner, sized by pDim, into pFile; ScanStructureServer waits
 * until the write has finished.
 */
package de.dravonor.ism.world.scan;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IBackupScanner {

    void backup(@NotNull File pFile, final @NotNull String pName, final @NotNull IPos pCorner, final @NotNull IDim pDim,
        int pBlocksQuantity);

}
