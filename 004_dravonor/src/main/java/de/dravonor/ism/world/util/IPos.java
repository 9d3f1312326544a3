/*
 * A block position with distance and vector addition; both add methods return a new Pos and leave
 * this one unchanged.
 */
package de.dravonor.ism.world.util;

import org.jetbrains.annotations.NotNull;

public interface IPos extends I3Vec {
    @NotNull
    IPos center(@NotNull IDim pDim);

    default double distance(@NotNull IPos pos) {
        // Measures this block's centre, offset +0.5 on each axis, against the other position's
        // corner; for example, 0,0,0 to 0,0,0 gives about 0.866.
        final double dX = getX() + 0.5 - pos.getX();
        final double dY = getY() + 0.5 - pos.getY();
        final double dZ = getZ() + 0.5 - pos.getZ();
        return Math.sqrt(dX * dX + dY * dY + dZ * dZ);
    }

    @NotNull
    default IPos add(IPos pPos) {
        return new Pos(getX() + pPos.getX(), getY() + pPos.getY(), getZ() + pPos.getZ());
    }

    @NotNull
    default IPos add(int pX, int pY, int pZ) {
        return new Pos(getX() + pX, getY() + pY, getZ() + pZ);
    }

    long toLong();
}
