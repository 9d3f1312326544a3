/*
 * Holds an immutable snapshot of a placement's progress: the set of states it is in plus, for
 * blocks, lights, chunks and entities, a maximum and a current count. The constructor copies the
 * states into an array in the set's iteration order. Equals and hashCode compare that array
 * element by element together with the eight counts, so two snapshots built from equal sets whose
 * iteration orders differ are not equal. Only getters follow, and no method here reassigns a
 * field.
 */
package de.dravonor.ism.world.place;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class PlaceStructureProgress implements IPlaceStructureProgress {
    /**
     * Fixed-length copy of the state set; an empty set gives a zero-length array. getStates hands
     * out this same array, so writes into the returned array change this object's equals and
     * hashCode.
     */
    @NotNull
    private final EPlaceStructureState[] mStates;
    private final int mMaxBlocks;
    private final int mMaxLights;
    private final int mMaxChunks;
    private final int mMaxEntities;
    private final int mCurrentBlocks;
    private final int mCurrentLights;
    private final int mCurrentChunks;
    private final int mCurrentEntities;

    /**
     * Counts are stored as given, with no check that a current count stays at or below its maximum
     * or that any count is non-negative.
     */
    public PlaceStructureProgress(@NotNull final Set<EPlaceStructureState> pStates, final int pMaxBlocks, final int pMaxLights, final int pMaxChunks, final int pMaxEntities, final int pCurrentBlocks, final int pCurrentLights, final int pCurrentChunks, final int pCurrentEntities) {
        mStates = new EPlaceStructureState[pStates.size()];

        // Index into mStates; it ends at pStates.size(), which is exactly the array length, as
        // long as the set does not change while it is iterated.
        int i = 0;
        for (final EPlaceStructureState state : pStates) {
            mStates[i] = state;
            i++;
        }

        mMaxBlocks = pMaxBlocks;
        mMaxLights = pMaxLights;
        mMaxChunks = pMaxChunks;
        mMaxEntities = pMaxEntities;

        mCurrentBlocks = pCurrentBlocks;
        mCurrentLights = pCurrentLights;
        mCurrentChunks = pCurrentChunks;
        mCurrentEntities = pCurrentEntities;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PlaceStructureProgress{");
        sb.append("mStates=").append(Arrays.toString(mStates));
        sb.append(", mMaxBlocks=").append(mMaxBlocks);
        sb.append(", mMaxLights=").append(mMaxLights);
        sb.append(", mMaxChunks=").append(mMaxChunks);
        sb.append(", mMaxEntities=").append(mMaxEntities);
        sb.append(", mCurrentBlocks=").append(mCurrentBlocks);
        sb.append(", mCurrentLights=").append(mCurrentLights);
        sb.append(", mCurrentChunks=").append(mCurrentChunks);
        sb.append(", mCurrentEntities=").append(mCurrentEntities);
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
        final PlaceStructureProgress that = (PlaceStructureProgress) pO;
        return mMaxBlocks == that.mMaxBlocks &&
                mMaxLights == that.mMaxLights &&
                mMaxChunks == that.mMaxChunks &&
                mMaxEntities == that.mMaxEntities &&
                mCurrentBlocks == that.mCurrentBlocks &&
                mCurrentLights == that.mCurrentLights &&
                mCurrentChunks == that.mCurrentChunks &&
                mCurrentEntities == that.mCurrentEntities &&
                Arrays.equals(mStates, that.mStates);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(mMaxBlocks, mMaxLights, mMaxChunks, mMaxEntities, mCurrentBlocks, mCurrentLights, mCurrentChunks, mCurrentEntities);
        // Mixes the array hash in after the counts with the usual 31 multiplier; Arrays.hashCode
        // follows element order, matching the order-sensitive Arrays.equals in equals.
        result = 31 * result + Arrays.hashCode(mStates);
        return result;
    }

    @NotNull
    @Override
    public EPlaceStructureState[] getStates() {
        return mStates;
    }

    @Override
    public int getMaxBlocks() {
        return mMaxBlocks;
    }

    @Override
    public int getMaxLights() {
        return mMaxLights;
    }

    @Override
    public int getMaxChunks() {
        return mMaxChunks;
    }

    @Override
    public int getMaxEntities() {
        return mMaxEntities;
    }

    @Override
    public int getCurrentEntities() {
        return mCurrentEntities;
    }

    @Override
    public int getCurrentBlocks() {
        return mCurrentBlocks;
    }

    @Override
    public int getCurrentLights() {
        return mCurrentLights;
    }

    @Override
    public int getCurrentChunks() {
        return mCurrentChunks;
    }
}
