/*
 * The local counterpart of the remote shape interface, with the same methods but without
 * RemoteException, so callers need no remote error handling. As an IInitializable it must be
 * initialized before any other call.
 */
package de.dravonor.ism.world.shapes;

import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IPlaceShapesWrapper extends IInitializable {
    /**
     * Sets the block, meta, direction and origin that every following shape call uses.
     */
    void setInfo(int pBlockID, int pMeta, int pDir, int pPosX, int pPosY, int pPosZ);

    int cuboid(int pWidth, int pHeight, int pDepth, boolean pIsHollow);

    int circle(int pDiameterX, int pDiameterZ, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted);

    int cylinder(int pWidth, int pHeight, boolean pIsHollow, boolean pIsTilted, boolean pIsCentered);

    int oval(int pWidth, int pHeight, int pDepth, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted);

    int cone(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted,
             boolean pIsTurned);

    int sphere(int pDiameter, boolean pIsHollow, boolean pIsCentered);

    int pyramid(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered);

    int replace(int pBlockID, int pMeta, int pWidth, int pHeight, int pLength);

    @NotNull
    String getBlockName();

    int getMeta();
}
