/*
 * A red and a green marker block record two corners of a selection box in static fields shared by
 * every instance. Placing a marker stores its position; once both exist, fillBox saves the blocks
 * on the box edges and the free corners as snapshots and replaces them with frame blocks.
 * restoreBlocks puts the saved blocks back, and removing a marker clears its position and the
 * frame. The exporter reads both positions, then calls resetPositions and restoreBlocks before it
 * captures the area, so neither markers nor frame blocks are scanned.
 */
package schematic;

import de.dravonor.ism.analytics.server.EItemTrackerLabel;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.BlockWrapper;
import de.dravonor.ism.loader.MBlocks;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.util.MinecraftUtil;

import core.ClickHandler;

import world2.WorldUtil;

import de.dravonor.mcommons.lang.MLangManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * A Block which shows the user which area they are selecting via the ends of the box.
 */
public class SelectionBlock extends BlockWrapper {
    private static final TextFormatting resetColor = TextFormatting.RESET;
    private static final TextFormatting redColor = TextFormatting.DARK_RED;
    private static final TextFormatting greenColor = TextFormatting.DARK_GREEN;

    /**
     * Null whenever no frame is shown; restoreBlocks sets it back to null after putting every
     * saved block back.
     */
    @Nullable
    private static ArrayList<BlockSnapshot> blockSnapshots;
    @Nullable
    private static BlockPos firstPos;
    @Nullable
    private static BlockPos secondPos;
    /**
     * Inclusive box extents set by fillBox; resetSizes zeroes them whenever the frame or a
     * position is cleared, so 0 means no current box.
     */
    private static int sizeX;
    private static int sizeY;
    private static int sizeZ;
    @NotNull
    private final ClickHandler clickHandler;
    /**
     * Decides which static position this instance sets on placement and clears on removal.
     */
    private final SelectionType type;

    public SelectionBlock(SelectionType type) {
        super(type == SelectionType.TYPE_RED ? MBlocks.BLOCK_RED : MBlocks.BLOCK_GREEN);
        this.type = type;
        // Any click on either marker opens the scan view and records the click for that marker
        // kind.
        this.clickHandler = new ClickHandler(() -> {
            MCContainer.getViewManager().displayFrame(EView.VIEW_SCAN_STRUCTURE);
            MCContainer.getAnalyticsManager().trackItem(type.getMarker(), EItemTrackerLabel.BLOCK_CLICK);
        });
    }

