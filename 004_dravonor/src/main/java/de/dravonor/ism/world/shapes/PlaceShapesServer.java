package de.dravonor.ism.world.shapes;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

/**
 * Each method here ignores its arguments. setInfo does nothing, and every int method returns 0
 * whatever shape or size is asked for.
 */
public class PlaceShapesServer implements IPlaceShapesServer {
    @Override
    public void setInfo(int pBlockID, int pMeta, int pDir, int pPosX, int pPosY, int pPosZ) throws RemoteException {

    }

    @Override
    public int cuboid(int pWidth, int pHeight, int pDepth, boolean pIsHollow) throws RemoteException {
        return 0;
    }

    @Override
    public int circle(int pDiameterX, int pDiameterZ, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException {
        return 0;
    }

    @Override
    public int cylinder(int pWidth, int pHeight, boolean pIsHollow, boolean pIsTilted, boolean pIsCentered) throws RemoteException {
        return 0;
    }

    @Override
    public int oval(int pWidth, int pHeight, int pDepth, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException {
        return 0;
    }

    @Override
    public int cone(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted, boolean pIsTurned) throws RemoteException {
        return 0;
    }

    @Override
    public int sphere(int pDiameter, boolean pIsHollow, boolean pIsCentered) throws RemoteException {
        return 0;
    }

    @Override
    public int pyramid(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered) throws RemoteException {
        return 0;
    }

    @Override
    public int replace(int pBlockID, int pMeta, int pWidth, int pHeight, int pLength) throws RemoteException {
        return 0;
    }

    /**
     * Whatever this returns reaches callers of PlaceShapesWrapper.getBlockName unchanged.
     */
    @NotNull
    @Override
    public String getBlockName() throws RemoteException {
        return null;
    }

    @Override
    public int getMeta() throws RemoteException {
        return 0;
    }
}
