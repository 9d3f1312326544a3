/*
 * Immutable integer block position that can be created randomly, from three ints, from a JSON
 * object or from a packed long. toLong and the long constructor form a pair: x takes the top 26
 * bits, y the next 12 and z the low 26. Decoding sign-extends each field, so a position
 * round-trips only while x and z stay within -33554432..33554431 and y within -2048..2047.
 */
package de.dravonor.ism.world.util;

import de.dravonor.mioutil.json.ReadableUtil;

import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public final class Pos implements IPos {

    public static final long X_MASK = 0x3ffffffL;
    public static final long Y_MASK = 0xfffL;
    public static final long Z_MASK = 0x3ffffffL;

    public static final long X_SHIFT = 38L;
    public static final long Y_SHIFT = 26L;

    public static final int NUM_X_BITS = 26;
    public static final int NUM_Y_BITS = 12;
    public static final int NUM_Z_BITS = 26;

    private final int mX;
    private final int mY;
    private final int mZ;

    /**
     * Picks x and z in -1024..1023 and y in 0..255.
     */
    public Pos(@NotNull Random pRandom) {
        mX = pRandom.nextInt(2048) - 1024;
        mY = pRandom.nextInt(256);
        mZ = pRandom.nextInt(2048) - 1024;
    }

    public Pos(int pX, int pY, int pZ) {
        mX = pX;
        mY = pY;
        mZ = pZ;
    }

    public Pos(@NotNull JSONObject pJSON) {
        mX = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.X);
        mY = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.Y);
        mZ = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.Z);
    }

    public Pos(long pLong) {
        // Each left shift brings a field to the top of the long, and the arithmetic right shift
        // brings it back down with sign extension; for example z = -1 packs as 26 one-bits, which
        // shifting left by 38 and right by 38 turns back into -1.
        mX = (int) ((pLong << 0L) >> X_SHIFT);
        mY = (int) ((pLong << NUM_X_BITS) >> (64 - NUM_Y_BITS));
        mZ = (int) ((pLong << (NUM_X_BITS + NUM_Y_BITS)) >> X_SHIFT);
    }

    @Override
    public boolean equals(Object pObject) {
        if (this == pObject) return true;
        if ((pObject == null) || (getClass() != pObject.getClass())) return false;
        Pos blockPos = (Pos) pObject;
        return (mX == blockPos.mX) && (mY == blockPos.mY) && (mZ == blockPos.mZ);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mX, mY, mZ);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Pos{");
        sb.append("mX=").append(mX);
        sb.append(", mY=").append(mY);
        sb.append(", mZ=").append(mZ);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public @NotNull IPos center(@NotNull IDim pDim) {
        // Adds half of each dimension rounded half up, so a width of 5 adds 3 and a width of 4
        // adds 2; this position itself is left unchanged.
        final int cornerX = this.mX + Math.round((float) pDim.getX() / 2);
        final int cornerY = this.mY + Math.round((float) pDim.getY() / 2);
        final int cornerZ = this.mZ + Math.round((float) pDim.getZ() / 2);

        return new Pos(cornerX, cornerY, cornerZ);
    }

    @Override
    public long toLong() {
        return ((mX & X_MASK) << X_SHIFT) | ((mY & Y_MASK) << Y_SHIFT) | ((mZ & Z_MASK) << 0L);
    }

    @Override
    public int getX() {
        return mX;
    }

    @Override
    public int getY() {
        return mY;
    }

    @Override
    public int getZ() {
        return mZ;
    }


}
