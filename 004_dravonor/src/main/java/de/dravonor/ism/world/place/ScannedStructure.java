/*
 * Loads a schematic file into a three-dimensional block array and replays it one block state per
 * readState call. The constructor reads the header, loads it and reads the blocks, refusing a
 * result with no array or zero volume. readState then advances a shared counter, mIndex, so states
 * must be taken in sequence and no more times than the volume.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.Offset;

import java.io.File;
import java.io.IOException;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

import org.jetbrains.annotations.NotNull;

import schematic.SchematicHeader;
import world.SchematicLoader;
import world2.PlacedBlock;

/**
 * A structure file the scan wrote, read with its loader; hands out its states in the order
 * PlaceStructureServer places them (y, x, z), air for empty cells.
 */
public class ScannedStructure implements IStructure {
    @NotNull
    private final PlacedBlock[][][] mBlocks;
    @NotNull
    private final IDim mDim;
    @NotNull
    private final IOffset mOffset;
    private int mIndex = 0;

    public ScannedStructure(@NotNull final File pFile) throws IOException {
        final SchematicHeader header = new SchematicHeader(pFile);
        SchematicLoader.loadSchematic(header);
        final PlacedBlock[][][] blocks = SchematicLoader.readBlocks(header, header.openStream());
        // A zero in any of width, height or depth makes the product 0, and the file is refused.
        if (blocks == null || header.getWidth() * header.getHeight() * header.getDepth() == 0) {
            throw new IOException("no structure in " + pFile);
        }
        mBlocks = blocks;
        // local x runs along world z, as for an NBT schematic (SchematicUtil.dimension)
        mDim = new Dim(header.getDepth(), header.getHeight(), header.getWidth());
        mOffset = new Offset(0, 0, 0);
    }

    @Override
    @NotNull
    public BlockState readState() {
        // z changes fastest, then x, then y: with x 2 and z 3, index 7 gives z 1, x 0, y 1.
        final int z = mIndex % mDim.getZ();
        final int x = mIndex / mDim.getZ() % mDim.getX();
        final int y = mIndex / mDim.getZ() / mDim.getX();
        mIndex++;
        // The array's second index runs over the header width and the third over its depth,
        // matching the swapped Dim.
        final PlacedBlock block = mBlocks[y][z][x];
        return block == null ? Blocks.field_150350_a.func_176223_P() : (BlockState) block.getState();
    }

    @Override
    public void close() {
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
