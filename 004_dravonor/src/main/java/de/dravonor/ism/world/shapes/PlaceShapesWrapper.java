/*
 * A client-side proxy for the shape server reached over RMI. initialize asks the loader server to
 * provide the shape server and then fetches its stub from the registry. Each method afterwards
 * forwards its arguments unchanged and returns the server's result. A RemoteException is logged
 * and turned into an IllegalArgumentException without a message or cause, so callers only see an
 * unchecked failure. initialize must run first, since every forward uses the stub it sets.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.ism.loader.ISMContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class PlaceShapesWrapper implements IPlaceShapesWrapper {
    /**
     * The remote stub; it is null until initialize sets it.
     */
    private IPlaceShapesServer mPlaceShapes;

    @Override
    public void initialize() {
        try {
            // Called before the lookup so the loader can provide the server first. If the name is
            // still unbound, the lookup's NotBoundException is handled below like any remote
            // failure.
            ISMContainer.getMCLoaderServer().requiredPlaceShapesServer();

            mPlaceShapes = (IPlaceShapesServer) ISMContainer.getRegistry().lookup(IPlaceShapesServer.NAME);
        } catch (RemoteException | NotBoundException pE) {
            ISMContainer.getLogger().log(pE);

            // The caught exception is only logged and is not attached as a cause, so the thrown
            // exception carries no detail.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void setInfo(int pBlockID, int pMeta, int pDir, int pPosX, int pPosY, int pPosZ) {
        try {
            // The server keeps these values for the shape calls that follow, so this call must
            // precede them.
            mPlaceShapes.setInfo(pBlockID, pMeta, pDir, pPosX, pPosY, pPosZ);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int cuboid(int pWidth, int pHeight, int pDepth, boolean pIsHollow) {
        try {
            // The count is whatever the server reports; the shown server counts the blocks it
            // actually set.
            return mPlaceShapes.cuboid(pWidth, pHeight, pDepth, pIsHollow);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int circle(int pDiameterX, int pDiameterZ, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) {
        try {
            return mPlaceShapes.circle(pDiameterX, pDiameterZ, pIsHollow, pIsCentered, pIsTilted);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int cylinder(int pWidth, int pHeight, boolean pIsHollow, boolean pIsTilted, boolean pIsCentered) {
        try {
            // The order here is pIsTilted before pIsCentered, unlike circle and oval, and it must
            // match the remote signature exactly.
            return mPlaceShapes.cylinder(pWidth, pHeight, pIsHollow, pIsTilted, pIsCentered);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int oval(int pWidth, int pHeight, int pDepth, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) {
        try {
            return mPlaceShapes.oval(pWidth, pHeight, pDepth, pIsHollow, pIsCentered, pIsTilted);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int cone(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted,
                    boolean pIsTurned) {
        try {
            // The sizes go as width, depth, height, unlike cuboid, which takes height before
            // depth.
            return mPlaceShapes.cone(pWidth, pDepth, pHeight, pIsHollow, pIsCentered, pIsTilted, pIsTurned);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int sphere(int pDiameter, boolean pIsHollow, boolean pIsCentered) {
        try {
            return mPlaceShapes.sphere(pDiameter, pIsHollow, pIsCentered);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int pyramid(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered) {
        try {
            return mPlaceShapes.pyramid(pWidth, pDepth, pHeight, pIsHollow, pIsCentered);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int replace(int pBlockID, int pMeta, int pWidth, int pHeight, int pLength) {
        try {
            // The box is measured from the origin last given to setInfo, and the block placed is
            // the one given there.
            return mPlaceShapes.replace(pBlockID, pMeta, pWidth, pHeight, pLength);
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @NotNull
    @Override
    public String getBlockName() {
        try {
            // Names the block last set through setInfo, so it reflects the most recent setInfo
            // call.
            return mPlaceShapes.getBlockName();
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }

    @Override
    public int getMeta() {
        try {
            return mPlaceShapes.getMeta();
        } catch (RemoteException pE) {
            ISMContainer.getLogger().log(pE);

            throw new IllegalArgumentException();
        }
    }
}