    /**
     * Formats a block position with the "pos" translation, as the scan view does.
     */
    private static String formatPos(BlockPos pos) {
        return MLangManager.rep("pos", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Removes the marker blocks
     */
    public static void clearMarkers() {
        // Air is placed before handleRemoval nulls secondPos, because afterwards the position
        // would be lost; handleRemoval also restores the frame.
        if (secondPos != null) {
            WorldUtil.setBlock(secondPos, Blocks.field_150350_a);
        }
        ((SelectionBlock) BlockManager.getBlock(MBlocks.BLOCK_GREEN).get()).handleRemoval(WorldUtil.getWorld());
        if (firstPos != null) {
            WorldUtil.setBlock(firstPos, Blocks.field_150350_a);
        }
        ((SelectionBlock) BlockManager.getBlock(MBlocks.BLOCK_RED).get()).handleRemoval(WorldUtil.getWorld());
    }

    /**
     * Wrapper method to set first position
     */
    public static void setFirstPos(BlockPos pos) {
        // Placing at the same spot again returns early, so the frame is not torn down and rebuilt.
        // Otherwise the old frame is restored before the old marker is cleared, since the
        // snapshots belong to the old box.
        if (firstPos != null) {
            if (firstPos.equals(pos)) {
                return;
            }
            restoreBlocks();
            WorldUtil.setBlock(firstPos, Blocks.field_150350_a);
        }
        firstPos = pos;
        // The message key depends on whether the green marker already exists, and a hint to place
        // the green one follows while it is missing.
        WorldUtil.sendActionBar(MLangManager.get((secondPos == null ? "cha.first" : "cha.second")) + formatPos(firstPos) + ')');
        if (secondPos == null) {
            WorldUtil.sendActionBar(MLangManager.rep("cha.place", new Object[]{greenColor + MLangManager.get("cha.green") + resetColor}));
        }
        // The frame is drawn only once both corners are known.
        if (firstPos != null && secondPos != null) {
            fillBox();
        }
        // The view is told the new red position after any frame update.
        MCContainer.getViewManager().setPosRed(MinecraftUtil.convertPos(firstPos));
    }

    /**
     * Wrapper method to set second position
     */
    public static void setSecondPos(BlockPos pos) {
        if (secondPos != null) {
            if (secondPos.equals(pos)) {
                return;
            }
            restoreBlocks();
            WorldUtil.setBlock(secondPos, Blocks.field_150350_a);
        }
        secondPos = pos;
        // Same flow as setFirstPos, with the roles of the two markers swapped.
        WorldUtil.sendActionBar(MLangManager.get((firstPos == null ? "cha.first" : "cha.second")) + ' ' + formatPos(secondPos) + ')');
        if (firstPos == null) {
            WorldUtil.sendActionBar(MLangManager.rep("cha.place", new Object[]{redColor + MLangManager.get("cha.red") + resetColor}));
        }
        if (firstPos != null && secondPos != null) {
            fillBox();
        }
        MCContainer.getViewManager().setPosGreen(MinecraftUtil.convertPos(secondPos));
    }

    /**
     * Saves the blocks on the edges of the box and replaces them with frame markers
     */
    private static void fillBox() {
        // Called only when both positions are set, since it reads both without null checks.
        Block frame = BlockManager.getBlock(MBlocks.BLOCK_AREA).get();
        int minX, minY, minZ;
        int x1 = firstPos.func_177958_n();
        int y1 = firstPos.func_177956_o();
        int z1 = firstPos.func_177952_p();

        int x2 = secondPos.func_177958_n();
        int y2 = secondPos.func_177956_o();
        int z2 = secondPos.func_177952_p();

        //Set min values and sizes
        if (x1 < x2) {
            minX = x1;
            sizeX = x2 - x1 + 1;
        } else {
            minX = x2;
            sizeX = x1 - x2 + 1;
        }

        if (y1 < y2) {
            minY = y1;
            sizeY = y2 - y1 + 1;
        } else {
            minY = y2;
            sizeY = y1 - y2 + 1;
        }

        if (z1 < z2) {
            minZ = z1;
            sizeZ = z2 - z1 + 1;
        } else {
            minZ = z2;
            sizeZ = z1 - z2 + 1;
        }
        // The frame needs 4 * (sizeX - 2) + 4 * (sizeY - 2) + 4 * (sizeZ - 2) + 6 snapshots at
        // most, which is always below four times the size sum, so the list does not grow.
        blockSnapshots = new ArrayList<>(Math.max((sizeX + sizeY + sizeZ) * 4, 10));

        // Sizes are at least 1, so abs changes nothing. A 1x1x5 box (volume 5) is refused with the
        // "Small" message, while a 2x2x2 box (volume 8) passes; it has no inner edge blocks, so
        // only its six free corners are framed.
        if (Math.abs(sizeX) * Math.abs(sizeY) * Math.abs(sizeZ) > 7) {
            // Indices run from 1 to size - 2 so the ends of each edge, which are corners, are left
            // to the corner pass. Each snapshot is taken before its block is overwritten, so the
            // original block is what gets saved.
            for (int i = 1; i < sizeX - 1; i++) {
                blockSnapshots.add(new BlockSnapshot(minX + i, y1, z1)); // From (x1,y1,z1) to (x2,y1,z1)
                blockSnapshots.add(new BlockSnapshot(minX + i, y1, z2)); // Next edge
                blockSnapshots.add(new BlockSnapshot(minX + i, y2, z1)); //Next edge
                blockSnapshots.add(new BlockSnapshot(minX + i, y2, z2)); //Next edge
                WorldUtil.setBlock(minX + i, y1, z1, frame);
                WorldUtil.setBlock(minX + i, y1, z2, frame);
                WorldUtil.setBlock(minX + i, y2, z1, frame);
                WorldUtil.setBlock(minX + i, y2, z2, frame);
            }
            for (int i = 1; i < sizeY - 1; i++) {
                blockSnapshots.add(new BlockSnapshot(x1, minY + i, z1));
                blockSnapshots.add(new BlockSnapshot(x1, minY + i, z2));
                blockSnapshots.add(new BlockSnapshot(x2, minY + i, z1));
                blockSnapshots.add(new BlockSnapshot(x2, minY + i, z2));
                WorldUtil.setBlock(x1, minY + i, z1, frame);
                WorldUtil.setBlock(x1, minY + i, z2, frame);
                WorldUtil.setBlock(x2, minY + i, z1, frame);
                WorldUtil.setBlock(x2, minY + i, z2, frame);
            }
            for (int i = 1; i < sizeZ - 1; i++) {
                blockSnapshots.add(new BlockSnapshot(x1, y1, minZ + i));
                blockSnapshots.add(new BlockSnapshot(x1, y2, minZ + i));
                blockSnapshots.add(new BlockSnapshot(x2, y1, minZ + i));
                blockSnapshots.add(new BlockSnapshot(x2, y2, minZ + i));
                WorldUtil.setBlock(x1, y1, minZ + i, frame);
                WorldUtil.setBlock(x1, y2, minZ + i, frame);
                WorldUtil.setBlock(x2, y1, minZ + i, frame);
                WorldUtil.setBlock(x2, y2, minZ + i, frame);
            }
            // Corners other than the two marker positions
            int[][] points = new int[][]{{x1, y2, z2}, {x1, y2, z1}, {x1, y1, z2}, {x2, y1, z1}, {x2, y1, z2}, {x2, y2, z1}};
            Block block;
            // Only six corners are listed because (x1,y1,z1) and (x2,y2,z2) hold the markers.
            // Skipping markers and frame blocks matters when a size is 1: with x1 == x2 the corner
            // (x2,y2,z1) equals (x1,y2,z1), and the second visit finds frame and is skipped, so a
            // frame block is never saved as if it were original.
            for (int[] point : points) {
                if ((block = WorldUtil.getBlock(point[0], point[1], point[2])) != BlockManager.getBlock(MBlocks.BLOCK_RED).get() && block != BlockManager.getBlock(MBlocks.BLOCK_GREEN).get() && block != frame) {
                    blockSnapshots.add(new BlockSnapshot(point[0], point[1], point[2]));
                    WorldUtil.setBlock(point[0], point[1], point[2], frame);
                }
            }
            // Once the frame stands, the player is told to click either marker to continue.
            WorldUtil.sendActionBar(MLangManager.rep("cha.clickRedGreen", new Object[]{redColor + MLangManager.get("cha.red") + resetColor, greenColor + MLangManager.get("cha.green") + resetColor}));
        } else {
            // No frame is built and no snapshots are taken, yet blockSnapshots still holds an
            // empty list.
            WorldUtil.sendTranslated("Small");
        }
    }

    /**
     * Resets the first and second position together with their Size values
     */
    public static void resetPositions() {
        // Only the marker blocks and positions are cleared; frame snapshots stay until
        // restoreBlocks runs.
        if (firstPos != null) {
            WorldUtil.setBlock(firstPos, Blocks.field_150350_a);
            firstPos = null;
            resetSizes();
        }
        if (secondPos != null) {
            WorldUtil.setBlock(secondPos, Blocks.field_150350_a);
            secondPos = null;
            resetSizes();
        }
    }

    /**
     * Gets the {@linkplain #firstPos}
     *
     * @return the position marked red
     */
    @Nullable
    public static BlockPos getFirstPos() {
        return firstPos;
    }

    /**
     * Gets the {@linkplain #secondPos}
     *
     * @return the position marked green
     */
    @Nullable
    public static BlockPos getSecondPos() {
        return secondPos;
    }

    /**
     * Gets the selection size in x direction
     *
     * @return sizeX
     */
    public static int getSizeX() {
        return sizeX;
    }

    /**
     * Gets the selection size in y direction
     *
     * @return sizeY
     */
    public static int getSizeY() {
        return sizeY;
    }

    /**
     * Gets the selection size in z direction
     *
     * @return sizeZ
     */
    public static int getSizeZ() {
        return sizeZ;
    }

    /**
     * Restores all replaced blocks to their authentic form and sets {@code blockSnapshots} to {@code null}
     */
    public static void restoreBlocks() {
        // The null check makes repeated calls do nothing. Blocks are restored in the order they
        // were saved, and the sizes are zeroed because the box no longer exists.
        if (blockSnapshots != null) {
            for (BlockSnapshot snapshot : blockSnapshots) {
                snapshot.restore();
            }
            blockSnapshots = null;
            resetSizes();
        }
    }

    /**
     * Resets size values x,y,z to 0
     */
    public static void resetSizes() {
        sizeX = 0;
        sizeY = 0;
        sizeZ = 0;
    }

    /**
     * Checks if the position is within the world bounds and shows a message to the player if not
     * @param pos position to be placed in the world
     * @param type the type of the marker being placed
     * @return <code>true</code> if the position is within the bounds
     */
    public static boolean checkBounds(@NotNull BlockPos pos, SelectionType type) {
        // On failure the scan view is opened and shows a note with the formatted position and the
        // marker's translated name.
        if (!WorldUtil.isInBounds(pos)) {
            MCContainer.getViewManager().displayFrame(EView.VIEW_SCAN_STRUCTURE);
            String originClass = EURI.DIALOG + "checkBounds/";
            String message = MLangManager.rep("noteOutWorld", new Object[]{formatPos(pos), MLangManager.get(type.getTranslationKey())});
            MCContainer.getViewManager().makeNote(message, originClass);
            return false;
        }
        return true;
    }

    /**
     * Removing a marker this way clears its state through handleRemoval.
     */
    @Override
    public void func_176206_d(@NotNull World world, BlockPos pos, IBlockState state) {
        handleRemoval(world);
    }

    @Override
    public void func_180652_a(@NotNull World world, BlockPos pos, Explosion explosion) {
        // An explosion that destroys a marker clears its state the same way.
        handleRemoval(world);
    }

    /**
     * Resets and cleans up the position fields and the marker block
     *
     * @param world the world object
     */
    private void handleRemoval(World world) {
        // When world.field_72995_K is set the shared state is left as it is.
        if (world.field_72995_K) {
            return;
        }
        // restoreBlocks zeroes the sizes only when a frame exists, so resetSizes is called again
        // for the case where there is none. Only this marker's position is cleared; the other
        // marker and its position remain.
        restoreBlocks();
        resetSizes();
        if (type == SelectionType.TYPE_RED) {
            firstPos = null;
            MCContainer.getViewManager().setPosRed(null);
        } else {
            secondPos = null;
            MCContainer.getViewManager().setPosGreen(null);
        }
        MCContainer.getAnalyticsManager().trackItem(type.getMarker(), EItemTrackerLabel.BLOCK_REMOVE);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Every click is reported as handled.
        clickHandler.click();
        return true;
    }

    @Override
    public void func_180633_a(@NotNull World world, BlockPos pos, IBlockState state, EntityLivingBase base, ItemStack stack) {
        // Placement is routed by marker kind; the setters ignore a repeat placement at the same
        // position.
        if (world.field_72995_K) {
            return;
        }
        if (type == SelectionType.TYPE_RED) {
            setFirstPos(pos);
        } else {
            setSecondPos(pos);
        }
    }
}
