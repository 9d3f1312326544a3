/*
 * Scans a structure with a hand-held item. A click on a block first checks that the world's
 * field_72995_K flag is false. If the block is ISMMain.blockArea, the click stores the world, the
 * clicked position and Util.getDir(player) in static fields and constructs a FrameWriter; any
 * other block opens an error FrameInfo. write(boolean) later reads those statics, has Tools.size
 * compute the extent, moves x and z to the area's minimum corner, optionally removes the area,
 * then runs CheckBlocks, WriterUtil counting and info, getArrayValues, encryption and temp-file
 * deletion. It finishes by closing and resetting FrameWriter. All state is static, so a click must
 * come before write, and only one pending scan setup exists at a time.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameInfo;
import de.dravonor.ism.gui.frames.FrameWriter;
import de.dravonor.ism.tools.Tools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item subclass whose instances carry no state of their own. The click handler is an instance
 * override, but everything it learns goes into static fields. The static write method reads them,
 * so write can run without a reference to the item that was clicked.
 */
public class ItemWriter extends Item {

    /**
     * Set only by the click handler when the clicked block is ISMMain.blockArea. It stays null
     * until the first accepted click, so a write before any such click passes null on to
     * Tools.size and every later step.
     */
    private static World world;
    /**
     * dir comes from Util.getDir(player), and x, y, z from the clicked position. write overwrites
     * x and z in place with the minimum-corner values, so afterwards they no longer hold the
     * clicked position. A second write without a new click starts from the shifted values and
     * subtracts again. write never changes y or dir.
     */
    private static int dir, x, y, z;

