package world2;

import de.dravonor.ism.mapper.BlockStateMapper;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * The blocks a structure file can name in its palette: one entry per block id (0 to 255) and meta,
 * at index id << 4 | meta, as the mod's BlockStateMapper counts them.
 */
public final class BlockTable {
    public static PlacedBlock[] entries;

    static {
        init();
    }

    private BlockTable() {
    }

    /**
     * Builds the entries from the registered blocks, with all counts at 0. A meta that the block
     * rejects gets the block's default state.
     */
    public static void init() {
        entries = new PlacedBlock[BlockStateMapper.MAP_SIZE];
        for (int i = 0; i < entries.length; i++) {
            Block block = Block.func_149729_e(i >> 4);
            try {
                entries[i] = new PlacedBlock(i >> 4, block, i & 15);
            } catch (IllegalArgumentException e) {
                entries[i] = new PlacedBlock(i >> 4, block);
            }
        }
    }

    public static void resetCounts() {
        for (PlacedBlock entry : entries) {
            entry.setCount(0);
        }
    }

    /**
     * @return -2 for air, -1 for a block outside the table (written with its own id and meta), else
     * the index of the entry
     */
    public static int indexOf(Block block, byte meta) {
        if (block == Blocks.field_150350_a) {
            return -2;
        }
        int id = Block.func_149682_b(block);
        return id > 0 && id < 256 && meta >= 0 && meta < 16 ? id << 4 | meta : -1;
    }

    /**
     * The same for an id as a structure file stores it; an id no block is registered under is
     * outside the table.
     */
    public static int indexOf(byte id, byte meta) {
        if (id == 0) {
            return -2;
        }
        Block block = Block.func_149729_e(id & 0xff);
        return block == Blocks.field_150350_a ? -1 : indexOf(block, meta);
    }
}
