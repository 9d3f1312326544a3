/*
 * Holds one block type with its metadata, a precomputed state, a count that SchematicConverter
 * accumulates for its palette ranking, and a stage that decides how placeBlock writes it. Stages
 * below 4 write the state at the static origin plus the given offset, and stage 3 also schedules
 * an update. Higher stages go through linkNeighbours, which may rewrite an adjacent cell taken
 * from the PlacementSession grid before rewriting this one. The origin is shared by every
 * instance, so setOrigin must come before placement.
 */
package world2;

import org.jetbrains.annotations.NotNull;

import world.PlacementSession;

import de.dravonor.mcommons.util.CCon;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class PlacedBlock {
    private static int originX, originY, originZ;
    @NotNull
    private final IBlockState state;
    @NotNull
    private final Block block;
    private int count;
    /**
     * Stored as a signed byte, so an ID of 200 reads back as -56 from getBlockId.
     */
    private final byte blockId;
    private byte stage;
    private byte meta;

    /**
     * This constructor leaves meta at 0.
     */
    public PlacedBlock(int blockId, Block block) {
        this.state = block.func_176223_P();
        this.block = block;
        this.blockId = (byte) blockId;
    }

    public PlacedBlock(int blockId, Block block, int meta) {
        this.state = block.func_176203_a(meta);
        this.block = block;
        this.blockId = (byte) blockId;
        this.meta = (byte) meta;
    }

    /**
     * Any exception, including one from WorldUtil.setBlockState, is caught and recorded in builder
     * as a tab-separated line of name, meta, x, y and z.
     */
    public void placeBlock(int x, int y, int z, @NotNull StringBuilder builder) {
        try {
            if (stage < 4) {
                PlacementSession.prepare();
                WorldUtil.setBlockState(originX + x, originY + y, originZ + z, this.state);
                if (stage == 3)
                    PlacementSession.scheduleUpdate(new BlockPos(originX + x, originY + y, originZ + z));
            } else {
                linkNeighbours(x, y, z);
            }
        } catch (Exception exception) {
            builder.append(WorldUtil.getBlockName(this.block))
                    .append('\t')
                    .append(this.meta)
                    .append('\t')
                    .append(x)
                    .append('\t')
                    .append(y)
                    .append('\t')
                    .append(z)
                    .append(CCon.LINE_SEP);
        }
    }

    private void linkNeighbours(int x, int y, int z) {
        // transform is applied three times to the stored meta; the result picks the neighbour
        // below (stages 4 and 6) or a horizontal one (stage 5).
        int mapped = MetaMapper.transform(this.block, MetaMapper.transform(this.block, MetaMapper.transform(this.block, this.meta)));
        int connected = 0;
        // Stage 4 takes mapped values 8 to 11; stage 6 takes only 10.
        if ((this.stage == 4 && 7 < mapped && mapped < 12) || (this.stage == 6 && mapped == 10)) {
            IBlockState neighbourState = null;
            int belowY = 0;
            if (y > 0) {
                // The session grid is indexed [y][x][z], unlike the converter's [y][z][x].
                PlacedBlock neighbour = PlacementSession.getBlocks()[y - 1][x][z];
                if (neighbour != null) {
                    neighbourState = neighbour.state;
                    belowY = originY + y - 1;
                    connected = 1;
                }
                // The neighbour is rewritten only if it exists and its world y is above 0; with
                // originY 0 and y 1, belowY is 0, so only this block is set.
                if (belowY > 0 && connected != 0) {
                    WorldUtil.setBlockState(originX + x, belowY, originZ + z, neighbourState);
                }
                WorldUtil.setBlockState(originX + x, originY + y, originZ + z, this.state);
            } else {
                // This return, like the edge returns below, leaves without calling
                // PlacementSession.finish().
                return;
            }
        } else if (this.stage == 5 && 7 < mapped && mapped < 12) {
            IBlockState neighbourState = null;
            // Values 8, 9, 10 and the remaining 11 pick the cells at z-1, x+1, z+1 and x-1. Each
            // is skipped at the grid edge, with x bounded by getBlocks()[0].length and z by
            // getBlocks()[0][0].length.
            if (mapped == 8) {
                if (z <= 0) {
                    return;
                }
                PlacedBlock neighbour = PlacementSession.getBlocks()[y][x][z - 1];
                if (neighbour != null) {
                    neighbourState = neighbour.state;
                    connected = 1;
                }
                if (connected != 0) {
                    WorldUtil.setBlockState(originX + x, originY + y, originZ + z - 1, neighbourState);
                }
            } else if (mapped == 9) {
                if (x + 1 >= PlacementSession.getBlocks()[0].length) {
                    return;
                }
                PlacedBlock neighbour = PlacementSession.getBlocks()[y][x + 1][z];
                if (neighbour != null) {
                    neighbourState = neighbour.state;
                    connected = 1;
                }
                if (connected != 0) {
                    WorldUtil.setBlockState(originX + x + 1, originY + y, originZ + z, neighbourState);
                }
            } else if (mapped == 10) {
                if (z + 1 >= PlacementSession.getBlocks()[0][0].length) {
                    return;
                }
                PlacedBlock neighbour = PlacementSession.getBlocks()[y][x][z + 1];
                if (neighbour != null) {
                    neighbourState = neighbour.state;
                    connected = 1;
                }
                if (connected != 0) {
                    WorldUtil.setBlockState(originX + x, originY + y, originZ + z + 1, neighbourState);
                }
            } else {
                if (x <= 0) {
                    return;
                }
                PlacedBlock neighbour = PlacementSession.getBlocks()[y][x - 1][z];
                if (neighbour != null) {
                    neighbourState = neighbour.state;
                    connected = 1;
                }
                if (connected != 0) {
                    WorldUtil.setBlockState(originX + x - 1, originY + y, originZ + z, neighbourState);
                }
            }
            // This block's own state is written after its neighbour's.
            WorldUtil.setBlockState(originX + x, originY + y, originZ + z, this.state);
        }
        // Reached by every stage and value that does not return early.
        PlacementSession.finish();
    }

    @NotNull
    @Override
    public String toString() {
        return "block: " + WorldUtil.getBlockName(this.block) + ", meta: " + this.meta;
    }

    @NotNull
    public PlacedBlock setStage(int stage) {
        this.stage = (byte) stage;
        // Returning this lets the stage be set inline on a new instance.
        return this;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void addCount(int amount) {
        this.count += amount;
    }

    public int getCount() {
        return this.count;
    }

    public byte getBlockId() {
        return this.blockId;
    }

    public short getUnsignedBlockId() {
        // Masks back to 0..255, so a stored -56 gives 200.
        return (short) (this.blockId & 0xff);
    }

    @NotNull
    public Block getBlock() {
        return this.block;
    }

    @NotNull
    public IBlockState getState() {
        return this.state;
    }

    public byte getStage() {
        return this.stage;
    }

    public byte getMeta() {
        return this.meta;
    }

    public static void setOrigin(int x, int y, int z) {
        originX = x;
        originY = y;
        originZ = z;
    }
}
