package de.dravonor.ism.world.shapes;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.world.util.WorldStateUtil;

import java.rmi.RemoteException;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * Places shapes of the block given by setInfo at the position given there, turned to its
 * direction (0 south, 1 west, 2 north, 3 east: the depth runs that way). Each shape is the set of
 * cells of its box whose centres lie inside it; a hollow shape keeps the cells that have a
 * neighbour outside it. Every method returns the number of blocks set.
 */
public class PlaceShapesServer implements IPlaceShapesServer {
    private int mBlockID;
    private int mMeta;
    private int mDir;
    private int mPosX;
    private int mPosY;
    private int mPosZ;

    /**
     * Whether the cell a, b, c of a box is inside the shape.
     */
    private interface IInside {
        boolean inside(int pA, int pB, int pC);
    }

    /**
     * The cell's centre across its axis, from -1 to 1.
     */
    private static double unit(int pCell, int pSize) {
        return (pCell + 0.5) / pSize * 2 - 1;
    }

    /**
     * true if the cell centre lies in the ellipse filling the two sizes
     */
    private static boolean ellipse(int pA, int pSizeA, int pB, int pSizeB) {
        return Math.pow(unit(pA, pSizeA), 2) + Math.pow(unit(pB, pSizeB), 2) <= 1;
    }

    @NotNull
    private static BlockState state(int pBlockID, int pMeta) {
        return ISMMain.getBlockStateMapper().getMapping()[pBlockID << 4 | pMeta];
    }

    @Override
    public void setInfo(int pBlockID, int pMeta, int pDir, int pPosX, int pPosY, int pPosZ) throws RemoteException {
        mBlockID = pBlockID;
        mMeta = pMeta;
        mDir = pDir;
        mPosX = pPosX;
        mPosY = pPosY;
        mPosZ = pPosZ;
    }

    /**
     * The world position of the box cell a (width), b (height), c (depth).
     */
    @NotNull
    private BlockPos pos(int pA, int pB, int pC) {
        int[][] turn = {{pA, pC}, {-pC, pA}, {-pA, -pC}, {pC, -pA}};
        return new BlockPos(mPosX + turn[mDir & 3][0], mPosY + pB, mPosZ + turn[mDir & 3][1]);
    }

