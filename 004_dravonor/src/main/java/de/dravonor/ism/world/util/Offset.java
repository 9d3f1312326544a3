/*
 * Immutable three-component integer displacement that reports its x, y and z through IOffset. It
 * is built either from three ints or from a JSON object read with ReadableUtil. Two instances
 * compare equal, and hash alike, exactly when all three components match.
 */
package de.dravonor.ism.world.util;

import de.dravonor.mioutil.json.ReadableUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public final class Offset implements IOffset {

    private final int mOffsetX;
    private final int mOffsetY;
    private final int mOffsetZ;

    public Offset(int pOffsetX, int pOffsetY, int pOffsetZ) {
        mOffsetX = pOffsetX;
        mOffsetY = pOffsetY;
        mOffsetZ = pOffsetZ;
    }

    /**
     * Reads each component under the shared I3Vec key for that axis, so the JSON layout matches
     * the one the Pos JSON constructor reads.
     */
    public Offset(@NotNull JSONObject pJSON) {
        mOffsetX = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.X);
        mOffsetY = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.Y);
        mOffsetZ = ReadableUtil.getInt(pJSON, I3Vec.E3VecKeys.Z);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Offset{");
        sb.append("mOffsetX=").append(mOffsetX);
        sb.append(", mOffsetY=").append(mOffsetY);
        sb.append(", mOffsetZ=").append(mOffsetZ);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        // Matching on the exact class means only another Offset can be equal, not some other
        // IOffset holding the same values.
        if ((pO == null) || (getClass() != pO.getClass())) {
            return false;
        }
        final Offset offset = (Offset) pO;
        return (mOffsetX == offset.mOffsetX) && (mOffsetY == offset.mOffsetY) && (mOffsetZ == offset.mOffsetZ);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mOffsetX, mOffsetY, mOffsetZ);
    }

    @Override
    public int getX() {
        return mOffsetX;
    }

    @Override
    public int getY() {
        return mOffsetY;
    }

    @Override
    public int getZ() {
        return mOffsetZ;
    }
}
