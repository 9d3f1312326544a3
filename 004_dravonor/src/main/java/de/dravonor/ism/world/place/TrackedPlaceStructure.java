/*
 * Holds an immutable record of a finished placement: a total time, a time for each of the blocks,
 * lights, chunks and entities steps, and how many of each were handled. All nine values are set in
 * the constructor and only read afterwards. Equals and hashCode cover every one of them, so two
 * records are equal only when every time and count matches.
 */
package de.dravonor.ism.world.place;

import java.util.Objects;

public final class TrackedPlaceStructure implements ITrackedPlaceStructure {
    /**
     * Time units are whatever the caller passes; nothing here converts or checks them.
     */
    private final long mTotalTime;
    private final long mBlocksTime;
    private final long mLightsTime;
    private final long mChunksTime;
    private final long mEntitiesTime;

    /**
     * Counts of items each step handled, kept as int while the times are long.
     */
    private final int mBlocksQuantity;
    private final int mLightsQuantity;
    private final int mChunksQuantity;
    private final int mEntitiesQuantity;

    /**
     * No check is made that the step times add up to the total or that any value is non-negative.
     */
    public TrackedPlaceStructure(final long pTotalTime, final long pBlocksTime, final long pLightsTime, final long pChunksTime, final long pEntitiesTime, final int pBlocksQuantity, final int pLightsQuantity, final int pChunksQuantity, final int pEntitiesQuantity) {
        mTotalTime = pTotalTime;
        mBlocksTime = pBlocksTime;
        mLightsTime = pLightsTime;
        mChunksTime = pChunksTime;
        mEntitiesTime = pEntitiesTime;

        mBlocksQuantity = pBlocksQuantity;
        mLightsQuantity = pLightsQuantity;
        mChunksQuantity = pChunksQuantity;
        mEntitiesQuantity = pEntitiesQuantity;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TrackedPlaceStructure{");
        sb.append("mTotalTime=").append(mTotalTime);
        sb.append(", mBlocksTime=").append(mBlocksTime);
        sb.append(", mLightsTime=").append(mLightsTime);
        sb.append(", mChunksTime=").append(mChunksTime);
        sb.append(", mEntitiesTime=").append(mEntitiesTime);
        sb.append(", mBlocksQuantity=").append(mBlocksQuantity);
        sb.append(", mLightsQuantity=").append(mLightsQuantity);
        sb.append(", mChunksQuantity=").append(mChunksQuantity);
        sb.append(", mEntitiesQuantity=").append(mEntitiesQuantity);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        final TrackedPlaceStructure that = (TrackedPlaceStructure) pO;
        // Compares primitives across all nine fields, the same fields hashCode uses, so equal
        // records always hash alike.
        return mTotalTime == that.mTotalTime &&
                mBlocksTime == that.mBlocksTime &&
                mLightsTime == that.mLightsTime &&
                mChunksTime == that.mChunksTime &&
                mEntitiesTime == that.mEntitiesTime &&
                mBlocksQuantity == that.mBlocksQuantity &&
                mLightsQuantity == that.mLightsQuantity &&
                mChunksQuantity == that.mChunksQuantity &&
                mEntitiesQuantity == that.mEntitiesQuantity;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the five longs and four ints into an array and combines their hashes
        // in argument order.
        return Objects.hash(mTotalTime, mBlocksTime, mLightsTime, mChunksTime, mEntitiesTime, mBlocksQuantity, mLightsQuantity, mChunksQuantity, mEntitiesQuantity);
    }

    @Override
    public long getTotalTime() {
        return mTotalTime;
    }

    @Override
    public long getBlocksTime() {
        return mBlocksTime;
    }

    @Override
    public long getLightsTime() {
        return mLightsTime;
    }

    @Override
    public long getChunksTime() {
        return mChunksTime;
    }

    @Override
    public long getEntitiesTime() {
        return mEntitiesTime;
    }

    @Override
    public int getBlocksQuantity() {
        return mBlocksQuantity;
    }

    @Override
    public int getLightsQuantity() {
        return mLightsQuantity;
    }

    @Override
    public int getChunksQuantity() {
        return mChunksQuantity;
    }

    @Override
    public int getEntitiesQuantity() {
        return mEntitiesQuantity;
    }
}
