package schematic;

import world2.WorldUtil;

import org.jetbrains.annotations.NotNull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

/**
 * Stores a block and the position for later reference to get the block and restoring it in the world.
 */
public class BlockSnapshot {
    @NotNull
    private final BlockPos pos;
    @NotNull
    private final IBlockState state;

    public BlockSnapshot(int x, int y, int z) {
        // The state is read at construction, so the snapshot must be made before the block is
        // replaced.
        pos = new BlockPos(x, y, z);
        state = WorldUtil.getBlockState(x, y, z);
    }

    /**
     * Replaces the current block with the stored one
     */
    public void restore() {
        // The stored state is written back at its position, whatever stands there now.
        WorldUtil.getWorld().func_175656_a(pos, state);
    }
}
