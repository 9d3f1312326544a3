/*
 * An immutable three-part size, built from ints or from a JSON object under the keys x, y and z.
 * Those are the keys that I3Vec's toJSON writes, so a stored Dim reads back equal. Equality and
 * hashCode both use all three values.
 */
package de.dravonor.ism.world.util;

import de.dravonor.mioutil.json.ReadableUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public final class Dim implements IDim {
    /**
     * A shared zero size; its volume and area are both 0.
     */
    public static final Dim EMPTY_DIM = new Dim(0, 0, 0);

    private final int mDimX;
    private final int mDimY;
    private final int mDimZ;

    public Dim(int pDimX, int pDimY, int pDimZ) {
        mDimX = pDimX;
        mDimY = pDimY;
        mDimZ = pDimZ;
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public Dim(@NotNull JSONObject pJSON) {
        mDimX = ReadableUtil.getInt(pJSON, E3VecKeys.X);
        mDimY = ReadableUtil.getInt(pJSON, E3VecKeys.Y);
        mDimZ = ReadableUtil.getInt(pJSON, E3VecKeys.Z);
    }

    @Override
    public String toString() {
        // The label reads Dimension rather than the class name.
        final StringBuilder sb = new StringBuilder("Dimension{");
        sb.append("mDimX=").append(mDimX);
        sb.append(", mDimY=").append(mDimY);
        sb.append(", mDimZ=").append(mDimZ);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (pO == null || getClass() != pO.getClass()) return false;
        final Dim dimension = (Dim) pO;
        // Only the three values count, and the class check keeps other IDim types unequal even
        // with the same numbers.
        return mDimX == dimension.mDimX &&
                mDimY == dimension.mDimY &&
                mDimZ == dimension.mDimZ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDimX, mDimY, mDimZ);
    }

    @Override
    public int getX() {
        return mDimX;
    }

    @Override
    public int getY() {
        return mDimY;
    }

    @Override
    public int getZ() {
        return mDimZ;
    }
}
