/*
 * The remote side of shape placement. A caller first sends block, meta, direction and origin
 * through setInfo, and the shape and replace calls that follow build from that stored state, each
 * returning an int count. getBlockName and getMeta read that state back. The default getName gives
 * NAME, the key under which the wrapper looks the server up in the registry.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IPlaceShapesServer extends IRemoteable {
    String NAME = "placeShapes";

    /**
     * Must come before the shape calls; the values hold for every later call until the next
     * setInfo.
     */
    void setInfo(int pBlockID, int pMeta, int pDir, int pPosX, int pPosY, int pPosZ) throws RemoteException;

    int cuboid(int pWidth, int pHeight, int pDepth, boolean pIsHollow) throws RemoteException;

    int circle(int pDiameterX, int pDiameterZ, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException;

    int cylinder(int pWidth, int pHeight, boolean pIsHollow, boolean pIsTilted, boolean pIsCentered) throws RemoteException;

    int oval(int pWidth, int pHeight, int pDepth, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException;

    int cone(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted,
             boolean pIsTurned) throws RemoteException;

    int sphere(int pDiameter, boolean pIsHollow, boolean pIsCentered) throws RemoteException;

    int pyramid(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered) throws RemoteException;

    /**
     * pBlockID and pMeta pick the blocks to be replaced; the block placed instead is the one given
     * to setInfo.
     */
    int replace(int pBlockID, int pMeta, int pWidth, int pHeight, int pLength) throws RemoteException;

    @NotNull
    String getBlockName() throws RemoteException;

    int getMeta() throws RemoteException;

    @Override
    @NotNull
    default String getName() throws RemoteException {
        return NAME;
    }
}
