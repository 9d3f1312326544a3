/*
 * A client-side proxy for the block table server. initialize has the loader provide the server and
 * looks up its stub, and both getters forward to that stub. A failed initialize logs and throws
 * IllegalStateException with the cause kept, while a failed getter logs and throws
 * IllegalArgumentException without it.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.ism.loader.ISMContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class ShapesTablesWrapper implements IShapesTablesWrapper {
    /**
     * Set by initialize; both getters depend on it.
     */
    private IShapesTablesServer mShapesTables;

    @Override
    public void initialize() {
        try {
            ISMContainer.getMCLoaderServer().requiredShapesTablesServer();

            mShapesTables = (IShapesTablesServer) ISMContainer.getRegistry().lookup(IShapesTablesServer.NAME);
        } catch (RemoteException | NotBoundException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalStateException(pE);
        }
    }

    @NotNull
    @Override
    public String[] getBlockNames() {
        try {
            return mShapesTables.getBlockNames();
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int getBlockIdByIndex(int pIndex) {
        try {
            // pIndex counts positions in the array from getBlockNames, not block ids.
            return mShapesTables.getBlockIdByIndex(pIndex);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }
}
