/*
 * The backup of a structure's old area, which repositioning restores at its own corner; it also
 * carries a file, name and block quantity.
 */
package de.dravonor.ism.world.repos;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.IReadable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IReposBackupStructure extends IReadable {

    File getFile();

    @NotNull
    IPos getCorner();

    @NotNull
    String getName();

    int getBlocksQuantity();
}