    /**
     * Override of Item's use-on-block hook, which receives the held stack, the player, the world,
     * the clicked BlockPos, the face and the hit point. Only player, tmpWorld and pos are read
     * here; stack, side and the three hit values are ignored. Every path, including the one where
     * the guard below skips the body, returns false.
     */
    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World tmpWorld, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The whole body runs only when tmpWorld.field_72995_K is false. When it is true, nothing
        // is stored and no frame opens, and the method falls straight through to return false.
        if (!tmpWorld.field_72995_K) {
            // The position is split into three ints through pos's three coordinate getters and
            // passed to Util.getBlock. The result is compared by reference (==) with the single
            // ISMMain.blockArea instance, so only that exact block object counts as a match.
            if (Util.getBlock(tmpWorld, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) == ISMMain.blockArea) {
                // The player's direction is taken at click time, not at write time. Turning
                // between the click and the write does not change which way the area is measured
                // or shifted.
                dir = Util.getDir(player);
                // The world is kept in a static field because write is static and takes only the
                // remove flag. It has no other way to reach the world the player clicked in.
                world = tmpWorld;
                // func_177958_n, func_177956_o and func_177952_p fill x, y and z in that order,
                // the same order the getBlock call above uses. All four statics are assigned
                // before the frame is constructed, so anything the frame starts sees the new
                // position.
                x = pos.func_177958_n();
                y = pos.func_177956_o();
                z = pos.func_177952_p();
                // The new FrameWriter is not kept in any variable. write later reaches the frame
                // through the static FrameWriter.close and FrameWriter.resetInfo calls, not
                // through this reference.
                new FrameWriter();
            } else {
                // On a wrong block none of the statics change. Values from an earlier accepted
                // click stay in place, and a write triggered afterwards would still use that older
                // position, direction and world.
                new FrameInfo("Error: clicked on wrong block", "You must click on the block Area to scan a structure. Please watch a tutorial how to scan one or contact me.");
            }
        }
        // The same false value is returned whether the area block was found, a different block was
        // clicked, or the guard skipped everything.
        return false;
    }

    /**
     * Static entry point. It relies on a prior accepted click for world, dir, x, y and z, and on
     * Tools.size to fill Tools.sizeX and Tools.sizeZ. The remove flag only decides whether
     * Tools.remove runs; the size, shift, scan, encryption and frame cleanup happen either way.
     */
    public static void write(boolean remove) {
        // Must run before the shift below, because that shift reads Tools.sizeX and Tools.sizeZ,
        // which this call computes. It receives the clicked position and dir, not the minimum
        // corner.
        Tools.size(world, x, y, z, dir);
        // move the origin to the minimum corner of the scanned area
        if (dir == 0) {
            x = x - Tools.sizeX + 1;
        } else if (dir == 1) {
            // dir 1 shifts both axes. Example: x = 100, z = 50, sizeX = 5, sizeZ = 3 give x = 96
            // and z = 48, covering 96..100 and 48..50.
            x = x - Tools.sizeX + 1;
            z = z - Tools.sizeZ + 1;
        } else if (dir == 2) {
            // dir 2 shifts only z, by the same formula. Example: z = 50 with sizeZ = 3 gives 48,
            // while x keeps its clicked value.
            z = z - Tools.sizeZ + 1;
        }
        // Tools.remove runs only when the caller passes true. It gets the shifted corner, not the
        // clicked block, and receives no direction or size arguments.
        if (remove) {
            Tools.remove(world, x, y, z);
        }
        // Sets the CheckBlocks flags that getArrayValues reads one by one. It has to run before
        // the getArrayValues call below; otherwise those reads would see whatever the flags held
        // before.
        CheckBlocks.checkBlocks(world, x, y, z);
        // Uses the same minimum corner as the other scan steps, so every WriterUtil call in this
        // method shares one origin.
        WriterUtil.count(world, x, y, z);
        // Takes no arguments, so it works with whatever state WriterUtil holds at this point,
        // after count has run.
        WriterUtil.writeInfo();
        // Passes the current statics as arguments. getArrayValues itself reads no ItemWriter
        // fields: its parameters carry the same names and shadow them.
        getArrayValues(world, x, y, z);
        // A failure in encryptFile is printed and shown in an info frame. The temp file is then
        // kept and the frame still closed, so no exception leaves write from this step.
        try {
            // Takes no arguments, so it operates on what the WriterUtil calls earlier in this
            // method have produced. The same catch also covers the deleteFile call after it, so a
            // failure while deleting shows the same error frame.
            WriterUtil.encryptFile();
            // The name is taken from Util.getFileName() at this moment, with the .ism-temp suffix and
            // a path relative to the folder myStructures. This step runs only after encryption
            // succeeded.
            WriterUtil.deleteFile("myStructures/" + Util.getFileName() + ".ism-temp");
        } catch (Exception e) {
            e.printStackTrace();
            new FrameInfo("Error: structure could not be saved", "The scanned data was kept in the temporary file in the folder myStructures.");
        }
        // Both frame calls sit after the try/catch, so they run whether encryption and deletion
        // succeed or fail. An exception thrown by an earlier step, such as Tools.size or
        // getArrayValues, leaves write before this point, and the frame is then neither closed nor
        // reset.
        FrameWriter.close();
        FrameWriter.resetInfo();
    }

    /**
     * Public and static, so it can be called with any origin, not only the one write computes. It
     * reads only the CheckBlocks flags and its own parameters. Each if below is independent, with
     * no else, so any number of calls can fire in one run. A false flag skips its call entirely.
     * The calls run in the order written, so moving a line changes the order in which WriterUtil
     * receives them.
     */
    public static void getArrayValues(World world, int x, int y, int z) {
        // Hands the world and origin to WriterUtil before any readBlocks or specialBlocks call.
        // The reads that follow take no coordinates, so they depend on this call having run first.
        WriterUtil.setDatas(world, x, y, z);
        // Three-argument form: a name, a Blocks constant and a number. The lava entry at the end
        // of the method uses the same shape with 0.
        if (CheckBlocks.water) WriterUtil.readBlocks("water", Blocks.field_150355_j, 0);
        // Two-argument form with only a name and a Blocks constant, used by this run of entries
        // through command_block apart from water. The three- and four-argument overloads appear
        // further down.
        if (CheckBlocks.stone) WriterUtil.readBlocks("stone", Blocks.field_150348_b);
        if (CheckBlocks.grass) WriterUtil.readBlocks("grass", Blocks.field_150349_c);
        if (CheckBlocks.cobblestone) WriterUtil.readBlocks("cobblestone", Blocks.field_150347_e);
        if (CheckBlocks.bedrock) WriterUtil.readBlocks("bedrock", Blocks.field_150357_h);
        if (CheckBlocks.gold_ore) WriterUtil.readBlocks("gold_ore", Blocks.field_150352_o);
        if (CheckBlocks.iron_ore) WriterUtil.readBlocks("iron_ore", Blocks.field_150366_p);
        if (CheckBlocks.coal_ore) WriterUtil.readBlocks("coal_ore", Blocks.field_150365_q);
        if (CheckBlocks.sponge) WriterUtil.readBlocks("sponge", Blocks.field_150360_v);
        if (CheckBlocks.glass) WriterUtil.readBlocks("glass", Blocks.field_150359_w);
        if (CheckBlocks.lapis_ore) WriterUtil.readBlocks("lapis_ore", Blocks.field_150369_x);
        if (CheckBlocks.lapis_block) WriterUtil.readBlocks("lapis_block", Blocks.field_150368_y);
        if (CheckBlocks.gold_block) WriterUtil.readBlocks("gold_block", Blocks.field_150340_R);
        if (CheckBlocks.iron_block) WriterUtil.readBlocks("iron_block", Blocks.field_150339_S);
        if (CheckBlocks.brick_block) WriterUtil.readBlocks("brick_block", Blocks.field_150336_V);
        if (CheckBlocks.bookshelf) WriterUtil.readBlocks("bookshelf", Blocks.field_150342_X);
        if (CheckBlocks.mossy_cobblestone) WriterUtil.readBlocks("mossy_cobblestone", Blocks.field_150341_Y);
        if (CheckBlocks.obsidian) WriterUtil.readBlocks("obsidian", Blocks.field_150343_Z);
        if (CheckBlocks.diamond_ore) WriterUtil.readBlocks("diamond_ore", Blocks.field_150482_ag);
        if (CheckBlocks.diamond_block) WriterUtil.readBlocks("diamond_block", Blocks.field_150484_ah);
        if (CheckBlocks.redstone_ore) WriterUtil.readBlocks("redstone_ore", Blocks.field_150450_ax);
        if (CheckBlocks.ice) WriterUtil.readBlocks("ice", Blocks.field_150432_aD);
        if (CheckBlocks.clay) WriterUtil.readBlocks("clay", Blocks.field_150435_aG);
        if (CheckBlocks.netherrack) WriterUtil.readBlocks("netherrack", Blocks.field_150424_aL);
        if (CheckBlocks.soul_sand) WriterUtil.readBlocks("soul_sand", Blocks.field_150425_aM);
        if (CheckBlocks.glowstone) WriterUtil.readBlocks("glowstone", Blocks.field_150426_aN);
        if (CheckBlocks.melon_block) WriterUtil.readBlocks("melon_block", Blocks.field_150440_ba);
        if (CheckBlocks.mycelium) WriterUtil.readBlocks("mycelium", Blocks.field_150391_bh);
        if (CheckBlocks.nether_brick) WriterUtil.readBlocks("nether_brick", Blocks.field_150385_bj);
        if (CheckBlocks.end_stone) WriterUtil.readBlocks("end_stone", Blocks.field_150377_bs);
        if (CheckBlocks.emerald_ore) WriterUtil.readBlocks("emerald_ore", Blocks.field_150412_bA);
        if (CheckBlocks.emerald_block) WriterUtil.readBlocks("emerald_block", Blocks.field_150475_bE);
        if (CheckBlocks.quartz_ore) WriterUtil.readBlocks("quartz_ore", Blocks.field_150449_bY);
        if (CheckBlocks.coal_block) WriterUtil.readBlocks("coal_block", Blocks.field_150402_ci);
        if (CheckBlocks.packed_ice) WriterUtil.readBlocks("packed_ice", Blocks.field_150403_cj);
        // The run of two-argument calls continues past the plain building blocks to the redstone
        // and utility blocks. Several names here, such as stone_slab, cauldron and
        // stained_glass_pane, come back later in three-argument form with numbers.
        if (CheckBlocks.web) WriterUtil.readBlocks("web", Blocks.field_150321_G);
        if (CheckBlocks.nether_brick_fence) WriterUtil.readBlocks("nether_brick_fence", Blocks.field_150386_bk);
        if (CheckBlocks.redstone_lamp) WriterUtil.readBlocks("redstone_lamp", Blocks.field_150379_bu);
        if (CheckBlocks.lit_redstone_lamp) WriterUtil.readBlocks("lit_redstone_lamp", Blocks.field_150374_bv);
        if (CheckBlocks.noteblock) WriterUtil.readBlocks("noteblock", Blocks.field_150323_B);
        if (CheckBlocks.redstone_block) WriterUtil.readBlocks("redstone_block", Blocks.field_150451_bX);
        if (CheckBlocks.redstone_wire) WriterUtil.readBlocks("redstone_wire", Blocks.field_150488_af);
        if (CheckBlocks.brewing_stand) WriterUtil.readBlocks("brewing_stand", Blocks.field_150382_bo);
        if (CheckBlocks.cauldron) WriterUtil.readBlocks("cauldron", Blocks.field_150383_bp);
        if (CheckBlocks.beacon) WriterUtil.readBlocks("beacon", Blocks.field_150461_bJ);
        if (CheckBlocks.tnt) WriterUtil.readBlocks("tnt", Blocks.field_150335_W);
        if (CheckBlocks.cactus) WriterUtil.readBlocks("cactus", Blocks.field_150434_aF);
        if (CheckBlocks.crafting_table) WriterUtil.readBlocks("crafting_table", Blocks.field_150462_ai);
        if (CheckBlocks.jukebox) WriterUtil.readBlocks("jukebox", Blocks.field_150421_aI);
        if (CheckBlocks.iron_bars) WriterUtil.readBlocks("iron_bars", Blocks.field_150411_aY);
        // The two-argument slab lines use the same Blocks constants as the numbered slab lines
        // further down. The same block object therefore reaches WriterUtil both with and without a
        // number, each guarded by its own flag.
        if (CheckBlocks.double_wooden_slab) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw);
        if (CheckBlocks.double_stone_slab) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T);
        if (CheckBlocks.wooden_slab) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx);
        if (CheckBlocks.stone_slab) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U);
        if (CheckBlocks.cake) WriterUtil.readBlocks("cake", Blocks.field_150414_aQ);
        if (CheckBlocks.hardened_clay) WriterUtil.readBlocks("hardened_clay", Blocks.field_150405_ch);
        if (CheckBlocks.enchanting_table) WriterUtil.readBlocks("enchanting_table", Blocks.field_150381_bn);
        if (CheckBlocks.stained_glass_pane) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co);
        if (CheckBlocks.glass_pane) WriterUtil.readBlocks("glass_pane", Blocks.field_150410_aZ);
        if (CheckBlocks.command_block) WriterUtil.readBlocks("command_block", Blocks.field_150483_bI);
        // cobblestone_wall appears here with 0 and again with 1 in a later line, under separate
        // flags. Both calls pass the same name and the same Blocks constant.
        if (CheckBlocks.cobblestone_wall) WriterUtil.readBlocks("cobblestone_wall", Blocks.field_150463_bK, 0);
        // Both dirt lines pass the name "dirt" and the same constant. Only the number differs, and
        // the flag dirt2 controls the call with 2.
        if (CheckBlocks.dirt) WriterUtil.readBlocks("dirt", Blocks.field_150346_d, 0);
        if (CheckBlocks.dirt2) WriterUtil.readBlocks("dirt", Blocks.field_150346_d, 2);
        // The numbered planks lines cover 1 to 5 in a row here. The call with 0 sits much later,
        // under the flag planks without a suffix, so WriterUtil receives planks 0 after the
        // others.
        if (CheckBlocks.planks1) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 1);
        if (CheckBlocks.planks2) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 2);
        if (CheckBlocks.planks3) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 3);
        if (CheckBlocks.planks4) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 4);
        if (CheckBlocks.planks5) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 5);
        // sandstone 1 and 2 come here, and sandstone 0 comes later under the flag sandstone. The
        // flag names on these lines end in the number they pass.
        if (CheckBlocks.sandstone1) WriterUtil.readBlocks("sandstone", Blocks.field_150322_A, 1);
        if (CheckBlocks.sandstone2) WriterUtil.readBlocks("sandstone", Blocks.field_150322_A, 2);
        // Sixteen wool calls, 0 to 15, share the name "wool" and one constant. The unsuffixed flag
        // wool stands for 0, and wool1 to wool15 carry their numbers in their names.
        if (CheckBlocks.wool) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 0);
        if (CheckBlocks.wool1) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 1);
        if (CheckBlocks.wool2) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 2);
        if (CheckBlocks.wool3) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 3);
        if (CheckBlocks.wool4) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 4);
        if (CheckBlocks.wool5) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 5);
        if (CheckBlocks.wool6) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 6);
        if (CheckBlocks.wool7) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 7);
        if (CheckBlocks.wool8) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 8);
        if (CheckBlocks.wool9) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 9);
        if (CheckBlocks.wool10) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 10);
        if (CheckBlocks.wool11) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 11);
        if (CheckBlocks.wool12) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 12);
        if (CheckBlocks.wool13) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 13);
        if (CheckBlocks.wool14) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 14);
        if (CheckBlocks.wool15) WriterUtil.readBlocks("wool", Blocks.field_150325_L, 15);
        // monster_egg 0 to 5, six calls under one name and one constant, with the number as the
        // only difference.
        if (CheckBlocks.monster_egg) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 0);
        if (CheckBlocks.monster_egg1) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 1);
        if (CheckBlocks.monster_egg2) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 2);
        if (CheckBlocks.monster_egg3) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 3);
        if (CheckBlocks.monster_egg4) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 4);
        if (CheckBlocks.monster_egg5) WriterUtil.readBlocks("monster_egg", Blocks.field_150418_aU, 5);
        // stained_glass 1 to 15 here. The matching 0 call sits later under the flag stained_glass.
        if (CheckBlocks.stained_glass1) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 1);
        if (CheckBlocks.stained_glass2) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 2);
        if (CheckBlocks.stained_glass3) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 3);
        if (CheckBlocks.stained_glass4) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 4);
        if (CheckBlocks.stained_glass5) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 5);
        if (CheckBlocks.stained_glass6) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 6);
        if (CheckBlocks.stained_glass7) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 7);
        if (CheckBlocks.stained_glass8) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 8);
        if (CheckBlocks.stained_glass9) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 9);
        if (CheckBlocks.stained_glass10) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 10);
        if (CheckBlocks.stained_glass11) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 11);
        if (CheckBlocks.stained_glass12) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 12);
        if (CheckBlocks.stained_glass13) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 13);
        if (CheckBlocks.stained_glass14) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 14);
        if (CheckBlocks.stained_glass15) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 15);
        // stonebrick 1 to 3 here, with stonebrick 0 later under the unsuffixed flag.
        if (CheckBlocks.stonebrick1) WriterUtil.readBlocks("stonebrick", Blocks.field_150417_aV, 1);
        if (CheckBlocks.stonebrick2) WriterUtil.readBlocks("stonebrick", Blocks.field_150417_aV, 2);
        if (CheckBlocks.stonebrick3) WriterUtil.readBlocks("stonebrick", Blocks.field_150417_aV, 3);
        if (CheckBlocks.cobblestone_wall1) WriterUtil.readBlocks("cobblestone_wall", Blocks.field_150463_bK, 1);
        // stained_hardened_clay 1 to 15 use a constant different from the one the hardened_clay
        // line passes above. The 0 call for this name sits later under the flag
        // stained_hardened_clay.
        if (CheckBlocks.stained_hardened_clay1) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 1);
        if (CheckBlocks.stained_hardened_clay2) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 2);
        if (CheckBlocks.stained_hardened_clay3) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 3);
        if (CheckBlocks.stained_hardened_clay4) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 4);
        if (CheckBlocks.stained_hardened_clay5) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 5);
        if (CheckBlocks.stained_hardened_clay6) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 6);
        if (CheckBlocks.stained_hardened_clay7) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 7);
        if (CheckBlocks.stained_hardened_clay8) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 8);
        if (CheckBlocks.stained_hardened_clay9) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 9);
        if (CheckBlocks.stained_hardened_clay10) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 10);
        if (CheckBlocks.stained_hardened_clay11) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 11);
        if (CheckBlocks.stained_hardened_clay12) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 12);
        if (CheckBlocks.stained_hardened_clay13) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 13);
        if (CheckBlocks.stained_hardened_clay14) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 14);
        if (CheckBlocks.stained_hardened_clay15) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 15);
        // stone_slab 1 to 15 reuse the constant from the two-argument stone_slab line. Both forms
        // can fire in the same run if both flags are set.
        if (CheckBlocks.stone_slab1) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 1);
        if (CheckBlocks.stone_slab2) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 2);
        if (CheckBlocks.stone_slab3) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 3);
        if (CheckBlocks.stone_slab4) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 4);
        if (CheckBlocks.stone_slab5) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 5);
        if (CheckBlocks.stone_slab6) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 6);
        if (CheckBlocks.stone_slab7) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 7);
        if (CheckBlocks.stone_slab8) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 8);
        if (CheckBlocks.stone_slab9) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 9);
        if (CheckBlocks.stone_slab10) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 10);
        if (CheckBlocks.stone_slab11) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 11);
        if (CheckBlocks.stone_slab12) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 12);
        if (CheckBlocks.stone_slab13) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 13);
        if (CheckBlocks.stone_slab14) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 14);
        if (CheckBlocks.stone_slab15) WriterUtil.readBlocks("stone_slab", Blocks.field_150333_U, 15);
        // The wooden_slab numbers listed are 1 to 5 and 8 to 13, each under a flag of the same
        // suffix, all sharing the constant of the two-argument wooden_slab line.
        if (CheckBlocks.wooden_slab1) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 1);
        if (CheckBlocks.wooden_slab2) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 2);
        if (CheckBlocks.wooden_slab3) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 3);
        if (CheckBlocks.wooden_slab4) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 4);
        if (CheckBlocks.wooden_slab5) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 5);
        if (CheckBlocks.wooden_slab8) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 8);
        if (CheckBlocks.wooden_slab9) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 9);
        if (CheckBlocks.wooden_slab10) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 10);
        if (CheckBlocks.wooden_slab11) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 11);
        if (CheckBlocks.wooden_slab12) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 12);
        if (CheckBlocks.wooden_slab13) WriterUtil.readBlocks("wooden_slab", Blocks.field_150376_bx, 13);
        // double_stone_slab numbers listed are 1 and 3 to 8. double_wooden_slab in the lines after
        // them covers 1 to 5.
        if (CheckBlocks.double_stone_slab1) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 1);
        if (CheckBlocks.double_stone_slab3) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 3);
        if (CheckBlocks.double_stone_slab4) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 4);
        if (CheckBlocks.double_stone_slab5) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 5);
        if (CheckBlocks.double_stone_slab6) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 6);
        if (CheckBlocks.double_stone_slab7) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 7);
        if (CheckBlocks.double_stone_slab8) WriterUtil.readBlocks("double_stone_slab", Blocks.field_150334_T, 8);
        if (CheckBlocks.double_wooden_slab1) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw, 1);
        if (CheckBlocks.double_wooden_slab2) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw, 2);
        if (CheckBlocks.double_wooden_slab3) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw, 3);
        if (CheckBlocks.double_wooden_slab4) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw, 4);
        if (CheckBlocks.double_wooden_slab5) WriterUtil.readBlocks("double_wooden_slab", Blocks.field_150373_bw, 5);

        // quartz_block 0 to 4. Here the unsuffixed flag quartz_block carries 0 and the suffixed
        // ones carry 1 to 4.
        if (CheckBlocks.quartz_block) WriterUtil.readBlocks("quartz_block", Blocks.field_150371_ca, 0);
        if (CheckBlocks.quartz_block1) WriterUtil.readBlocks("quartz_block", Blocks.field_150371_ca, 1);
        if (CheckBlocks.quartz_block2) WriterUtil.readBlocks("quartz_block", Blocks.field_150371_ca, 2);
        if (CheckBlocks.quartz_block3) WriterUtil.readBlocks("quartz_block", Blocks.field_150371_ca, 3);
        if (CheckBlocks.quartz_block4) WriterUtil.readBlocks("quartz_block", Blocks.field_150371_ca, 4);

        // stained_glass_pane 1 to 15 share the constant of the two-argument stained_glass_pane
        // line.
        if (CheckBlocks.stained_glass_pane1) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 1);
        if (CheckBlocks.stained_glass_pane2) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 2);
        if (CheckBlocks.stained_glass_pane3) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 3);
        if (CheckBlocks.stained_glass_pane4) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 4);
        if (CheckBlocks.stained_glass_pane5) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 5);
        if (CheckBlocks.stained_glass_pane6) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 6);
        if (CheckBlocks.stained_glass_pane7) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 7);
        if (CheckBlocks.stained_glass_pane8) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 8);
        if (CheckBlocks.stained_glass_pane9) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 9);
        if (CheckBlocks.stained_glass_pane10) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 10);
        if (CheckBlocks.stained_glass_pane11) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 11);
        if (CheckBlocks.stained_glass_pane12) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 12);
        if (CheckBlocks.stained_glass_pane13) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 13);
        if (CheckBlocks.stained_glass_pane14) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 14);
        if (CheckBlocks.stained_glass_pane15) WriterUtil.readBlocks("stained_glass_pane", Blocks.field_150397_co, 15);

        // leaves 3 to 7 and 12 here, with leaves 0 later under the flag leaves. newleaves uses a
        // second constant and lists 4 and 5.
        if (CheckBlocks.leaves3) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 3);
        if (CheckBlocks.leaves4) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 4);
        if (CheckBlocks.leaves5) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 5);
        if (CheckBlocks.leaves6) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 6);
        if (CheckBlocks.leaves7) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 7);
        if (CheckBlocks.leaves12) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 12);
        if (CheckBlocks.newleaves4) WriterUtil.readBlocks("newleaves", Blocks.field_150361_u, 4);
        if (CheckBlocks.newleaves5) WriterUtil.readBlocks("newleaves", Blocks.field_150361_u, 5);
        // farmland lists only 0 and 7.
        if (CheckBlocks.farmland) WriterUtil.readBlocks("farmland", Blocks.field_150458_ak, 0);
        if (CheckBlocks.farmland7) WriterUtil.readBlocks("farmland", Blocks.field_150458_ak, 7);
        // These log lines pass 0 to 3 and 12 to 15 without a string. log 4 to 11 appear later with
        // four-value strings, so the same name and constant go through two overloads depending on
        // the number.
        if (CheckBlocks.log) WriterUtil.readBlocks("log", Blocks.field_150364_r, 0);
        if (CheckBlocks.log1) WriterUtil.readBlocks("log", Blocks.field_150364_r, 1);
        if (CheckBlocks.log2) WriterUtil.readBlocks("log", Blocks.field_150364_r, 2);
        if (CheckBlocks.log3) WriterUtil.readBlocks("log", Blocks.field_150364_r, 3);
        if (CheckBlocks.log12) WriterUtil.readBlocks("log", Blocks.field_150364_r, 12);
        if (CheckBlocks.log13) WriterUtil.readBlocks("log", Blocks.field_150364_r, 13);
        if (CheckBlocks.log14) WriterUtil.readBlocks("log", Blocks.field_150364_r, 14);
        if (CheckBlocks.log15) WriterUtil.readBlocks("log", Blocks.field_150364_r, 15);
        if (CheckBlocks.newlog) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 0);
        if (CheckBlocks.newlog1) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 1);
        // piston and sticky_piston pass 0 and 1 here, 8 and 9 a little later, and 2 to 5 and 10 to
        // 13 further down with strings. The same split applies to dropper and dispenser for 0 and
        // 1 against 2 to 5.
        if (CheckBlocks.piston) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 0);
        if (CheckBlocks.piston1) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 1);
        if (CheckBlocks.sticky_piston) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 0);
        if (CheckBlocks.sticky_piston1) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 1);
        if (CheckBlocks.dropper) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 0);
        if (CheckBlocks.dropper1) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 1);
        if (CheckBlocks.dispenser) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 0);
        if (CheckBlocks.dispenser1) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 1);
        // skull is read with 1 only.
        if (CheckBlocks.skull1) WriterUtil.readBlocks("skull", Blocks.field_150465_bP, 1);
        // cauldron 1 to 3 share the constant of the two-argument cauldron line.
        if (CheckBlocks.cauldron1) WriterUtil.readBlocks("cauldron", Blocks.field_150383_bp, 1);
        if (CheckBlocks.cauldron2) WriterUtil.readBlocks("cauldron", Blocks.field_150383_bp, 2);
        if (CheckBlocks.cauldron3) WriterUtil.readBlocks("cauldron", Blocks.field_150383_bp, 3);
        // daylight_detector 0 to 15, sixteen calls with no string, one per flag suffix.
        if (CheckBlocks.daylight_detector) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 0);
        if (CheckBlocks.daylight_detector1) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 1);
        if (CheckBlocks.daylight_detector2) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 2);
        if (CheckBlocks.daylight_detector3) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 3);
        if (CheckBlocks.daylight_detector4) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 4);
        if (CheckBlocks.daylight_detector5) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 5);
        if (CheckBlocks.daylight_detector6) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 6);
        if (CheckBlocks.daylight_detector7) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 7);
        if (CheckBlocks.daylight_detector8) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 8);
        if (CheckBlocks.daylight_detector9) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 9);
        if (CheckBlocks.daylight_detector10) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 10);
        if (CheckBlocks.daylight_detector11) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 11);
        if (CheckBlocks.daylight_detector12) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 12);
        if (CheckBlocks.daylight_detector13) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 13);
        if (CheckBlocks.daylight_detector14) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 14);
        if (CheckBlocks.daylight_detector15) WriterUtil.readBlocks("daylight_detector", Blocks.field_150453_bW, 15);
        // hopper 0 here, with hopper 2 to 5 later in four-argument form.
        if (CheckBlocks.hopper) WriterUtil.readBlocks("hopper", Blocks.field_150438_bZ, 0);
        if (CheckBlocks.piston8) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 8);
        if (CheckBlocks.piston9) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 9);
        if (CheckBlocks.sticky_piston8) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 8);
        if (CheckBlocks.sticky_piston9) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 9);
        // hay_block 0 here, with 4 and 8 later alongside strings.
        if (CheckBlocks.hay_block) WriterUtil.readBlocks("hay_block", Blocks.field_150407_cf, 0);
        // The unsuffixed flags in this stretch each pass 0, for names whose other numbers appeared
        // earlier.
        if (CheckBlocks.leaves) WriterUtil.readBlocks("leaves", Blocks.field_150362_t, 0);
        if (CheckBlocks.stained_hardened_clay) WriterUtil.readBlocks("stained_hardened_clay", Blocks.field_150406_ce, 0);
        if (CheckBlocks.stained_glass) WriterUtil.readBlocks("stained_glass", Blocks.field_150399_cn, 0);
        if (CheckBlocks.sandstone) WriterUtil.readBlocks("sandstone", Blocks.field_150322_A, 0);
        if (CheckBlocks.planks) WriterUtil.readBlocks("planks", Blocks.field_150344_f, 0);
        if (CheckBlocks.stonebrick) WriterUtil.readBlocks("stonebrick", Blocks.field_150417_aV, 0);
        // Both mushroom block names pass 0, 5 and 10 to 15 here without strings. Their 1 to 4 and
        // 6 to 9 come later in four-argument form.
        if (CheckBlocks.brown_mushroom_block) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 0);
        if (CheckBlocks.brown_mushroom_block5) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 5);
        if (CheckBlocks.brown_mushroom_block10) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 10);
        if (CheckBlocks.brown_mushroom_block11) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 11);
        if (CheckBlocks.brown_mushroom_block12) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 12);
        if (CheckBlocks.brown_mushroom_block13) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 13);
        if (CheckBlocks.brown_mushroom_block14) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 14);
        if (CheckBlocks.brown_mushroom_block15) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 15);
        if (CheckBlocks.red_mushroom_block) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 0);
        if (CheckBlocks.red_mushroom_block5) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 5);
        if (CheckBlocks.red_mushroom_block10) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 10);
        if (CheckBlocks.red_mushroom_block11) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 11);
        if (CheckBlocks.red_mushroom_block12) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 12);
        if (CheckBlocks.red_mushroom_block13) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 13);
        if (CheckBlocks.red_mushroom_block14) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 14);
        if (CheckBlocks.red_mushroom_block15) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 15);
        // mob_spawner is read with 2 only.
        if (CheckBlocks.mob_spawner2) WriterUtil.readBlocks("mob_spawner", Blocks.field_150474_ac, 2);
        // flower_pot 0 to 9. These flags carry the suffix 0 explicitly, unlike most unsuffixed
        // zero flags above.
        if (CheckBlocks.flower_pot0) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 0);
        if (CheckBlocks.flower_pot1) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 1);
        if (CheckBlocks.flower_pot2) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 2);
        if (CheckBlocks.flower_pot3) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 3);
        if (CheckBlocks.flower_pot4) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 4);
        if (CheckBlocks.flower_pot5) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 5);
        if (CheckBlocks.flower_pot6) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 6);
        if (CheckBlocks.flower_pot7) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 7);
        if (CheckBlocks.flower_pot8) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 8);
        if (CheckBlocks.flower_pot9) WriterUtil.readBlocks("flower_pot", Blocks.field_150457_bL, 9);

        // First use of the four-argument form: a name, a constant, a number and a string of four
        // comma-separated values. For oak_stairs 0 to 3 each string holds the same values 2, 1, 3,
        // 0 as a left rotation of the others, ending in the number passed. Example: 0 gets
        // "2,1,3,0" and 2 gets "1,3,0,2", which is 0's string shifted left by one. Following first
        // entries gives the cycle 0→2→1→3→0.
        if (CheckBlocks.oak_stairs) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 0, "2,1,3,0");
        if (CheckBlocks.oak_stairs1) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 1, "3,0,2,1");
        if (CheckBlocks.oak_stairs2) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 2, "1,3,0,2");
        if (CheckBlocks.oak_stairs3) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 3, "0,2,1,3");
        // Numbers 4 to 7 use the 0 to 3 strings with 4 added to every entry. Example: 4 gets
        // "6,5,7,4", matching 0's "2,1,3,0".
        if (CheckBlocks.oak_stairs4) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 4, "6,5,7,4");
        if (CheckBlocks.oak_stairs5) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 5, "7,4,6,5");
        if (CheckBlocks.oak_stairs6) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 6, "5,7,4,6");
        if (CheckBlocks.oak_stairs7) WriterUtil.readBlocks("oak_stairs", Blocks.field_150476_ad, 7, "4,6,5,7");

        // stone_stairs repeats the eight oak_stairs strings exactly, changing only the name and
        // the constant.
        if (CheckBlocks.stone_stairs) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 0, "2,1,3,0");
        if (CheckBlocks.stone_stairs1) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 1, "3,0,2,1");
        if (CheckBlocks.stone_stairs2) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 2, "1,3,0,2");
        if (CheckBlocks.stone_stairs3) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 3, "0,2,1,3");
        if (CheckBlocks.stone_stairs4) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 4, "6,5,7,4");
        if (CheckBlocks.stone_stairs5) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 5, "7,4,6,5");
        if (CheckBlocks.stone_stairs6) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 6, "5,7,4,6");
        if (CheckBlocks.stone_stairs7) WriterUtil.readBlocks("stone_stairs", Blocks.field_150446_ar, 7, "4,6,5,7");

        // brick_stairs passes the same eight numbers and strings as oak_stairs.
        if (CheckBlocks.brick_stairs) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 0, "2,1,3,0");
        if (CheckBlocks.brick_stairs1) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 1, "3,0,2,1");
        if (CheckBlocks.brick_stairs2) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 2, "1,3,0,2");
        if (CheckBlocks.brick_stairs3) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 3, "0,2,1,3");
        if (CheckBlocks.brick_stairs4) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 4, "6,5,7,4");
        if (CheckBlocks.brick_stairs5) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 5, "7,4,6,5");
        if (CheckBlocks.brick_stairs6) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 6, "5,7,4,6");
        if (CheckBlocks.brick_stairs7) WriterUtil.readBlocks("brick_stairs", Blocks.field_150389_bf, 7, "4,6,5,7");

        // stone_brick_stairs uses the same strings, so a change to the stair pattern has to be
        // made in every stair group separately.
        if (CheckBlocks.stone_brick_stairs) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 0, "2,1,3,0");
        if (CheckBlocks.stone_brick_stairs1) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 1, "3,0,2,1");
        if (CheckBlocks.stone_brick_stairs2) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 2, "1,3,0,2");
        if (CheckBlocks.stone_brick_stairs3) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 3, "0,2,1,3");
        if (CheckBlocks.stone_brick_stairs4) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 4, "6,5,7,4");
        if (CheckBlocks.stone_brick_stairs5) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 5, "7,4,6,5");
        if (CheckBlocks.stone_brick_stairs6) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 6, "5,7,4,6");
        if (CheckBlocks.stone_brick_stairs7) WriterUtil.readBlocks("stone_brick_stairs", Blocks.field_150390_bg, 7, "4,6,5,7");

        // nether_brick_stairs again uses the oak_stairs strings for 0 to 7.
        if (CheckBlocks.nether_brick_stairs) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 0, "2,1,3,0");
        if (CheckBlocks.nether_brick_stairs1) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 1, "3,0,2,1");
        if (CheckBlocks.nether_brick_stairs2) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 2, "1,3,0,2");
        if (CheckBlocks.nether_brick_stairs3) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 3, "0,2,1,3");
        if (CheckBlocks.nether_brick_stairs4) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 4, "6,5,7,4");
        if (CheckBlocks.nether_brick_stairs5) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 5, "7,4,6,5");
        if (CheckBlocks.nether_brick_stairs6) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 6, "5,7,4,6");
        if (CheckBlocks.nether_brick_stairs7) WriterUtil.readBlocks("nether_brick_stairs", Blocks.field_150387_bl, 7, "4,6,5,7");

        // sandstone_stairs follows the same eight-line shape.
        if (CheckBlocks.sandstone_stairs) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 0, "2,1,3,0");
        if (CheckBlocks.sandstone_stairs1) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 1, "3,0,2,1");
        if (CheckBlocks.sandstone_stairs2) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 2, "1,3,0,2");
        if (CheckBlocks.sandstone_stairs3) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 3, "0,2,1,3");
        if (CheckBlocks.sandstone_stairs4) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 4, "6,5,7,4");
        if (CheckBlocks.sandstone_stairs5) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 5, "7,4,6,5");
        if (CheckBlocks.sandstone_stairs6) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 6, "5,7,4,6");
        if (CheckBlocks.sandstone_stairs7) WriterUtil.readBlocks("sandstone_stairs", Blocks.field_150372_bz, 7, "4,6,5,7");

        // The three wood stair groups from here, spruce, birch and jungle, each use the oak_stairs
        // strings unchanged.
        if (CheckBlocks.spruce_stairs) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 0, "2,1,3,0");
        if (CheckBlocks.spruce_stairs1) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 1, "3,0,2,1");
        if (CheckBlocks.spruce_stairs2) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 2, "1,3,0,2");
        if (CheckBlocks.spruce_stairs3) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 3, "0,2,1,3");
        if (CheckBlocks.spruce_stairs4) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 4, "6,5,7,4");
        if (CheckBlocks.spruce_stairs5) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 5, "7,4,6,5");
        if (CheckBlocks.spruce_stairs6) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 6, "5,7,4,6");
        if (CheckBlocks.spruce_stairs7) WriterUtil.readBlocks("spruce_stairs", Blocks.field_150485_bF, 7, "4,6,5,7");

        if (CheckBlocks.birch_stairs) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 0, "2,1,3,0");
        if (CheckBlocks.birch_stairs1) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 1, "3,0,2,1");
        if (CheckBlocks.birch_stairs2) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 2, "1,3,0,2");
        if (CheckBlocks.birch_stairs3) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 3, "0,2,1,3");
        if (CheckBlocks.birch_stairs4) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 4, "6,5,7,4");
        if (CheckBlocks.birch_stairs5) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 5, "7,4,6,5");
        if (CheckBlocks.birch_stairs6) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 6, "5,7,4,6");
        if (CheckBlocks.birch_stairs7) WriterUtil.readBlocks("birch_stairs", Blocks.field_150487_bG, 7, "4,6,5,7");

        if (CheckBlocks.jungle_stairs) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 0, "2,1,3,0");
        if (CheckBlocks.jungle_stairs1) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 1, "3,0,2,1");
        if (CheckBlocks.jungle_stairs2) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 2, "1,3,0,2");
        if (CheckBlocks.jungle_stairs3) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 3, "0,2,1,3");
        if (CheckBlocks.jungle_stairs4) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 4, "6,5,7,4");
        if (CheckBlocks.jungle_stairs5) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 5, "7,4,6,5");
        if (CheckBlocks.jungle_stairs6) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 6, "5,7,4,6");
        if (CheckBlocks.jungle_stairs7) WriterUtil.readBlocks("jungle_stairs", Blocks.field_150481_bH, 7, "4,6,5,7");

        // quartz_stairs uses the same strings as the other stair groups.
        if (CheckBlocks.quartz_stairs) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 0, "2,1,3,0");
        if (CheckBlocks.quartz_stairs1) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 1, "3,0,2,1");
        if (CheckBlocks.quartz_stairs2) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 2, "1,3,0,2");
        if (CheckBlocks.quartz_stairs3) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 3, "0,2,1,3");
        if (CheckBlocks.quartz_stairs4) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 4, "6,5,7,4");
        if (CheckBlocks.quartz_stairs5) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 5, "7,4,6,5");
        if (CheckBlocks.quartz_stairs6) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 6, "5,7,4,6");
        if (CheckBlocks.quartz_stairs7) WriterUtil.readBlocks("quartz_stairs", Blocks.field_150370_cb, 7, "4,6,5,7");

        // acacia_stairs and dark_oak_stairs are the last two stair groups and use the same
        // strings.
        if (CheckBlocks.acacia_stairs) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 0, "2,1,3,0");
        if (CheckBlocks.acacia_stairs1) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 1, "3,0,2,1");
        if (CheckBlocks.acacia_stairs2) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 2, "1,3,0,2");
        if (CheckBlocks.acacia_stairs3) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 3, "0,2,1,3");
        if (CheckBlocks.acacia_stairs4) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 4, "6,5,7,4");
        if (CheckBlocks.acacia_stairs5) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 5, "7,4,6,5");
        if (CheckBlocks.acacia_stairs6) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 6, "5,7,4,6");
        if (CheckBlocks.acacia_stairs7) WriterUtil.readBlocks("acacia_stairs", Blocks.field_150400_ck, 7, "4,6,5,7");

        if (CheckBlocks.dark_oak_stairs) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 0, "2,1,3,0");
        if (CheckBlocks.dark_oak_stairs1) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 1, "3,0,2,1");
        if (CheckBlocks.dark_oak_stairs2) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 2, "1,3,0,2");
        if (CheckBlocks.dark_oak_stairs3) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 3, "0,2,1,3");
        if (CheckBlocks.dark_oak_stairs4) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 4, "6,5,7,4");
        if (CheckBlocks.dark_oak_stairs5) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 5, "7,4,6,5");
        if (CheckBlocks.dark_oak_stairs6) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 6, "5,7,4,6");
        if (CheckBlocks.dark_oak_stairs7) WriterUtil.readBlocks("dark_oak_stairs", Blocks.field_150401_cl, 7, "4,6,5,7");

        // pumpkin strings follow a different pattern: for number v in 0 to 3 the entries are v+1,
        // v+2, v+3 and then v, wrapping at 4. Example: 1 gets "2,3,0,1". lit_pumpkin repeats the
        // four strings.
        if (CheckBlocks.pumpkin) WriterUtil.readBlocks("pumpkin", Blocks.field_150423_aK, 0, "1,2,3,0");
        if (CheckBlocks.pumpkin1) WriterUtil.readBlocks("pumpkin", Blocks.field_150423_aK, 1, "2,3,0,1");
        if (CheckBlocks.pumpkin2) WriterUtil.readBlocks("pumpkin", Blocks.field_150423_aK, 2, "3,0,1,2");
        if (CheckBlocks.pumpkin3) WriterUtil.readBlocks("pumpkin", Blocks.field_150423_aK, 3, "0,1,2,3");
        if (CheckBlocks.lit_pumpkin) WriterUtil.readBlocks("lit_pumpkin", Blocks.field_150428_aP, 0, "1,2,3,0");
        if (CheckBlocks.lit_pumpkin1) WriterUtil.readBlocks("lit_pumpkin", Blocks.field_150428_aP, 1, "2,3,0,1");
        if (CheckBlocks.lit_pumpkin2) WriterUtil.readBlocks("lit_pumpkin", Blocks.field_150428_aP, 2, "3,0,1,2");
        if (CheckBlocks.lit_pumpkin3) WriterUtil.readBlocks("lit_pumpkin", Blocks.field_150428_aP, 3, "0,1,2,3");

        // These log strings hold only two values and alternate them, ending in the number passed.
        // 4 and 8 swap ("8,4,8,4" and "4,8,4,8"), and likewise 5 with 9, 6 with 10 and 7 with 11.
        if (CheckBlocks.log4) WriterUtil.readBlocks("log", Blocks.field_150364_r, 4, "8,4,8,4");
        if (CheckBlocks.log5) WriterUtil.readBlocks("log", Blocks.field_150364_r, 5, "9,5,9,5");
        if (CheckBlocks.log6) WriterUtil.readBlocks("log", Blocks.field_150364_r, 6, "10,6,10,6");
        if (CheckBlocks.log7) WriterUtil.readBlocks("log", Blocks.field_150364_r, 7, "11,7,11,7");
        if (CheckBlocks.log8) WriterUtil.readBlocks("log", Blocks.field_150364_r, 8, "4,8,4,8");
        if (CheckBlocks.log9) WriterUtil.readBlocks("log", Blocks.field_150364_r, 9, "5,9,5,9");
        if (CheckBlocks.log10) WriterUtil.readBlocks("log", Blocks.field_150364_r, 10, "6,10,6,10");
        if (CheckBlocks.log11) WriterUtil.readBlocks("log", Blocks.field_150364_r, 11, "7,11,7,11");

        // newlog pairs 4 with 8 and 5 with 9 in the same alternating way. hay_block pairs 4 with
        // 8.
        if (CheckBlocks.newlog4) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 4, "8,4,8,4");
        if (CheckBlocks.newlog5) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 5, "9,5,9,5");
        if (CheckBlocks.newlog8) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 8, "4,8,4,8");
        if (CheckBlocks.newlog9) WriterUtil.readBlocks("newlog", Blocks.field_150363_s, 9, "5,9,5,9");
        if (CheckBlocks.hay_block4) WriterUtil.readBlocks("hay_block", Blocks.field_150407_cf, 4, "8,4,8,4");
        if (CheckBlocks.hay_block8) WriterUtil.readBlocks("hay_block", Blocks.field_150407_cf, 8, "4,8,4,8");

        // chest 2 to 5 each get a left rotation of the same four values. Following first entries
        // gives 2→5→3→4→2. Example: 2 gets "5,3,4,2" and 5 gets "3,4,2,5", which is 2's string
        // shifted left by one.
        if (CheckBlocks.chest2) WriterUtil.readBlocks("chest", Blocks.field_150486_ae, 2, "5,3,4,2");
        if (CheckBlocks.chest3) WriterUtil.readBlocks("chest", Blocks.field_150486_ae, 3, "4,2,5,3");
        if (CheckBlocks.chest4) WriterUtil.readBlocks("chest", Blocks.field_150486_ae, 4, "2,5,3,4");
        if (CheckBlocks.chest5) WriterUtil.readBlocks("chest", Blocks.field_150486_ae, 5, "3,4,2,5");
        if (CheckBlocks.trapped_chest2) WriterUtil.readBlocks("trapped_chest", Blocks.field_150447_bR, 2, "5,3,4,2");
        if (CheckBlocks.trapped_chest3) WriterUtil.readBlocks("trapped_chest", Blocks.field_150447_bR, 3, "4,2,5,3");
        if (CheckBlocks.trapped_chest4) WriterUtil.readBlocks("trapped_chest", Blocks.field_150447_bR, 4, "2,5,3,4");
        if (CheckBlocks.trapped_chest5) WriterUtil.readBlocks("trapped_chest", Blocks.field_150447_bR, 5, "3,4,2,5");
        // furnace, ender_chest, dropper, dispenser, hopper and the piston groups for 2 to 5 all
        // reuse the four chest strings.
        if (CheckBlocks.furnace2) WriterUtil.readBlocks("furnace", Blocks.field_150460_al, 2, "5,3,4,2");
        if (CheckBlocks.furnace3) WriterUtil.readBlocks("furnace", Blocks.field_150460_al, 3, "4,2,5,3");
        if (CheckBlocks.furnace4) WriterUtil.readBlocks("furnace", Blocks.field_150460_al, 4, "2,5,3,4");
        if (CheckBlocks.furnace5) WriterUtil.readBlocks("furnace", Blocks.field_150460_al, 5, "3,4,2,5");
        if (CheckBlocks.ender_chest2) WriterUtil.readBlocks("ender_chest", Blocks.field_150477_bB, 2, "5,3,4,2");
        if (CheckBlocks.ender_chest3) WriterUtil.readBlocks("ender_chest", Blocks.field_150477_bB, 3, "4,2,5,3");
        if (CheckBlocks.ender_chest4) WriterUtil.readBlocks("ender_chest", Blocks.field_150477_bB, 4, "2,5,3,4");
        if (CheckBlocks.ender_chest5) WriterUtil.readBlocks("ender_chest", Blocks.field_150477_bB, 5, "3,4,2,5");
        if (CheckBlocks.dropper2) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 2, "5,3,4,2");
        if (CheckBlocks.dropper3) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 3, "4,2,5,3");
        if (CheckBlocks.dropper4) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 4, "2,5,3,4");
        if (CheckBlocks.dropper5) WriterUtil.readBlocks("dropper", Blocks.field_150409_cd, 5, "3,4,2,5");
        if (CheckBlocks.dispenser2) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 2, "5,3,4,2");
        if (CheckBlocks.dispenser3) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 3, "4,2,5,3");
        if (CheckBlocks.dispenser4) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 4, "2,5,3,4");
        if (CheckBlocks.dispenser5) WriterUtil.readBlocks("dispenser", Blocks.field_150367_z, 5, "3,4,2,5");
        if (CheckBlocks.hopper2) WriterUtil.readBlocks("hopper", Blocks.field_150438_bZ, 2, "5,3,4,2");
        if (CheckBlocks.hopper3) WriterUtil.readBlocks("hopper", Blocks.field_150438_bZ, 3, "4,2,5,3");
        if (CheckBlocks.hopper4) WriterUtil.readBlocks("hopper", Blocks.field_150438_bZ, 4, "2,5,3,4");
        if (CheckBlocks.hopper5) WriterUtil.readBlocks("hopper", Blocks.field_150438_bZ, 5, "3,4,2,5");
        if (CheckBlocks.piston2) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 2, "5,3,4,2");
        if (CheckBlocks.piston3) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 3, "4,2,5,3");
        if (CheckBlocks.piston4) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 4, "2,5,3,4");
        if (CheckBlocks.piston5) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 5, "3,4,2,5");
        // piston 10 to 13 use the chest strings with 8 added to each entry. Example: 10 gets
        // "13,11,12,10", matching 2's "5,3,4,2". sticky_piston repeats this below.
        if (CheckBlocks.piston10) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 10, "13,11,12,10");
        if (CheckBlocks.piston11) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 11, "12,10,13,11");
        if (CheckBlocks.piston12) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 12, "10,13,11,12");
        if (CheckBlocks.piston13) WriterUtil.readBlocks("piston", Blocks.field_150331_J, 13, "11,12,10,13");
        if (CheckBlocks.sticky_piston2) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 2, "5,3,4,2");
        if (CheckBlocks.sticky_piston3) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 3, "4,2,5,3");
        if (CheckBlocks.sticky_piston4) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 4, "2,5,3,4");
        if (CheckBlocks.sticky_piston5) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 5, "3,4,2,5");
        if (CheckBlocks.sticky_piston10) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 10, "13,11,12,10");
        if (CheckBlocks.sticky_piston11) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 11, "12,10,13,11");
        if (CheckBlocks.sticky_piston12) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 12, "10,13,11,12");
        if (CheckBlocks.sticky_piston13) WriterUtil.readBlocks("sticky_piston", Blocks.field_150320_F, 13, "11,12,10,13");

        // end_portal_frame uses the pumpkin pattern for 0 to 3, and the same pattern inside 4 to
        // 7. Example: 5 gets "6,7,4,5".
        if (CheckBlocks.end_portal_frame0) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 0, "1,2,3,0");
        if (CheckBlocks.end_portal_frame1) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 1, "2,3,0,1");
        if (CheckBlocks.end_portal_frame2) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 2, "3,0,1,2");
        if (CheckBlocks.end_portal_frame3) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 3, "0,1,2,3");
        if (CheckBlocks.end_portal_frame4) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 4, "5,6,7,4");
        if (CheckBlocks.end_portal_frame5) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 5, "6,7,4,5");
        if (CheckBlocks.end_portal_frame6) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 6, "7,4,5,6");
        if (CheckBlocks.end_portal_frame7) WriterUtil.readBlocks("end_portal_frame", Blocks.field_150378_br, 7, "4,5,6,7");

        // Mushroom block strings form two cycles. The odd numbers run 1→3→9→7→1, so 1 gets
        // "3,9,7,1". The even numbers run 2→6→8→4→2, so 2 gets "6,8,4,2". Each string ends in the
        // number passed.
        if (CheckBlocks.brown_mushroom_block1) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 1, "3,9,7,1");
        if (CheckBlocks.brown_mushroom_block3) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 3, "9,7,1,3");
        if (CheckBlocks.brown_mushroom_block7) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 7, "1,3,9,7");
        if (CheckBlocks.brown_mushroom_block9) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 9, "7,1,3,9");
        if (CheckBlocks.brown_mushroom_block2) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 2, "6,8,4,2");
        if (CheckBlocks.brown_mushroom_block4) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 4, "2,6,8,4");
        if (CheckBlocks.brown_mushroom_block6) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 6, "8,4,2,6");
        if (CheckBlocks.brown_mushroom_block8) WriterUtil.readBlocks("brown_mushroom_block", Blocks.field_150420_aW, 8, "4,2,6,8");

        // red_mushroom_block repeats both brown_mushroom_block cycles with its own constant.
        if (CheckBlocks.red_mushroom_block1) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 1, "3,9,7,1");
        if (CheckBlocks.red_mushroom_block3) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 3, "9,7,1,3");
        if (CheckBlocks.red_mushroom_block7) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 7, "1,3,9,7");
        if (CheckBlocks.red_mushroom_block9) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 9, "7,1,3,9");
        if (CheckBlocks.red_mushroom_block2) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 2, "6,8,4,2");
        if (CheckBlocks.red_mushroom_block4) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 4, "2,6,8,4");
        if (CheckBlocks.red_mushroom_block6) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 6, "8,4,2,6");
        if (CheckBlocks.red_mushroom_block8) WriterUtil.readBlocks("red_mushroom_block", Blocks.field_150419_aX, 8, "4,2,6,8");

        // snow is read once here in two-argument form and again with 1 to 7 below, all under the
        // same constant.
        if (CheckBlocks.snow) WriterUtil.readBlocks("snow", Blocks.field_150433_aE);
        // sand passes 0 and 1. The lines from gravel to tripwire after it use the two-argument
        // form.
        if (CheckBlocks.sand) WriterUtil.readBlocks("sand", Blocks.field_150354_m, 0);
        if (CheckBlocks.sand1) WriterUtil.readBlocks("sand", Blocks.field_150354_m, 1);
        if (CheckBlocks.gravel) WriterUtil.readBlocks("gravel", Blocks.field_150351_n);
        if (CheckBlocks.yellow_flower) WriterUtil.readBlocks("yellow_flower", Blocks.field_150327_N);
        if (CheckBlocks.deadbush) WriterUtil.readBlocks("deadbush", Blocks.field_150330_I);
        if (CheckBlocks.stone_pressure_plate) WriterUtil.readBlocks("stone_pressure_plate", Blocks.field_150456_au);
        if (CheckBlocks.wooden_pressure_plate) WriterUtil.readBlocks("wooden_pressure_plate", Blocks.field_150452_aw);
        if (CheckBlocks.light_weighted_pressure_plate) WriterUtil.readBlocks("light_weighted_pressure_plate", Blocks.field_150445_bS);
        if (CheckBlocks.heavy_weighted_pressure_plate) WriterUtil.readBlocks("heavy_weighted_pressure_plate", Blocks.field_150443_bT);
        if (CheckBlocks.reeds) WriterUtil.readBlocks("reeds", Blocks.field_150436_aH);
        if (CheckBlocks.waterlily) WriterUtil.readBlocks("waterlily", Blocks.field_150392_bi);
        if (CheckBlocks.brown_mushroom) WriterUtil.readBlocks("brown_mushroom", Blocks.field_150338_P);
        if (CheckBlocks.red_mushroom) WriterUtil.readBlocks("red_mushroom", Blocks.field_150337_Q);
        if (CheckBlocks.tripwire) WriterUtil.readBlocks("tripwire", Blocks.field_150473_bD);
        // carpet 0 to 15, one call per flag, under one name and constant.
        if (CheckBlocks.carpet) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 0);
        if (CheckBlocks.carpet1) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 1);
        if (CheckBlocks.carpet2) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 2);
        if (CheckBlocks.carpet3) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 3);
        if (CheckBlocks.carpet4) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 4);
        if (CheckBlocks.carpet5) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 5);
        if (CheckBlocks.carpet6) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 6);
        if (CheckBlocks.carpet7) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 7);
        if (CheckBlocks.carpet8) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 8);
        if (CheckBlocks.carpet9) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 9);
        if (CheckBlocks.carpet10) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 10);
        if (CheckBlocks.carpet11) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 11);
        if (CheckBlocks.carpet12) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 12);
        if (CheckBlocks.carpet13) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 13);
        if (CheckBlocks.carpet14) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 14);
        if (CheckBlocks.carpet15) WriterUtil.readBlocks("carpet", Blocks.field_150404_cg, 15);
        if (CheckBlocks.snow1) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 1);
        if (CheckBlocks.snow2) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 2);
        if (CheckBlocks.snow3) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 3);
        if (CheckBlocks.snow4) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 4);
        if (CheckBlocks.snow5) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 5);
        if (CheckBlocks.snow6) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 6);
        if (CheckBlocks.snow7) WriterUtil.readBlocks("snow", Blocks.field_150433_aE, 7);
        // fire is read with 0 only. wheat below covers 0 to 7.
        if (CheckBlocks.fire) WriterUtil.readBlocks("fire", Blocks.field_150480_ab, 0);
        if (CheckBlocks.wheat) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 0);
        if (CheckBlocks.wheat1) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 1);
        if (CheckBlocks.wheat2) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 2);
        if (CheckBlocks.wheat3) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 3);
        if (CheckBlocks.wheat4) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 4);
        if (CheckBlocks.wheat5) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 5);
        if (CheckBlocks.wheat6) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 6);
        if (CheckBlocks.wheat7) WriterUtil.readBlocks("wheat", Blocks.field_150464_aj, 7);
        // ladder 0 and 1 go through the three-argument form here, while ladder 2 to 5 get strings
        // later. wall_sign is split the same way.
        if (CheckBlocks.ladder) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 0);
        if (CheckBlocks.ladder1) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 1);
        if (CheckBlocks.wall_sign) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 0);
        if (CheckBlocks.wall_sign1) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 1);
        // redstone_torch 5, torch 5 and unlit_redstone_torch 5 are all passed without a string,
        // while 1 to 4 of each come with strings further down.
        if (CheckBlocks.redstone_torch5) WriterUtil.readBlocks("redstone_torch", Blocks.field_150429_aA, 5);
        // lever 5, 6 and 9 to 14 go through the three-argument form. lever 1 to 4 get strings
        // later.
        if (CheckBlocks.lever5) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 5);
        if (CheckBlocks.lever6) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 6);
        if (CheckBlocks.lever9) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 9);
        if (CheckBlocks.lever10) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 10);
        if (CheckBlocks.lever11) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 11);
        if (CheckBlocks.lever12) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 12);
        if (CheckBlocks.lever13) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 13);
        if (CheckBlocks.lever14) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 14);
        if (CheckBlocks.torch5) WriterUtil.readBlocks("torch", Blocks.field_150478_aa, 5);
        // The sapling numbers listed are 0, 2, 3, 4, 8, 9, 10, 12 and 13.
        if (CheckBlocks.sapling) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 0);
        if (CheckBlocks.sapling2) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 2);
        if (CheckBlocks.sapling3) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 3);
        if (CheckBlocks.sapling4) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 4);
        if (CheckBlocks.sapling8) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 8);
        if (CheckBlocks.sapling9) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 9);
        if (CheckBlocks.sapling10) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 10);
        if (CheckBlocks.sapling12) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 12);
        if (CheckBlocks.sapling13) WriterUtil.readBlocks("sapling", Blocks.field_150345_g, 13);
        // tallgrass lists 1 and 2. red_flower below covers 0 to 8.
        if (CheckBlocks.tallgrass1) WriterUtil.readBlocks("tallgrass", Blocks.field_150329_H, 1);
        if (CheckBlocks.tallgrass2) WriterUtil.readBlocks("tallgrass", Blocks.field_150329_H, 2);
        if (CheckBlocks.red_flower) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 0);
        if (CheckBlocks.red_flower1) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 1);
        if (CheckBlocks.red_flower2) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 2);
        if (CheckBlocks.red_flower3) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 3);
        if (CheckBlocks.red_flower4) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 4);
        if (CheckBlocks.red_flower5) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 5);
        if (CheckBlocks.red_flower6) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 6);
        if (CheckBlocks.red_flower7) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 7);
        if (CheckBlocks.red_flower8) WriterUtil.readBlocks("red_flower", Blocks.field_150328_O, 8);
        // trapdoor strings cycle 0→3→1→2→0 within each block of four. Example: 0 gets "3,1,2,0"
        // and 3 gets "1,2,0,3". Blocks 4–7, 8–11 and 12–15 add 4, 8 and 12 to every entry, so 12
        // gets "15,13,14,12".
        if (CheckBlocks.trapdoor) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 0, "3,1,2,0");
        if (CheckBlocks.trapdoor1) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 1, "2,0,3,1");
        if (CheckBlocks.trapdoor2) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 2, "0,3,1,2");
        if (CheckBlocks.trapdoor3) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 3, "1,2,0,3");
        if (CheckBlocks.trapdoor4) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 4, "7,5,6,4");
        if (CheckBlocks.trapdoor5) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 5, "6,4,7,5");
        if (CheckBlocks.trapdoor6) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 6, "4,7,5,6");
        if (CheckBlocks.trapdoor7) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 7, "5,6,4,7");
        if (CheckBlocks.trapdoor8) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 8, "11,9,10,8");
        if (CheckBlocks.trapdoor9) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 9, "10,8,11,9");
        if (CheckBlocks.trapdoor10) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 10, "8,11,9,10");
        if (CheckBlocks.trapdoor11) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 11, "9,10,8,11");
        if (CheckBlocks.trapdoor12) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 12, "15,13,14,12");
        if (CheckBlocks.trapdoor13) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 13, "14,12,15,13");
        if (CheckBlocks.trapdoor14) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 14, "12,15,13,14");
        if (CheckBlocks.trapdoor15) WriterUtil.readBlocks("trapdoor", Blocks.field_150415_aT, 15, "13,14,12,15");
        // ladder 2 to 5 and wall_sign 2 to 5 reuse the chest strings.
        if (CheckBlocks.ladder2) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 2, "5,3,4,2");
        if (CheckBlocks.ladder3) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 3, "4,2,5,3");
        if (CheckBlocks.ladder4) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 4, "2,5,3,4");
        if (CheckBlocks.ladder5) WriterUtil.readBlocks("ladder", Blocks.field_150468_ap, 5, "3,4,2,5");
        if (CheckBlocks.wall_sign2) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 2, "5,3,4,2");
        if (CheckBlocks.wall_sign3) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 3, "4,2,5,3");
        if (CheckBlocks.wall_sign4) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 4, "2,5,3,4");
        if (CheckBlocks.wall_sign5) WriterUtil.readBlocks("wall_sign", Blocks.field_150444_as, 5, "3,4,2,5");
        // The torch-style groups use the cycle 1→3→2→4→1, so 1 gets "3,2,4,1" and 4 gets
        // "1,3,2,4". unlit_redstone_torch, redstone_torch, both buttons, lever and torch repeat
        // these strings for 1 to 4.
        if (CheckBlocks.unlit_redstone_torch1) WriterUtil.readBlocks("unlit_redstone_torch", Blocks.field_150437_az, 1, "3,2,4,1");
        if (CheckBlocks.unlit_redstone_torch2) WriterUtil.readBlocks("unlit_redstone_torch", Blocks.field_150437_az, 2, "4,1,3,2");
        if (CheckBlocks.unlit_redstone_torch3) WriterUtil.readBlocks("unlit_redstone_torch", Blocks.field_150437_az, 3, "2,4,1,3");
        if (CheckBlocks.unlit_redstone_torch4) WriterUtil.readBlocks("unlit_redstone_torch", Blocks.field_150437_az, 4, "1,3,2,4");
        // unlit_redstone_torch 5 sits among the four-argument lines but passes no string.
        if (CheckBlocks.unlit_redstone_torch5) WriterUtil.readBlocks("unlit_redstone_torch", Blocks.field_150437_az, 5);
        if (CheckBlocks.redstone_torch1) WriterUtil.readBlocks("redstone_torch", Blocks.field_150429_aA, 1, "3,2,4,1");
        if (CheckBlocks.redstone_torch2) WriterUtil.readBlocks("redstone_torch", Blocks.field_150429_aA, 2, "4,1,3,2");
        if (CheckBlocks.redstone_torch3) WriterUtil.readBlocks("redstone_torch", Blocks.field_150429_aA, 3, "2,4,1,3");
        if (CheckBlocks.redstone_torch4) WriterUtil.readBlocks("redstone_torch", Blocks.field_150429_aA, 4, "1,3,2,4");
        if (CheckBlocks.stone_button1) WriterUtil.readBlocks("stone_button", Blocks.field_150430_aB, 1, "3,2,4,1");
        if (CheckBlocks.stone_button2) WriterUtil.readBlocks("stone_button", Blocks.field_150430_aB, 2, "4,1,3,2");
        if (CheckBlocks.stone_button3) WriterUtil.readBlocks("stone_button", Blocks.field_150430_aB, 3, "2,4,1,3");
        if (CheckBlocks.stone_button4) WriterUtil.readBlocks("stone_button", Blocks.field_150430_aB, 4, "1,3,2,4");
        if (CheckBlocks.wooden_button1) WriterUtil.readBlocks("wooden_button", Blocks.field_150471_bO, 1, "3,2,4,1");
        if (CheckBlocks.wooden_button2) WriterUtil.readBlocks("wooden_button", Blocks.field_150471_bO, 2, "4,1,3,2");
        if (CheckBlocks.wooden_button3) WriterUtil.readBlocks("wooden_button", Blocks.field_150471_bO, 3, "2,4,1,3");
        if (CheckBlocks.wooden_button4) WriterUtil.readBlocks("wooden_button", Blocks.field_150471_bO, 4, "1,3,2,4");
        if (CheckBlocks.lever1) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 1, "3,2,4,1");
        if (CheckBlocks.lever2) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 2, "4,1,3,2");
        if (CheckBlocks.lever3) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 3, "2,4,1,3");
        if (CheckBlocks.lever4) WriterUtil.readBlocks("lever", Blocks.field_150442_at, 4, "1,3,2,4");
        if (CheckBlocks.torch1) WriterUtil.readBlocks("torch", Blocks.field_150478_aa, 1, "3,2,4,1");
        if (CheckBlocks.torch2) WriterUtil.readBlocks("torch", Blocks.field_150478_aa, 2, "4,1,3,2");
        if (CheckBlocks.torch3) WriterUtil.readBlocks("torch", Blocks.field_150478_aa, 3, "2,4,1,3");
        if (CheckBlocks.torch4) WriterUtil.readBlocks("torch", Blocks.field_150478_aa, 4, "1,3,2,4");
        // Repeaters use the pumpkin pattern inside each block of four across 0 to 15. Example: 9
        // gets "10,11,8,9" and 14 gets "15,12,13,14".
        if (CheckBlocks.unpowered_repeater) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 0, "1,2,3,0");
        if (CheckBlocks.unpowered_repeater1) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 1, "2,3,0,1");
        if (CheckBlocks.unpowered_repeater2) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 2, "3,0,1,2");
        if (CheckBlocks.unpowered_repeater3) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 3, "0,1,2,3");
        if (CheckBlocks.unpowered_repeater4) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 4, "5,6,7,4");
        if (CheckBlocks.unpowered_repeater5) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 5, "6,7,4,5");
        if (CheckBlocks.unpowered_repeater6) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 6, "7,4,5,6");
        if (CheckBlocks.unpowered_repeater7) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 7, "4,5,6,7");
        if (CheckBlocks.unpowered_repeater8) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 8, "9,10,11,8");
        if (CheckBlocks.unpowered_repeater9) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 9, "10,11,8,9");
        if (CheckBlocks.unpowered_repeater10) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 10, "11,8,9,10");
        if (CheckBlocks.unpowered_repeater11) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 11, "8,9,10,11");
        if (CheckBlocks.unpowered_repeater12) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 12, "13,14,15,12");
        if (CheckBlocks.unpowered_repeater13) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 13, "14,15,12,13");
        if (CheckBlocks.unpowered_repeater14) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 14, "15,12,13,14");
        if (CheckBlocks.unpowered_repeater15) WriterUtil.readBlocks("unpowered_repeater", Blocks.field_150413_aR, 15, "12,13,14,15");

        // powered_repeater repeats the sixteen unpowered_repeater strings with its own constant.
        if (CheckBlocks.powered_repeater) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 0, "1,2,3,0");
        if (CheckBlocks.powered_repeater1) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 1, "2,3,0,1");
        if (CheckBlocks.powered_repeater2) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 2, "3,0,1,2");
        if (CheckBlocks.powered_repeater3) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 3, "0,1,2,3");
        if (CheckBlocks.powered_repeater4) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 4, "5,6,7,4");
        if (CheckBlocks.powered_repeater5) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 5, "6,7,4,5");
        if (CheckBlocks.powered_repeater6) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 6, "7,4,5,6");
        if (CheckBlocks.powered_repeater7) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 7, "4,5,6,7");
        if (CheckBlocks.powered_repeater8) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 8, "9,10,11,8");
        if (CheckBlocks.powered_repeater9) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 9, "10,11,8,9");
        if (CheckBlocks.powered_repeater10) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 10, "11,8,9,10");
        if (CheckBlocks.powered_repeater11) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 11, "8,9,10,11");
        if (CheckBlocks.powered_repeater12) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 12, "13,14,15,12");
        if (CheckBlocks.powered_repeater13) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 13, "14,15,12,13");
        if (CheckBlocks.powered_repeater14) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 14, "15,12,13,14");
        if (CheckBlocks.powered_repeater15) WriterUtil.readBlocks("powered_repeater", Blocks.field_150416_aS, 15, "12,13,14,15");

        // Both comparator groups use the pumpkin pattern for 0 to 7 only. The flag for 0 is named
        // unpowered_comparator in one group and powered_comparator0 in the other.
        if (CheckBlocks.unpowered_comparator) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 0, "1,2,3,0");
        if (CheckBlocks.unpowered_comparator1) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 1, "2,3,0,1");
        if (CheckBlocks.unpowered_comparator2) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 2, "3,0,1,2");
        if (CheckBlocks.unpowered_comparator3) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 3, "0,1,2,3");
        if (CheckBlocks.unpowered_comparator4) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 4, "5,6,7,4");
        if (CheckBlocks.unpowered_comparator5) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 5, "6,7,4,5");
        if (CheckBlocks.unpowered_comparator6) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 6, "7,4,5,6");
        if (CheckBlocks.unpowered_comparator7) WriterUtil.readBlocks("unpowered_comparator", Blocks.field_150441_bU, 7, "4,5,6,7");
        if (CheckBlocks.powered_comparator0) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 0, "1,2,3,0");
        if (CheckBlocks.powered_comparator1) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 1, "2,3,0,1");
        if (CheckBlocks.powered_comparator2) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 2, "3,0,1,2");
        if (CheckBlocks.powered_comparator3) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 3, "0,1,2,3");
        if (CheckBlocks.powered_comparator4) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 4, "5,6,7,4");
        if (CheckBlocks.powered_comparator5) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 5, "6,7,4,5");
        if (CheckBlocks.powered_comparator6) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 6, "7,4,5,6");
        if (CheckBlocks.powered_comparator7) WriterUtil.readBlocks("powered_comparator", Blocks.field_150455_bV, 7, "4,5,6,7");

        // golden_rail mixes three patterns. 0 and 1 alternate ("1,0,1,0"), 2 to 5 use the chest
        // strings, 8 and 9 alternate, and 10 to 13 use the piston 10 strings. The numbers listed
        // are 0 to 5 and 8 to 13.
        if (CheckBlocks.golden_rail) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 0, "1,0,1,0");
        if (CheckBlocks.golden_rail1) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 1, "0,1,0,1");
        if (CheckBlocks.golden_rail2) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 2, "5,3,4,2");
        if (CheckBlocks.golden_rail3) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 3, "4,2,5,3");
        if (CheckBlocks.golden_rail4) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 4, "2,5,3,4");
        if (CheckBlocks.golden_rail5) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 5, "3,4,2,5");
        if (CheckBlocks.golden_rail8) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 8, "9,8,9,8");
        if (CheckBlocks.golden_rail9) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 9, "8,9,8,9");
        if (CheckBlocks.golden_rail10) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 10, "13,11,12,10");
        if (CheckBlocks.golden_rail11) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 11, "12,10,13,11");
        if (CheckBlocks.golden_rail12) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 12, "10,13,11,12");
        if (CheckBlocks.golden_rail13) WriterUtil.readBlocks("golden_rail", Blocks.field_150318_D, 13, "11,12,10,13");

        // detector_rail covers 0 to 5 with the same strings as golden_rail 0 to 5.
        if (CheckBlocks.detector_rail0) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 0, "1,0,1,0");
        if (CheckBlocks.detector_rail1) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 1, "0,1,0,1");
        if (CheckBlocks.detector_rail2) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 2, "5,3,4,2");
        if (CheckBlocks.detector_rail3) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 3, "4,2,5,3");
        if (CheckBlocks.detector_rail4) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 4, "2,5,3,4");
        if (CheckBlocks.detector_rail5) WriterUtil.readBlocks("detector_rail", Blocks.field_150319_E, 5, "3,4,2,5");

        // rail 6 to 9 follow the pumpkin pattern shifted to start at 6. Example: 6 gets "7,8,9,6"
        // and 9 gets "6,7,8,9".
        if (CheckBlocks.rail0) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 0, "1,0,1,0");
        if (CheckBlocks.rail1) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 1, "0,1,0,1");
        if (CheckBlocks.rail2) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 2, "5,3,4,2");
        if (CheckBlocks.rail3) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 3, "4,2,5,3");
        if (CheckBlocks.rail4) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 4, "2,5,3,4");
        if (CheckBlocks.rail5) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 5, "3,4,2,5");
        if (CheckBlocks.rail6) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 6, "7,8,9,6");
        if (CheckBlocks.rail7) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 7, "8,9,6,7");
        if (CheckBlocks.rail8) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 8, "9,6,7,8");
        if (CheckBlocks.rail9) WriterUtil.readBlocks("rail", Blocks.field_150448_aq, 9, "6,7,8,9");

        // activator_rail uses the same twelve numbers and strings as golden_rail.
        if (CheckBlocks.activator_rail) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 0, "1,0,1,0");
        if (CheckBlocks.activator_rail1) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 1, "0,1,0,1");
        if (CheckBlocks.activator_rail2) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 2, "5,3,4,2");
        if (CheckBlocks.activator_rail3) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 3, "4,2,5,3");
        if (CheckBlocks.activator_rail4) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 4, "2,5,3,4");
        if (CheckBlocks.activator_rail5) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 5, "3,4,2,5");
        if (CheckBlocks.activator_rail8) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 8, "9,8,9,8");
        if (CheckBlocks.activator_rail9) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 9, "8,9,8,9");
        if (CheckBlocks.activator_rail10) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 10, "13,11,12,10");
        if (CheckBlocks.activator_rail11) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 11, "12,10,13,11");
        if (CheckBlocks.activator_rail12) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 12, "10,13,11,12");
        if (CheckBlocks.activator_rail13) WriterUtil.readBlocks("activator_rail", Blocks.field_150408_cc, 13, "11,12,10,13");

        // standing_sign strings step down by 4, wrapping at 16, and end in the number passed.
        // Example: 0 gets "12,8,4,0" and 4 gets "0,12,8,4". The lines are grouped by remainder mod
        // 4: 0, 4, 8 and 12 first, then 1, 5, 9, 13, then 2, 6, 10, 14.
        if (CheckBlocks.standing_sign) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 0, "12,8,4,0");
        if (CheckBlocks.standing_sign4) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 4, "0,12,8,4");
        if (CheckBlocks.standing_sign8) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 8, "4,0,12,8");
        if (CheckBlocks.standing_sign12) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 12, "8,4,0,12");
        if (CheckBlocks.standing_sign1) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 1, "13,9,5,1");
        if (CheckBlocks.standing_sign5) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 5, "1,13,9,5");
        if (CheckBlocks.standing_sign9) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 9, "5,1,13,9");
        if (CheckBlocks.standing_sign13) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 13, "9,5,1,13");
        if (CheckBlocks.standing_sign2) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 2, "14,10,6,2");
        if (CheckBlocks.standing_sign6) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 6, "2,14,10,6");
        if (CheckBlocks.standing_sign10) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 10, "6,2,14,10");
        if (CheckBlocks.standing_sign14) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 14, "10,6,2,14");

        // The last standing_sign group takes the numbers 3, 7, 11 and 15. Example: 3 gets
        // "15,11,7,3".
        if (CheckBlocks.standing_sign3) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 3, "15,11,7,3");
        if (CheckBlocks.standing_sign7) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 7, "3,15,11,7");
        if (CheckBlocks.standing_sign11) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 11, "7,3,15,11");
        if (CheckBlocks.standing_sign15) WriterUtil.readBlocks("standing_sign", Blocks.field_150472_an, 15, "11,7,3,15");

        // vine strings double each entry, wrapping from 8 back to 1. Example: 1 gets "2,4,8,1" and
        // 8 gets "1,2,4,8".
        if (CheckBlocks.vine1) WriterUtil.readBlocks("vine", Blocks.field_150395_bd, 1, "2,4,8,1");
        if (CheckBlocks.vine2) WriterUtil.readBlocks("vine", Blocks.field_150395_bd, 2, "4,8,1,2");
        if (CheckBlocks.vine4) WriterUtil.readBlocks("vine", Blocks.field_150395_bd, 4, "8,1,2,4");
        if (CheckBlocks.vine8) WriterUtil.readBlocks("vine", Blocks.field_150395_bd, 8, "1,2,4,8");

        // anvil uses the pumpkin pattern inside each block of four for 0 to 11.
        if (CheckBlocks.anvil) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 0, "1,2,3,0");
        if (CheckBlocks.anvil1) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 1, "2,3,0,1");
        if (CheckBlocks.anvil2) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 2, "3,0,1,2");
        if (CheckBlocks.anvil3) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 3, "0,1,2,3");
        if (CheckBlocks.anvil4) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 4, "5,6,7,4");
        if (CheckBlocks.anvil5) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 5, "6,7,4,5");
        if (CheckBlocks.anvil6) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 6, "7,4,5,6");
        if (CheckBlocks.anvil7) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 7, "4,5,6,7");
        if (CheckBlocks.anvil8) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 8, "9,10,11,8");
        if (CheckBlocks.anvil9) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 9, "10,11,8,9");
        if (CheckBlocks.anvil10) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 10, "11,8,9,10");
        if (CheckBlocks.anvil11) WriterUtil.readBlocks("anvil", Blocks.field_150467_bQ, 11, "8,9,10,11");

        // tripwire_hook 0 to 7 use the pumpkin pattern, one block of four at a time.
        if (CheckBlocks.tripwire_hook) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 0, "1,2,3,0");
        if (CheckBlocks.tripwire_hook1) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 1, "2,3,0,1");
        if (CheckBlocks.tripwire_hook2) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 2, "3,0,1,2");
        if (CheckBlocks.tripwire_hook3) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 3, "0,1,2,3");
        if (CheckBlocks.tripwire_hook4) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 4, "5,6,7,4");
        if (CheckBlocks.tripwire_hook5) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 5, "6,7,4,5");
        if (CheckBlocks.tripwire_hook6) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 6, "7,4,5,6");
        if (CheckBlocks.tripwire_hook7) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 7, "4,5,6,7");
        // tripwire_hook 12 to 15 reuse the strings of 4 to 7, so here the last entry is not the
        // number passed. Example: 12 gets "5,6,7,4", the same string as 4.
        if (CheckBlocks.tripwire_hook12) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 12, "5,6,7,4");
        if (CheckBlocks.tripwire_hook13) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 13, "6,7,4,5");
        if (CheckBlocks.tripwire_hook14) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 14, "7,4,5,6");
        if (CheckBlocks.tripwire_hook15) WriterUtil.readBlocks("tripwire_hook", Blocks.field_150479_bC, 15, "4,5,6,7");

        // Beds go through WriterUtil.specialBlocks instead of readBlocks. Unlike every other
        // group, each number gets its own name, bed0 to bed3. Each string is four copies of the
        // number, so the four positions never differ.
        if (CheckBlocks.bed0) WriterUtil.specialBlocks("bed0", Blocks.field_150324_C, 0, "0,0,0,0");
        if (CheckBlocks.bed1) WriterUtil.specialBlocks("bed1", Blocks.field_150324_C, 1, "1,1,1,1");
        if (CheckBlocks.bed2) WriterUtil.specialBlocks("bed2", Blocks.field_150324_C, 2, "2,2,2,2");
        if (CheckBlocks.bed3) WriterUtil.specialBlocks("bed3", Blocks.field_150324_C, 3, "3,3,3,3");

        // iron_door 0 to 7 also use specialBlocks, with the pumpkin pattern inside 0 to 3 and 4 to
        // 7. Example: 6 gets "7,4,5,6".
        if (CheckBlocks.iron_door0) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 0, "1,2,3,0");
        if (CheckBlocks.iron_door1) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 1, "2,3,0,1");
        if (CheckBlocks.iron_door2) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 2, "3,0,1,2");
        if (CheckBlocks.iron_door3) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 3, "0,1,2,3");
        if (CheckBlocks.iron_door4) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 4, "5,6,7,4");
        if (CheckBlocks.iron_door5) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 5, "6,7,4,5");
        if (CheckBlocks.iron_door6) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 6, "7,4,5,6");
        if (CheckBlocks.iron_door7) WriterUtil.specialBlocks("iron_door", Blocks.field_150454_av, 7, "4,5,6,7");
        // iron_door 9 goes through readBlocks with no string, unlike the other iron_door lines,
        // which use specialBlocks.
        if (CheckBlocks.iron_door9) WriterUtil.readBlocks("iron_door", Blocks.field_150454_av, 9);

        // double_plant 0 to 5 use specialBlocks with one shared name. Each string repeats the
        // number four times, as the bed lines do.
        if (CheckBlocks.double_plant) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 0, "0,0,0,0");
        if (CheckBlocks.double_plant1) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 1, "1,1,1,1");
        if (CheckBlocks.double_plant2) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 2, "2,2,2,2");
        if (CheckBlocks.double_plant3) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 3, "3,3,3,3");
        if (CheckBlocks.double_plant4) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 4, "4,4,4,4");
        if (CheckBlocks.double_plant5) WriterUtil.specialBlocks("double_plant", Blocks.field_150398_cm, 5, "5,5,5,5");
        // Last read of the method. lava takes the same three-argument form and 0 that water took
        // at the start.
        if (CheckBlocks.lava) WriterUtil.readBlocks("lava", Blocks.field_150353_l, 0);

    }
}
