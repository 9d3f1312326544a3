package world;

import world2.PlacedBlock;

import net.minecraft.util.math.BlockPos;

import java.util.ArrayList;
import java.util.List;

/**
 * The placement in progress: the block grid [y][x][z] that placed blocks link their neighbours
 * from, the positions scheduled for a block update once all blocks stand, and the count of blocks
 * set. start must run before the blocks of a grid are placed.
 */
public final class PlacementSession {
    private static PlacedBlock[][][] blocks;
    private static final List<BlockPos> updates = new ArrayList<>();
    private static int placed;

    private PlacementSession() {
    }

    public static void start(PlacedBlock[][][] grid) {
        blocks = grid;
        updates.clear();
        placed = 0;
    }

    /**
     * Called before a block is set directly.
     */
    public static void prepare() {
        placed++;
    }

    public static void scheduleUpdate(BlockPos pos) {
        updates.add(pos);
    }

    public static PlacedBlock[][][] getBlocks() {
        return blocks;
    }

    /**
     * Called after a block that links a neighbour is set.
     */
    public static void finish() {
        placed++;
    }

    public static List<BlockPos> getUpdates() {
        return updates;
    }

    public static int getPlaced() {
        return placed;
    }
}
