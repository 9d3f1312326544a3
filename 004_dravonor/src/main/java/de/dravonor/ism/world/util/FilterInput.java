/*
 * An immutable, serializable bundle of settings: a y position, a rotation, a bedrock flag and one
 * mirror flag for each of the three axes. Two inputs are equal when all six values match, and
 * hashCode uses the same six, so equal inputs hash alike and can serve as map or set keys.
 */
package de.dravonor.ism.world.util;

import java.util.Objects;

public final class FilterInput implements IFilterInput {
    private final int mPosY;
    /**
     * Stored as given; no range is checked, so any int is accepted.
     */
    private final int mRotation;

    private final boolean mHasBedrock;
    private final boolean mIsMirrorX;
    private final boolean mIsMirrorY;
    private final boolean mIsMirrorZ;

    /**
     * Every argument is kept as passed; the constructor validates nothing.
     */
    public FilterInput(int pPosY, int pRotation, boolean pHasBedrock, boolean pIsMirrorX, boolean pIsMirrorY,
                       boolean pIsMirrorZ) {
        mPosY = pPosY;
        mRotation = pRotation;
        mHasBedrock = pHasBedrock;
        mIsMirrorX = pIsMirrorX;
        mIsMirrorY = pIsMirrorY;
        mIsMirrorZ = pIsMirrorZ;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FilterInput{");
        sb.append("mPosY=").append(mPosY);
        sb.append(", mRotation=").append(mRotation);
        sb.append(", mHasBedrock=").append(mHasBedrock);
        sb.append(", mIsMirrorX=").append(mIsMirrorX);
        sb.append(", mIsMirrorY=").append(mIsMirrorY);
        sb.append(", mIsMirrorZ=").append(mIsMirrorZ);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // The exact class must match, so no other IFilterInput type is ever equal to this one.
        if (pO == null || getClass() != pO.getClass()) return false;
        final FilterInput that = (FilterInput) pO;
        return mPosY == that.mPosY &&
                mRotation == that.mRotation &&
                mHasBedrock == that.mHasBedrock &&
                mIsMirrorX == that.mIsMirrorX &&
                mIsMirrorY == that.mIsMirrorY &&
                mIsMirrorZ == that.mIsMirrorZ;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, which keeps the two consistent.
        return Objects.hash(mPosY, mRotation, mHasBedrock, mIsMirrorX, mIsMirrorY, mIsMirrorZ);
    }

    @Override
    public int getPosY() {
        return mPosY;
    }

    @Override
    public int getRotation() {
        return mRotation;
    }

    @Override
    public boolean hasBedrock() {
        return mHasBedrock;
    }

    @Override
    public boolean isMirrorX() {
        return mIsMirrorX;
    }

    @Override
    public boolean isMirrorY() {
        return mIsMirrorY;
    }

    @Override
    public boolean isMirrorZ() {
        return mIsMirrorZ;
    }
}
