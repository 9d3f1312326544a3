/*
 * Keeps the current world, its chunk provider and the player in static fields, and offers block
 * reads and writes, registry names and player-relative helpers over them. setWorld must run before
 * any block method, since those dereference the world or chunk provider. Player methods instead do
 * nothing or return defaults while the player is null. Reads treat missing sections as the default
 * state of Blocks.field_150350_a, while setBlockState writes straight into section storage.
 */
package world2;

import org.jetbrains.annotations.NotNull;

import de.dravonor.mcommons.lang.MLangManager;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public final class WorldUtil {
    private static EntityPlayer player;
    private static World world;
    /**
     * Set together with the world in setWorld and used only by getChunk.
     */
    private static IChunkProvider chunkProvider;

    private WorldUtil() {
    }

    public static void sendTranslated(String key) {
        if (player != null)
            player.func_146105_b(new TextComponentString(MLangManager.get("cha." + key)), true);
    }

    public static void sendActionBar(@NotNull String message) {
        if (player != null)
            player.func_146105_b(new TextComponentString(message), true);
    }

    public static Block getBlock(int x, int y, int z) {
        IBlockState state = getBlockState(x, y, z);
        return state.func_177230_c();
    }

    @NotNull
    public static IBlockState getBlockState(int x, int y, int z) {
        // Chunk coordinates are x>>4 and z>>4, and x&15, z&15 the position inside; x = -1 falls in
        // chunk -1 at local 15.
        Chunk chunk = world.func_72964_e(x >> 4, z >> 4);
        ExtendedBlockStorage[] storageArray = chunk.func_76587_i();
        IBlockState iBlockState;
        // A y below 0 or past the section array, or a null section, yields the default state
        // instead of failing.
        if (y < 0 || y >> 4 >= storageArray.length) {
            iBlockState = Blocks.field_150350_a.func_176223_P();
        } else {
            ExtendedBlockStorage extendedblockstorage = storageArray[y >> 4];
            if (extendedblockstorage != null) {
                iBlockState = extendedblockstorage.func_177485_a(x & 15, y & 15, z & 15);
            } else {
                iBlockState = Blocks.field_150350_a.func_176223_P();
            }
        }
        return iBlockState;
    }

    public static int getMeta(int x, int y, int z) {
        IBlockState state = getBlockState(x, y, z);
        return state.func_177230_c().func_176201_c(state);
    }

    public static void setBlock(int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    public static void setBlockWithMeta(int x, int y, int z, Block block, int meta) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176203_a(meta));
    }

    public static void setBlock(@NotNull BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    static void setBlockState(int x, int y, int z, @NotNull IBlockState state) {
        Chunk chunk = getChunk(x, z);
        // y must index the section array; otherwise the access throws, which
        // PlacedBlock.placeBlock catches and records.
        ExtendedBlockStorage extendedblockstorage = chunk.func_76587_i()[y >> 4];
        if (extendedblockstorage == null) {
            ExtendedBlockStorage[] extendedStorageArray = chunk.func_76587_i();
            // A new section starts at y>>4<<4, so 64 for y = 70; its second argument is the
            // negation of world.field_73011_w.func_177495_o().
            ExtendedBlockStorage newStorage = new ExtendedBlockStorage(y >> 4 << 4, !world.field_73011_w.func_177495_o());
            extendedStorageArray[y >> 4] = newStorage;
            extendedblockstorage = newStorage;
        }
        // Writes into the section at y&15 and the other local coordinates, bypassing the world
        // setter that setBlock uses.
        extendedblockstorage.func_177484_a(x & 15, y & 15, z & 15, state);
    }

    public static Chunk getChunk(int x, int z) {
        return chunkProvider.func_186025_d(x >> 4, z >> 4);
    }

    public static String getBlockName(@NotNull BlockPos pos) {
        Block block = getBlockAt(pos);
        return getBlockName(block);
    }

    public static String getBlockName(@NotNull Block block) {
        ResourceLocation id = (ResourceLocation) Block.field_149771_c.func_177774_c(block);
        // replace removes every occurrence of "minecraft:", so names in other namespaces keep
        // their prefix.
        return id.toString().replace("minecraft:", "");
    }

    private static Block getBlockAt(BlockPos pos) {
        return getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).func_177230_c();
    }

    public static String getItemName(@NotNull Item item) {
        Object id = Item.field_150901_e.func_177774_c(item);
        // A missing registry name gives a descriptive string instead of null.
        return id == null ? "no name for: " + item : id.toString().replace("minecraft:", "");
    }

    public static boolean isInBounds(BlockPos pos) {
        // x and z must lie in [-30,000,000, 30,000,000) and y in [0, 256).
        return (pos.func_177958_n() >= -30000000) && (pos.func_177952_p() >= -30000000) && (pos.func_177958_n() < 30000000) && (pos.func_177952_p() < 30000000) && (pos.func_177956_o() >= 0) && (pos.func_177956_o() < 256);
    }

    public static int getRightDirection() {
        return (getPlayerDirection() + 1) % 4;
    }

    public static int getPlayerDirection() {
        if (player == null) return 0;
        // Scales the value by 4/360, adds 0.5, floors it and masks with 3 to get 0..3: 100 gives
        // floor(1.61) = 1, and -90 gives floor(-0.5) = -1, which & 3 turns into 3.
        return MathHelper.func_76128_c(player.field_70177_z * 4.0D / 360.0D + 0.5D) & 3;
    }

    public static int previousDirection(int direction) {
        // Adding 3 instead of subtracting 1 keeps the result non-negative, so 0 becomes 3.
        return (direction + 3) % 4;
    }

    public static int nextDirection(int direction) {
        return (direction + 1) % 4;
    }

    public static BlockPos getPlayerPosition() {
        if (player == null)
            return new BlockPos(0, 0, 0);
        BlockPos pos = player.func_180425_c();
        // For integer coordinates Math.round(n - 0.5) returns n because halves round up: 4.5
        // becomes 5 and -3.5 becomes -3.
        return new BlockPos((int) Math.round(pos.func_177958_n() - 0.5), (int) Math.round(pos.func_177956_o() - 0.5), (int) Math.round(pos.func_177952_p() - 0.5));
    }

    public static void dropItem(@NotNull Item item) {
        if (player != null)
            player.func_145779_a(item, 1);
    }

    public static World getWorld() {
        return world;
    }

    public static void setWorld(World world) {
        WorldUtil.world = world;
        // The chunk provider is replaced together with the world, so after this call the two
        // belong together.
        chunkProvider = WorldUtil.world.func_72863_F();
    }

    public static EntityPlayer getPlayer() {
        return player;
    }

    public static void setPlayer(EntityPlayer player) {
        WorldUtil.player = player;
    }
}
