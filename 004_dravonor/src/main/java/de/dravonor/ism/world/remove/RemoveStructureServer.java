/*
 * Removes a placed structure by writing its saved area back into the world and reporting the work
 * to analytics. remove wraps restore in the TOTAL and BLOCKS timers and then reports the count
 * that restore returns. restore decodes the backup stream into a grid indexed by y, x and z. It
 * then writes that grid cell by cell, offset from the corner.
 */
package de.dravonor.ism.world.remove;

import de.dravonor.ism.analytics.server.ETimer;
import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.IReadable;
import de.dravonor.ism.world.util.WorldStateUtil;

import java.rmi.RemoteException;

import net.minecraft.block.Blocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import schematic.SchematicHeader;
import world.SchematicLoader;
import world2.PlacedBlock;

/**
 * Remote-side implementation. It reports its registry name through the interface's default
 * getName. Removing a placed structure puts the backup of its area back.
 */
public class RemoveStructureServer implements IRemoveStructureServer {

    @Override
    public void remove(@NotNull final IActionTracking pTracking, @NotNull final IRemovableStructure pPlaced, @NotNull final IPos pCorner) throws StorageException, RemoteException {
        // TOTAL is started first and stopped last, so it encloses the BLOCKS time spent in
        // restore.
        pTracking.startTimer(ETimer.TOTAL);
        pTracking.startTimer(ETimer.BLOCKS);
        final int blocks = restore(pPlaced, pCorner);
        pTracking.stopTimer(ETimer.BLOCKS);
        pTracking.stopTimer(ETimer.TOTAL);
        // Only the count of cells the world accepted is reported; the two trailing counts are
        // passed as zero.
        MCContainer.getAnalyticsManager().trackRemoveStructure(pTracking, blocks, 0, 0);
    }

    /**
     * Sets the blocks a scanned structure (a backup) holds with their lowest corner on pCorner, and
     * air where it holds none.
     *
     * @return the number of blocks set
     */
    public static int restore(@NotNull final IReadable pReadable, @NotNull final IPos pCorner) throws StorageException {
        final IDim dim = pReadable.getDim();
        // The header fields are filled from pReadable's own dimensions and palette size rather
        // than parsed from the stream.
        final SchematicHeader header = new SchematicHeader(null);
        header.setWidth(dim.getX());
        header.setHeight(dim.getY());
        header.setLength(dim.getZ());
        header.setPaletteSize(pReadable.getDifBlocks());
        // A null result means the stream could not be decoded, and the throw below ends the call
        // before any block in the world changes.
        final PlacedBlock[][][] blocks = SchematicLoader.readBlocks(header, pReadable.getStream());
        if (blocks == null) {
            throw new StorageException(EStorageException.READ_HEADER, "unreadable backup");
        }
        final World world = WorldStateUtil.getWorld();
        final IBlockState air = Blocks.field_150350_a.func_176223_P();
        int set = 0;
        // Each cell lands at the corner plus its index: with corner (10, 64, 5), cell y=1, x=2,
        // z=0 is written at (12, 65, 5).
        for (int y = 0; y < dim.getY(); y++) {
            for (int x = 0; x < dim.getX(); x++) {
                for (int z = 0; z < dim.getZ(); z++) {
                    final IBlockState state = blocks[y][x][z] == null ? air : blocks[y][x][z].getState();
                    // A cell counts only when this call returns true, so the result can be below
                    // width times height times length.
                    if (world.func_180501_a(new BlockPos(pCorner.getX() + x, pCorner.getY() + y, pCorner.getZ() + z), state, 3)) {
                        set++;
                    }
                }
            }
        }
        return set;
    }
}
