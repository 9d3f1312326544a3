/*
 * The remote table of blocks for shapes. An index into the getBlockNames array gives its block id
 * through getBlockIdByIndex, and NAME is the registry key.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IShapesTablesServer extends IRemoteable {
    String NAME = "shapesTables";

    @NotNull
    String[] getBlockNames() throws RemoteException;

    int getBlockIdByIndex(int pIndex) throws RemoteException;

    @Override
    @NotNull
    default String getName() throws RemoteException {
        return NAME;
    }
}
