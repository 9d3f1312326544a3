package de.dravonor.ism.world.shapes;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods ignore their input. The name array is always empty, and every index maps to 0.
 */
public class ShapesTablesServer implements IShapesTablesServer {
    @NotNull
    @Override
    public String[] getBlockNames() throws RemoteException {
        return new String[0];
    }

    @Override
    public int getBlockIdByIndex(int pIndex) throws RemoteException {
        return 0;
    }
}
