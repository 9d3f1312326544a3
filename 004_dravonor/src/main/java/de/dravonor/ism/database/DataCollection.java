/*
 * A project that groups several structures, built from a project ID. Its block total is read from
 * MData once, at construction. The structure list, and so the names and the count, come from the
 * DataProject superclass.
 */
package de.dravonor.ism.database;

import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class DataCollection extends DataProject implements ICollection {
    private final int mTotalBlocks;

    @Contract(pure = true)
    public DataCollection(int pPID) {
        super(pPID);
        // Reads mPID, which super(pPID) has already set.
        mTotalBlocks = MData.totalBlocks(mPID);
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        // Requires an exact class match, so a DataCollection never equals a plain DataProject.
        // Both the superclass state and the cached block total must also agree.
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        if (!super.equals(pO)) {
            return false;
        }
        final DataCollection that = (DataCollection) pO;
        return mTotalBlocks == that.mTotalBlocks;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mTotalBlocks);
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DataCollection{");
        sb.append("mTotalBlocks=").append(mTotalBlocks);
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    @Override
    @NotNull
    public String getName(int pIndex) {
        return getStructures().get(pIndex).getName();
    }

    @Override
    public int getTotalBlocks() {
        return mTotalBlocks;
    }

    @Override
    public int getQuan() {
        return getStructures().size();
    }
}
