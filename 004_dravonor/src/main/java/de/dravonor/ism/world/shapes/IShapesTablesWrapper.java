/*
 * The local, exception-free view of the block table, indexed like getBlockNames.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IShapesTablesWrapper extends IInitializable {
    @NotNull
    String[] getBlockNames();

    int getBlockIdByIndex(int pIndex);
}
