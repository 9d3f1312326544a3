/*
 * Metadata record for one local structure: the file name without suffix, the date added, the block
 * count, the dimensions, the offset and a placement counter. It is built from a parsed structure
 * header when a schematic is added, or from a JSON object when locals.json is read. toJSON writes
 * the same six keys that the JSON constructor reads, so storing and reading restores every field.
 * The schematic file itself is resolved from the name each time it is needed.
 */
package de.dravonor.ism.local;

import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.Offset;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class MLocal implements ILocal, IStorable {

    @NotNull
    private final String mFileName;

    @NotNull
    private final Date mDateAdded;

    @NotNull
    private final IDim mDim;

    @NotNull
    private final IOffset mOffset;

    private final int mBlocks;

    /**
     * The only mutable field; it starts at 0 for new entries and is raised by countPlaced.
     */
    private int mPlaced;

    public MLocal (@NotNull IReadableStructure pStr, @NotNull String pFileName) {
        mFileName = pFileName;
        // Set to the moment of creation, so two records built for the same structure at different
        // times are not equal.
        mDateAdded = new Date();
        mPlaced = 0;
        mBlocks = pStr.getBlocks();
        mDim = pStr.getDim();
        mOffset = pStr.getOffset();
    }

    public MLocal (@NotNull JSONObject pJSON) {
        mFileName = ReadableUtil.getString(pJSON, ELocalKeys.FILE_NAME);
        mDateAdded = ReadableUtil.getDate(pJSON, ELocalKeys.DATE_ADDED);
        mPlaced = ReadableUtil.getInt(pJSON, ELocalKeys.PLACED);
        mBlocks = ReadableUtil.getInt(pJSON, ELocalKeys.BLOCKS);
        mDim = new Dim(ReadableUtil.getJSON(pJSON, ELocalKeys.DIM));
        mOffset = new Offset(ReadableUtil.getJSON(pJSON, ELocalKeys.OFFSET));
    }

    @Override
    public boolean equals (Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        MLocal mLocal = (MLocal) pO;
        // mPlaced is left out of equals and hashCode, so countPlaced changes neither equality nor
        // the hash of a record held in a hash-based collection.
        return mBlocks == mLocal.mBlocks && mFileName.equals(mLocal.mFileName) && mDateAdded.equals(mLocal.mDateAdded) && mDim.equals(
                mLocal.mDim) && mOffset.equals(mLocal.mOffset);
    }

    @Override
    public int hashCode () {
        return Objects.hash(mFileName, mDateAdded, mDim, mOffset, mBlocks);
    }

    @Override
    public String toString () {
        // Unlike equals, includes the placement counter.
        final StringBuilder sb = new StringBuilder("MLocal{");
        sb.append("mFileName='").append(mFileName).append('\'');
        sb.append(", mDateAdded=").append(mDateAdded);
        sb.append(", mDim=").append(mDim);
        sb.append(", mOffset=").append(mOffset);
        sb.append(", mBlocks=").append(mBlocks);
        sb.append(", mPlaced=").append(mPlaced);
        sb.append('}');
        return sb.toString();
    }

    @Override
    @NotNull
    public JSONObject toJSON () {
        JSONObject json = new JSONObject();
        StorableUtil.put(json, ELocalKeys.FILE_NAME, mFileName);
        StorableUtil.put(json, ELocalKeys.DATE_ADDED, mDateAdded);
        StorableUtil.put(json, ELocalKeys.PLACED, mPlaced);
        StorableUtil.put(json, ELocalKeys.BLOCKS, mBlocks);
        StorableUtil.put(json, ELocalKeys.DIM, mDim.toJSON());
        StorableUtil.put(json, ELocalKeys.OFFSET, mOffset.toJSON());
        return json;
    }

    @Override
    @NotNull
    public File getFile () {
        // Builds the same path as MLocalUtil.exportFile: appFolder/locals/<name>.schematic.
        return new File(MCon.appFolder(), LocalManager.RELATIVE_LOCAL_PATH + mFileName + ".schematic");
    }

    @Override
    @NotNull
    public IDim getDim () {
        return mDim;
    }

    @Override
    @NotNull
    public IOffset getOffset () {
        return mOffset;
    }

    @Override
    @NotNull
    public String getFileName () {
        return mFileName;
    }

    @Override
    @NotNull
    public Date getDateAdded () {
        return mDateAdded;
    }

    @Override
    public int getBlocks () {
        return mBlocks;
    }

    @Override
    public int getPlaced () {
        return mPlaced;
    }

    @Override
    public void countPlaced () {
        mPlaced++;
    }

    /**
     * Short JSON keys. If one is renamed, entries already written under the old key no longer
     * match it.
     */
    public enum ELocalKeys implements IUID {
        FILE_NAME("fin"),
        DATE_ADDED("dat"),
        PLACED("pqu"),
        BLOCKS("blk"),
        DIM("dim"),
        OFFSET("off");

        @NotNull
        private final String mUID;

        ELocalKeys (@NotNull String pUID) {
            mUID = pUID;
        }

        @Override
        @NotNull
        public String getUID () {
            return mUID;
        }
    }
}