    /**
     * Sets the block on the cells of the shape in a box of the given sizes; a centred box has its
     * middle (in width and depth) on the position. The shell of a hollow shape is taken along the
     * axes given by pShellA, pShellB, pShellC.
     */
    private int place(int pSizeA, int pSizeB, int pSizeC, boolean pIsHollow, boolean pIsCentered, boolean pShellA, boolean pShellB,
                      boolean pShellC, @NotNull IInside pInside) {
        World world = WorldStateUtil.getWorld();
        BlockState state = state(mBlockID, mMeta);
        int offA = pIsCentered ? (pSizeA - 1) / 2 : 0;
        int offC = pIsCentered ? (pSizeC - 1) / 2 : 0;
        int count = 0;
        for (int a = 0; a < pSizeA; a++) {
            for (int b = 0; b < pSizeB; b++) {
                for (int c = 0; c < pSizeC; c++) {
                    if (!pInside.inside(a, b, c)) {
                        continue;
                    }
                    boolean shell = pShellA && (a == 0 || a == pSizeA - 1 || !pInside.inside(a - 1, b, c) || !pInside.inside(a + 1, b, c))
                            || pShellB && (b == 0 || b == pSizeB - 1 || !pInside.inside(a, b - 1, c) || !pInside.inside(a, b + 1, c))
                            || pShellC && (c == 0 || c == pSizeC - 1 || !pInside.inside(a, b, c - 1) || !pInside.inside(a, b, c + 1));
                    if ((!pIsHollow || shell) && world.func_175656_a(pos(a - offA, b, c - offC), state)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public int cuboid(int pWidth, int pHeight, int pDepth, boolean pIsHollow) throws RemoteException {
        return place(pWidth, pHeight, pDepth, pIsHollow, false, true, true, true, (pA, pB, pC) -> true);
    }

    /**
     * A disc, lying, or standing upright when tilted.
     */
    @Override
    public int circle(int pDiameterX, int pDiameterZ, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException {
        if (pIsTilted) {
            return place(pDiameterX, pDiameterZ, 1, pIsHollow, pIsCentered, true, true, false,
                    (pA, pB, pC) -> ellipse(pA, pDiameterX, pB, pDiameterZ));
        }
        return place(pDiameterX, 1, pDiameterZ, pIsHollow, pIsCentered, true, false, true,
                (pA, pB, pC) -> ellipse(pA, pDiameterX, pC, pDiameterZ));
    }

    /**
     * Upright when tilted (the view passes the inverse of its "Lying" switch), else lying along the
     * depth; a hollow one is a tube.
     */
    @Override
    public int cylinder(int pWidth, int pHeight, boolean pIsHollow, boolean pIsTilted, boolean pIsCentered) throws RemoteException {
        if (!pIsTilted) {
            return place(pWidth, pWidth, pHeight, pIsHollow, pIsCentered, true, true, false,
                    (pA, pB, pC) -> ellipse(pA, pWidth, pB, pWidth));
        }
        return place(pWidth, pHeight, pWidth, pIsHollow, pIsCentered, true, false, true,
                (pA, pB, pC) -> ellipse(pA, pWidth, pC, pWidth));
    }

    /**
     * An ellipsoid; tilted, its height and depth swap.
     */
    @Override
    public int oval(int pWidth, int pHeight, int pDepth, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted) throws RemoteException {
        int height = pIsTilted ? pDepth : pHeight;
        int depth = pIsTilted ? pHeight : pDepth;
        return place(pWidth, height, depth, pIsHollow, pIsCentered, true, true, true,
                (pA, pB, pC) -> Math.pow(unit(pA, pWidth), 2) + Math.pow(unit(pB, height), 2) + Math.pow(unit(pC, depth), 2) <= 1);
    }

    /**
     * An elliptic base narrowing to its tip: upward, downward when turned, along the depth when
     * tilted.
     */
    @Override
    public int cone(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered, boolean pIsTilted, boolean pIsTurned)
            throws RemoteException {
        if (pIsTilted) {
            return place(pWidth, pDepth, pHeight, pIsHollow, pIsCentered, true, true, true, (pA, pB, pC) -> pC >= 0 && pC < pHeight
                    && scaled(pA, pWidth, pB, pDepth, pIsTurned ? pHeight - 1 - pC : pC, pHeight));
        }
        return place(pWidth, pHeight, pDepth, pIsHollow, pIsCentered, true, true, true, (pA, pB, pC) -> pB >= 0 && pB < pHeight
                && scaled(pA, pWidth, pC, pDepth, pIsTurned ? pHeight - 1 - pB : pB, pHeight));
    }

    /**
     * true if the cell lies in the base ellipse shrunk to the level's share of the height
     */
    private static boolean scaled(int pA, int pSizeA, int pC, int pSizeC, int pLevel, int pHeight) {
        return Math.pow(unit(pA, pSizeA), 2) + Math.pow(unit(pC, pSizeC), 2) <= Math.pow(1 - (double) pLevel / pHeight, 2);
    }

    @Override
    public int sphere(int pDiameter, boolean pIsHollow, boolean pIsCentered) throws RemoteException {
        return place(pDiameter, pDiameter, pDiameter, pIsHollow, pIsCentered, true, true, true,
                (pA, pB, pC) -> Math.pow(unit(pA, pDiameter), 2) + Math.pow(unit(pB, pDiameter), 2) + Math.pow(unit(pC, pDiameter), 2) <= 1);
    }

    /**
     * Steps: each level is one block smaller on every side, up to the height.
     */
    @Override
    public int pyramid(int pWidth, int pDepth, int pHeight, boolean pIsHollow, boolean pIsCentered) throws RemoteException {
        return place(pWidth, pHeight, pDepth, pIsHollow, pIsCentered, true, true, true,
                (pA, pB, pC) -> pB >= 0 && pB < pHeight && pA >= pB && pA < pWidth - pB && pC >= pB && pC < pDepth - pB);
    }

    /**
     * Replaces the blocks of the given id and meta (any meta when it is negative) within the box by
     * the block of setInfo.
     */
    @Override
    public int replace(int pBlockID, int pMeta, int pWidth, int pHeight, int pLength) throws RemoteException {
        World world = WorldStateUtil.getWorld();
        BlockState replaced = state(pBlockID, Math.max(pMeta, 0));
        return place(pWidth, pHeight, pLength, false, false, true, true, true, (pA, pB, pC) -> {
            BlockState now = world.func_180495_p(pos(pA, pB, pC));
            return pMeta < 0 ? now.func_177230_c() == replaced.func_177230_c() : now == replaced;
        });
    }

    @NotNull
    @Override
    public String getBlockName() throws RemoteException {
        return ShapesTablesServer.name(state(mBlockID, mMeta));
    }

    @Override
    public int getMeta() throws RemoteException {
        return mMeta;
    }
}
