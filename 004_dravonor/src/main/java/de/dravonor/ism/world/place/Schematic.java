/*
 * Reads a schematic's dimension, its offset, and two parallel byte arrays of block IDs and data
 * values. It then hands out block states one at a time in array order. Each readState call
 * advances one shared index, so states come back in the order the arrays hold them, and reading
 * past their end throws ArrayIndexOutOfBoundsException. close drops the arrays and switches to the
 * empty table.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.mapper.IPlaceBlockTable;
import de.dravonor.ism.mapper.IStateTranslator;
import de.dravonor.ism.mapper.PlaceBlockTable;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.nbt.MTagCompound;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import java.io.File;
import java.io.IOException;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public class Schematic implements ISchematic {
    public static final int MAX_BLOCKS = 175000000;//~= 560^3

    @NotNull
    private final IDim mDim;
    @NotNull
    private final IOffset mOffset;
    @NotNull
    private byte[] mBlockIDs;
    @NotNull
    private byte[] mMetas;

    @NotNull
    private IPlaceBlockTable mTable;

    private int mIndex = 0;

    public Schematic(@NotNull final File pSchematic, @NotNull final IStateTranslator pTranslator) throws IOException, StorageException {
        final MTagCompound nbt = SchematicUtil.getNBT(pSchematic);

        mDim = SchematicUtil.dimension(nbt);
        // The volume is checked before the arrays are read, so an oversized or empty structure
        // fails with a StorageException without touching them.
        checkVolume();

        mOffset = SchematicUtil.offset(nbt);

        mBlockIDs = nbt.getByteArray("Blocks");
        mMetas = nbt.getByteArray("Data");

        mTable = new PlaceBlockTable(pTranslator);
    }

    private void checkVolume() throws StorageException {
        final int volume = mDim.getVolume();
        if (mDim.getVolume() > MAX_BLOCKS) {
            throw new StorageException(EStorageException.CONVERT_DEFAULT, "too large structure");
        }
        // A zero volume, for example a dimension of 4 x 0 x 4, is rejected too.
        if (volume == 0) {
            throw new StorageException(EStorageException.CONVERT_DEFAULT, "no dim");
        }
    }

    @Override
    @NotNull
    public BlockState readState() {
        final int blockID = mBlockIDs[mIndex];
        final int meta = mMetas[mIndex];
        mIndex++;

        // The mask turns the signed byte into 0..255, so byte -1 becomes ID 255. The table then
        // maps ID and data value to a state through the translator given at construction.
        return mTable.get(blockID & 0xFF, meta);
    }

    @Override
    public void close() {
        mBlockIDs = new byte[0];
        mMetas = new byte[0];

        mTable = PlaceBlockTable.EMPTY_TABLE;
    }

    @Override
    @NotNull
    public IDim getDim() {
        return mDim;
    }

    @Override
    @NotNull
    public IOffset getOffset() {
        return mOffset;
    }
}
