/*
 * Rebuilds a saved structure in the world by reading a semicolon-separated text file line by line
 * and passing each placement to SpecialCore. setDatas must be called first to supply the world, a
 * direction and an origin. read then calls SpecialCore's site preparation depending on settings,
 * asks WriterUtil to decrypt the source, parses the matching .ism-temp file and deletes the
 * temporary files. Header lines pick the current block and one of four placement modes, kept in
 * static fields that later coordinate lines read, so each line's meaning depends on the lines
 * before it. All state is static and shared between calls.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameSetFundament;
import de.dravonor.ism.gui.frames.FrameSetStructure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * All members are static, so there is one shared placement context for the whole program, and
 * concurrent or nested calls to read would overwrite each other's state.
 */
public class Reader extends Item{
    /**
     * World, direction and origin set by setDatas and passed unchanged to every SpecialCore call;
     * read does not set them, so it uses whatever the last setDatas call left.
     */
    private static World     world;
    private static int       dir;
    private static int       x;
    private static int       y;
    private static int       z;
    private static Block     block;
    /**
     * Selects which coordinate branch in read handles plain lines: one of noMeta, simpleMeta,
     * complexMeta or specialBlock, set by the matching setBlock method. It stays null until the
     * first header line.
     */
    private static String    blockMethod;
    /**
     * Raw name from the last sB header; specialBlocks compares it against the door, bed and
     * double_plant names, and any other name places nothing.
     */
    private static String    blockSpecial;
    /**
     * Single metadata value used in simpleMeta mode, set by the sM header and replaceable by a
     * later p line.
     */
    private static int       meta;
    /**
     * Four per-direction values used by complexMeta, door and double_plant placement; each header
     * or p line that sets them always sets all four together.
     */
    private static int       south;
    private static int       west;
    private static int       north;
    private static int       east;
    /**
     * Last Y and X read from coordinate lines, reused when a later line omits them. They are never
     * reset, so a file whose first coordinate line is short inherits values from an earlier read.
     */
    private static int       tmpY;
    private static int       tmpX;
    /**
     * Starts true, so read calls SpecialCore.flatten unless setFlatten or setCanFlatten has turned
     * it off.
     */
    private static boolean   canFlatten = true;

    /**
     * Places one structure. With extern false the source is named by Util.getRdmString(); with
     * extern true it is myStructures/ plus Util.getFileName(). setDatas must have run first,
     * because every placement uses the static world, dir and origin.
     */
    public static void read(boolean extern) {
        // The showPlacingGui setting is checked both here and after placement, so removeTestArea
        // runs before any block is placed and FrameSetFundament opens only after all lines are
        // processed.
        if (WriterUtil.getSettings("showPlacingGui")) {
            SpecialCore.removeTestArea();
        }
        if (canFlatten) {
            SpecialCore.flatten();
        }
        // Any exception from decryptFile is only printed; reading still goes ahead, and if the
        // .ism-temp file then cannot be opened the FileNotFoundException handler below prints it
        // and nothing is placed.
        try {
            if (!extern) {
                WriterUtil.decryptFile(Util.getRdmString(), true);
            } else {
                WriterUtil.decryptFile("myStructures/" + Util.getFileName(), false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The file read is the same base name as the one given to decryptFile, placed under
        // Util.getPath() with .ism-temp appended.
        File structureFile;
        if (!extern) {
            structureFile = new File(Util.getPath() + Util.getRdmString() + ".ism-temp");
        } else {
            structureFile = new File(Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp");
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(structureFile));
            String line = null;
            // Lines are handled strictly in order, because header and p lines change the static
            // block, mode and metadata that every following coordinate line uses.
            while ((line = br.readLine()) != null) {
                // Example: "sM;wool;3" gives parts wool and 3 after the tag, and "4;6" gives two
                // coordinate parts. A blank line gives a single empty part, reaches a coordinate
                // branch and makes getInt throw NumberFormatException.
                String[] parts = line.split(";");
                // Only the first part is tested here, so extra fields after an i tag are ignored.
                if (parts[0].equals("i")) {
                    // info lines are skipped
                } else if (parts[0].equals("nM")) {
                    setBlockNoMeta(parts[1]);
                } else if (parts[0].equals("sM")) {
                    setBlockSimpleMeta(parts[1], parts[2]);
                } else if (parts[0].equals("cM")) {
                    setBlockComplexMeta(parts[1], parts[2]);
                } else if (parts[0].equals("sB")) {
                    setBlockSpecialBlock(parts[1], parts[2]);
                } else if (parts[0].equals("p")) {
                    if (blockMethod.equals("simpleMeta")) {
                        meta = getInt(parts[1]);
                    } else if (blockMethod.equals("complexMeta")) {
                        // The p value must hold at least four comma-separated integers in south,
                        // west, north, east order, the same layout as the cM and sB headers.
                        String[] metaParts = parts[1].split(",");
                        south = getInt(metaParts[0]);
                        west = getInt(metaParts[1]);
                        north = getInt(metaParts[2]);
                        east = getInt(metaParts[3]);
                    }
                } else if (blockMethod.equals("noMeta")) {
                    // One number is Z only, with remembered X and Y. Two numbers are X and Z with
                    // remembered Y, and X is stored. Three numbers are X, Y and Z, and only Y is
                    // stored. Example: "3;1;5" places at 3,1,5 and stores Y=1; "4;6" places at
                    // 4,1,6 and stores X=4; "7" places at 4,1,7.
                    if (parts.length == 1) {
                        SpecialCore.noMeta(block, dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
                    } else if (parts.length == 2) {
                        SpecialCore.noMeta(block, dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                        tmpX = getInt(parts[0]);
                    } else {
                        SpecialCore.noMeta(block, dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                        tmpY = getInt(parts[1]);
                    }
                } else if (blockMethod.equals("simpleMeta")) {
                    if (parts.length == 1) {
                        SpecialCore.simpleMeta(block, meta, dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
                    } else if (parts.length == 2) {
                        SpecialCore.simpleMeta(block, meta, dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                        tmpX = getInt(parts[0]);
                    } else {
                        SpecialCore.simpleMeta(block, meta, dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                        tmpY = getInt(parts[1]);
                    }
                } else if (blockMethod.equals("complexMeta")) {
                    if (parts.length == 1) {
                        SpecialCore.complexMeta(block, south, west, north, east, dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
                    } else if (parts.length == 2) {
                        SpecialCore.complexMeta(block, south, west, north, east, dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                        tmpX = getInt(parts[0]);
                    } else {
                        SpecialCore.complexMeta(block, south, west, north, east, dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                        tmpY = getInt(parts[1]);
                    }
                } else if (blockMethod.equals("specialBlock")) {
                    specialBlocks(parts);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The .ism-temp file read above is deleted, so a later read of the same source relies on
        // decryptFile being called again, which read does at its start.
        if (!extern) {
            WriterUtil.deleteFile(Util.getRdmString() + ".ism-temp");
        } else {
            WriterUtil.deleteFile("myStructures/" + Util.getFileName() + ".ism-temp");
            // In the extern case the file name in Util is replaced with the literal "file name",
            // and the file named by Util.getRdmString() with .ism-structure is also deleted.
            Util.setFileName("file name");
            WriterUtil.deleteFile(Util.getRdmString() + ".ism-structure");
        }
        // Reopens FrameSetFundament with fixed arguments 0, 0 and a fixed Blocks constant when
        // showPlacingGui is set.
        if (WriterUtil.getSettings("showPlacingGui")) {
            new FrameSetFundament(0, 0, Blocks.field_150346_d);
        }
        // Runs after every completed read, whatever the settings.
        FrameSetStructure.close();
    }

    /**
     * Thin wrapper over Integer.parseInt: surrounding spaces, empty strings or values outside the
     * int range throw NumberFormatException, which read does not catch.
     */
    public static int getInt(String tmpString) {
        return Integer.parseInt(tmpString);
    }

    /**
     * Maps a block name from an nM header to a Blocks constant. The mode is switched first, so an
     * unrecognised name still switches to noMeta but leaves block as the previous header set it,
     * or null if no header has set it yet.
     */
    public static void setBlockNoMeta(String line) {
        blockMethod = "noMeta";
        if (line.equals("flowing_water")) {
            block = Blocks.field_150358_i;
        } else if (line.equals("flowing_lava")) {
            block = Blocks.field_150356_k;
        } else if (line.equals("water")) {
            block = Blocks.field_150355_j;
        } else if (line.equals("lava")) {
            block = Blocks.field_150353_l;
        } else if (line.equals("stone")) {
            block = Blocks.field_150348_b;
        } else if (line.equals("grass")) {
            block = Blocks.field_150349_c;
        } else if (line.equals("cobblestone")) {
            block = Blocks.field_150347_e;
        } else if (line.equals("bedrock")) {
            block = Blocks.field_150357_h;
        } else if (line.equals("gravel")) {
            block = Blocks.field_150351_n;
        } else if (line.equals("gold_ore")) {
            block = Blocks.field_150352_o;
        } else if (line.equals("iron_ore")) {
            block = Blocks.field_150366_p;
        } else if (line.equals("coal_ore")) {
            block = Blocks.field_150365_q;
        } else if (line.equals("sponge")) {
            block = Blocks.field_150360_v;
        } else if (line.equals("glass")) {
            block = Blocks.field_150359_w;
        } else if (line.equals("lapis_ore")) {
            block = Blocks.field_150369_x;
        } else if (line.equals("lapis_block")) {
            block = Blocks.field_150368_y;
        } else if (line.equals("gold_block")) {
            block = Blocks.field_150340_R;
        } else if (line.equals("iron_block")) {
            block = Blocks.field_150339_S;
        } else if (line.equals("brick_block")) {
            block = Blocks.field_150336_V;
        } else if (line.equals("bookshelf")) {
            block = Blocks.field_150342_X;
        } else if (line.equals("mossy_cobblestone")) {
            block = Blocks.field_150341_Y;
        } else if (line.equals("obsidian")) {
            block = Blocks.field_150343_Z;
        } else if (line.equals("diamond_ore")) {
            block = Blocks.field_150482_ag;
        } else if (line.equals("diamond_block")) {
            block = Blocks.field_150484_ah;
        } else if (line.equals("redstone_ore")) {
            block = Blocks.field_150450_ax;
        } else if (line.equals("ice")) {
            block = Blocks.field_150432_aD;
        } else if (line.equals("clay")) {
            block = Blocks.field_150435_aG;
        } else if (line.equals("netherrack")) {
            block = Blocks.field_150424_aL;
        } else if (line.equals("soul_sand")) {
            block = Blocks.field_150425_aM;
        } else if (line.equals("glowstone")) {
            block = Blocks.field_150426_aN;
        } else if (line.equals("melon_block")) {
            block = Blocks.field_150440_ba;
        } else if (line.equals("mycelium")) {
            block = Blocks.field_150391_bh;
        } else if (line.equals("nether_brick")) {
            block = Blocks.field_150385_bj;
        } else if (line.equals("end_stone")) {
            block = Blocks.field_150377_bs;
        } else if (line.equals("emerald_ore")) {
            block = Blocks.field_150412_bA;
        } else if (line.equals("emerald_block")) {
            block = Blocks.field_150475_bE;
        } else if (line.equals("quartz_ore")) {
            block = Blocks.field_150449_bY;
        } else if (line.equals("coal_block")) {
            block = Blocks.field_150402_ci;
        } else if (line.equals("packed_ice")) {
            block = Blocks.field_150403_cj;
        } else if (line.equals("web")) {
            block = Blocks.field_150321_G;
        } else if (line.equals("nether_brick_fence")) {
            block = Blocks.field_150386_bk;
        } else if (line.equals("reeds")) {
            block = Blocks.field_150436_aH;
        } else if (line.equals("snow")) {
            block = Blocks.field_150433_aE;
        } else if (line.equals("redstone_lamp")) {
            block = Blocks.field_150379_bu;
        } else if (line.equals("lit_redstone_lamp")) {
            block = Blocks.field_150374_bv;
        } else if (line.equals("noteblock")) {
            block = Blocks.field_150323_B;
        } else if (line.equals("redstone_block")) {
            block = Blocks.field_150451_bX;
        } else if (line.equals("redstone_wire")) {
            block = Blocks.field_150488_af;
        } else if (line.equals("stone_pressure_plate")) {
            block = Blocks.field_150456_au;
        } else if (line.equals("wooden_pressure_plate")) {
            block = Blocks.field_150452_aw;
        } else if (line.equals("light_weighted_pressure_plate")) {
            block = Blocks.field_150445_bS;
        } else if (line.equals("heavy_weighted_pressure_plate")) {
            block = Blocks.field_150443_bT;
        } else if (line.equals("brewing_stand")) {
            block = Blocks.field_150382_bo;
        } else if (line.equals("beacon")) {
            block = Blocks.field_150461_bJ;
        } else if (line.equals("tnt")) {
            block = Blocks.field_150335_W;
        } else if (line.equals("cactus")) {
            block = Blocks.field_150434_aF;
        } else if (line.equals("deadbush")) {
            block = Blocks.field_150330_I;
        } else if (line.equals("crafting_table")) {
            block = Blocks.field_150462_ai;
        } else if (line.equals("jukebox")) {
            block = Blocks.field_150421_aI;
        } else if (line.equals("fence")) {
            block = Blocks.field_180407_aO;
        } else if (line.equals("iron_bars")) {
            block = Blocks.field_150411_aY;
        } else if (line.equals("yellow_flower")) {
            block = Blocks.field_150327_N;
        } else if (line.equals("double_wooden_slab")) {
            block = Blocks.field_150373_bw;
        } else if (line.equals("double_stone_slab")) {
            block = Blocks.field_150334_T;
        } else if (line.equals("wooden_slab")) {
            block = Blocks.field_150376_bx;
        } else if (line.equals("stone_slab")) {
            block = Blocks.field_150333_U;
        } else if (line.equals("waterlily")) {
            block = Blocks.field_150392_bi;
        } else if (line.equals("brown_mushroom")) {
            block = Blocks.field_150338_P;
        } else if (line.equals("red_mushroom")) {
            block = Blocks.field_150337_Q;
        } else if (line.equals("cake")) {
            block = Blocks.field_150414_aQ;
        } else if (line.equals("tripwire")) {
            block = Blocks.field_150473_bD;
        } else if (line.equals("hardened_clay")) {
            block = Blocks.field_150405_ch;
        } else if (line.equals("enchanting_table")) {
            block = Blocks.field_150381_bn;
        } else if (line.equals("glass_pane")) {
            block = Blocks.field_150410_aZ;
        } else if (line.equals("command_block")) {
            block = Blocks.field_150483_bI;
        }
    }

    /**
     * Maps an sM header name to a Blocks constant and stores the metadata. The metadata is parsed
     * before the name is matched, so a non-numeric value throws before block changes; an unknown
     * name keeps the previous block, as in setBlockNoMeta.
     */
    public static void setBlockSimpleMeta(String line, String tmpMeta) {
        blockMethod = "simpleMeta";
        // Sets meta for all following coordinate lines; a later p line in this mode can replace it
        // without a new header.
        meta = getInt(tmpMeta);
        if (line.equals("dirt")) {
            block = Blocks.field_150346_d;
        } else if (line.equals("planks")) {
            block = Blocks.field_150344_f;
        } else if (line.equals("sand")) {
            block = Blocks.field_150354_m;
        } else if (line.equals("sandstone")) {
            block = Blocks.field_150322_A;
        } else if (line.equals("wool")) {
            block = Blocks.field_150325_L;
        } else if (line.equals("monster_egg")) {
            block = Blocks.field_150418_aU;
        } else if (line.equals("stained_glass")) {
            block = Blocks.field_150399_cn;
        } else if (line.equals("stonebrick")) {
            block = Blocks.field_150417_aV;
        } else if (line.equals("cobblestone_wall")) {
            block = Blocks.field_150463_bK;
        } else if (line.equals("stained_hardened_clay")) {
            block = Blocks.field_150406_ce;
        } else if (line.equals("stone_slab")) {
            block = Blocks.field_150333_U;
        } else if (line.equals("wooden_slab")) {
            block = Blocks.field_150376_bx;
        } else if (line.equals("double_stone_slab")) {
            block = Blocks.field_150334_T;
        } else if (line.equals("double_wooden_slab")) {
            block = Blocks.field_150373_bw;
        } else if (line.equals("quartz_block")) {
            block = Blocks.field_150371_ca;
        } else if (line.equals("sapling")) {
            block = Blocks.field_150345_g;
        } else if (line.equals("tallgrass")) {
            block = Blocks.field_150329_H;
        } else if (line.equals("red_flower")) {
            block = Blocks.field_150328_O;
        } else if (line.equals("stained_glass_pane")) {
            block = Blocks.field_150397_co;
        } else if (line.equals("leaves")) {
            block = Blocks.field_150362_t;
        } else if (line.equals("newleaves")) {
            block = Blocks.field_150361_u;
        } else if (line.equals("carpet")) {
            block = Blocks.field_150404_cg;
        } else if (line.equals("snow")) {
            block = Blocks.field_150433_aE;
        } else if (line.equals("fire")) {
            block = Blocks.field_150480_ab;
        } else if (line.equals("wheat")) {
            block = Blocks.field_150464_aj;
        } else if (line.equals("farmland")) {
            block = Blocks.field_150458_ak;
        } else if (line.equals("log")) {
            block = Blocks.field_150364_r;
        } else if (line.equals("newlog")) {
            block = Blocks.field_150363_s;
        } else if (line.equals("piston")) {
            block = Blocks.field_150331_J;
        } else if (line.equals("redstone_torch")) {
            block = Blocks.field_150429_aA;
        } else if (line.equals("lever")) {
            block = Blocks.field_150442_at;
        } else if (line.equals("sticky_piston")) {
            block = Blocks.field_150320_F;
        } else if (line.equals("dropper")) {
            block = Blocks.field_150409_cd;
        } else if (line.equals("dispenser")) {
            block = Blocks.field_150367_z;
        } else if (line.equals("wooden_door")) {
            block = Blocks.field_180413_ao;
        } else if (line.equals("iron_door")) {
            block = Blocks.field_150454_av;
        } else if (line.equals("hay_block")) {
            block = Blocks.field_150407_cf;
        } else if (line.equals("skull")) {
            block = Blocks.field_150465_bP;
        } else if (line.equals("cauldron")) {
            block = Blocks.field_150383_bp;
        } else if (line.equals("daylight_detector")) {
            block = Blocks.field_150453_bW;
        } else if (line.equals("hopper")) {
            block = Blocks.field_150438_bZ;
        } else if (line.equals("torch")) {
            block = Blocks.field_150478_aa;
        } else if (line.equals("brown_mushroom_block")) {
            block = Blocks.field_150420_aW;
        } else if (line.equals("red_mushroom_block")) {
            block = Blocks.field_150419_aX;
        } else if (line.equals("mob_spawner")) {
            block = Blocks.field_150474_ac;
        } else if (line.equals("water")) {
            block = Blocks.field_150355_j;
        } else if (line.equals("lava")) {
            block = Blocks.field_150353_l;
        } else if (line.equals("flower_pot")) {
            block = Blocks.field_150457_bL;
        }
    }

    /**
     * Maps a cM header name to a Blocks constant, then parses the four direction values. Some
     * names such as log, piston and torch also appear in the simple-meta table; the tag on the
     * line decides which table and placement method are used.
     */
    public static void setBlockComplexMeta(String line, String tmpMetaPack) {
        blockMethod = "complexMeta";
        if (line.equals("oak_stairs")) {
            block = Blocks.field_150476_ad;
        } else if (line.equals("stone_stairs")) {
            block = Blocks.field_150446_ar;
        } else if (line.equals("brick_stairs")) {
            block = Blocks.field_150389_bf;
        } else if (line.equals("stone_brick_stairs")) {
            block = Blocks.field_150390_bg;
        } else if (line.equals("nether_brick_stairs")) {
            block = Blocks.field_150387_bl;
        } else if (line.equals("sandstone_stairs")) {
            block = Blocks.field_150372_bz;
        } else if (line.equals("spruce_stairs")) {
            block = Blocks.field_150485_bF;
        } else if (line.equals("birch_stairs")) {
            block = Blocks.field_150487_bG;
        } else if (line.equals("jungle_stairs")) {
            block = Blocks.field_150481_bH;
        } else if (line.equals("quartz_stairs")) {
            block = Blocks.field_150370_cb;
        } else if (line.equals("acacia_stairs")) {
            block = Blocks.field_150400_ck;
        } else if (line.equals("dark_oak_stairs")) {
            block = Blocks.field_150401_cl;
        } else if (line.equals("pumpkin")) {
            block = Blocks.field_150423_aK;
        } else if (line.equals("lit_pumpkin")) {
            block = Blocks.field_150428_aP;
        } else if (line.equals("log")) {
            block = Blocks.field_150364_r;
        } else if (line.equals("newlog")) {
            block = Blocks.field_150363_s;
        } else if (line.equals("hay_block")) {
            block = Blocks.field_150407_cf;
        } else if (line.equals("chest")) {
            block = Blocks.field_150486_ae;
        } else if (line.equals("furnace")) {
            block = Blocks.field_150460_al;
        } else if (line.equals("ender_chest")) {
            block = Blocks.field_150477_bB;
        } else if (line.equals("piston")) {
            block = Blocks.field_150331_J;
        } else if (line.equals("sticky_piston")) {
            block = Blocks.field_150320_F;
        } else if (line.equals("dropper")) {
            block = Blocks.field_150409_cd;
        } else if (line.equals("dispenser")) {
            block = Blocks.field_150367_z;
        } else if (line.equals("trapdoor")) {
            block = Blocks.field_150415_aT;
        } else if (line.equals("ladder")) {
            block = Blocks.field_150468_ap;
        } else if (line.equals("wall_sign")) {
            block = Blocks.field_150444_as;
        } else if (line.equals("unlit_redstone_torch")) {
            block = Blocks.field_150437_az;
        } else if (line.equals("redstone_torch")) {
            block = Blocks.field_150429_aA;
        } else if (line.equals("stone_button")) {
            block = Blocks.field_150430_aB;
        } else if (line.equals("wooden_button")) {
            block = Blocks.field_150471_bO;
        } else if (line.equals("lever")) {
            block = Blocks.field_150442_at;
        } else if (line.equals("torch")) {
            block = Blocks.field_150478_aa;
        } else if (line.equals("standing_sign")) {
            block = Blocks.field_150472_an;
        } else if (line.equals("unpowered_repeater")) {
            block = Blocks.field_150413_aR;
        } else if (line.equals("powered_repeater")) {
            block = Blocks.field_150416_aS;
        } else if (line.equals("unpowered_comparator")) {
            block = Blocks.field_150441_bU;
        } else if (line.equals("powered_comparator")) {
            block = Blocks.field_150455_bV;
        } else if (line.equals("golden_rail")) {
            block = Blocks.field_150318_D;
        } else if (line.equals("rail")) {
            block = Blocks.field_150448_aq;
        } else if (line.equals("activator_rail")) {
            block = Blocks.field_150408_cc;
        } else if (line.equals("detector_rail")) {
            block = Blocks.field_150319_E;
        } else if (line.equals("trapped_chest")) {
            block = Blocks.field_150447_bR;
        } else if (line.equals("vine")) {
            block = Blocks.field_150395_bd;
        } else if (line.equals("anvil")) {
            block = Blocks.field_150467_bQ;
        } else if (line.equals("hopper")) {
            block = Blocks.field_150438_bZ;
        } else if (line.equals("tripwire_hook")) {
            block = Blocks.field_150479_bC;
        } else if (line.equals("fence_gate")) {
            block = Blocks.field_180390_bo;
        } else if (line.equals("end_portal_frame")) {
            block = Blocks.field_150378_br;
        } else if (line.equals("brown_mushroom_block")) {
            block = Blocks.field_150420_aW;
        } else if (line.equals("red_mushroom_block")) {
            block = Blocks.field_150419_aX;
        }
        // Parsed after the block lookup, so an unknown name still updates the four values. Fewer
        // than four comma-separated parts throws ArrayIndexOutOfBoundsException and extra parts
        // are ignored.
        String[] metaParts = tmpMetaPack.split(",");
        south = getInt(metaParts[0]);
        west = getInt(metaParts[1]);
        north = getInt(metaParts[2]);
        east = getInt(metaParts[3]);

    }

    /**
     * Only records the special name and four direction values; matching happens later in
     * specialBlocks, once per coordinate line, so an unknown name is accepted here and then places
     * nothing.
     */
    public static void setBlockSpecialBlock(String line, String tmpMetaPack) {
        blockMethod = "specialBlock";
        blockSpecial = line;
        String[] metaParts = tmpMetaPack.split(",");
        south = getInt(metaParts[0]);
        west = getInt(metaParts[1]);
        north = getInt(metaParts[2]);
        east = getInt(metaParts[3]);

    }

    /**
     * Called for each coordinate line in specialBlock mode and uses the same one, two or three
     * number coordinate scheme as read, updating tmpX and tmpY the same way. Doors get a fixed
     * Blocks constant plus all four direction values, the bed variants get only direction and
     * position, and double_plant gets only south.
     */
    private static void specialBlocks(String[] parts) {
        if (blockSpecial.equals("wooden_door")) {
            if (parts.length == 1) {
                SpecialCore.door(Blocks.field_180413_ao, south, west, north, east, dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.door(Blocks.field_180413_ao, south, west, north, east, dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.door(Blocks.field_180413_ao, south, west, north, east, dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("iron_door")) {
            if (parts.length == 1) {
                SpecialCore.door(Blocks.field_150454_av, south, west, north, east, dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.door(Blocks.field_150454_av, south, west, north, east, dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.door(Blocks.field_150454_av, south, west, north, east, dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("bed0")) {
            if (parts.length == 1) {
                SpecialCore.bed0(dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.bed0(dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.bed0(dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("bed1")) {
            if (parts.length == 1) {
                SpecialCore.bed1(dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.bed1(dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.bed1(dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("bed2")) {
            if (parts.length == 1) {
                SpecialCore.bed2(dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.bed2(dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.bed2(dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("bed3")) {
            if (parts.length == 1) {
                SpecialCore.bed3(dir, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.bed3(dir, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.bed3(dir, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        } else if (blockSpecial.equals("double_plant")) {
            if (parts.length == 1) {
                SpecialCore.double_plant(dir, south, tmpX, tmpY, getInt(parts[0]), world, x, y, z);
            } else if (parts.length == 2) {
                SpecialCore.double_plant(dir, south, getInt(parts[0]), tmpY, getInt(parts[1]), world, x, y, z);
                tmpX = getInt(parts[0]);
            } else {
                SpecialCore.double_plant(dir, south, getInt(parts[0]), getInt(parts[1]), getInt(parts[2]), world, x, y, z);
                tmpY = getInt(parts[1]);
            }
        }
    }

    /**
     * Stores the placement context read uses. Must be called before read; nothing here checks that
     * tmpWorld is non-null.
     */
    public static void setDatas(int tmpDir, World tmpWorld, int tmpX, int tmpY, int tmpZ) {
        dir = tmpDir;
        world = tmpWorld;
        x = tmpX;
        y = tmpY;
        z = tmpZ;
    }

    /**
     * setFlatten and setCanFlatten both assign canFlatten, so either one turns the flatten call at
     * the start of read on or off for all later reads.
     */
    public static void setFlatten(boolean tmp) {
        canFlatten = tmp;
    }

    public static void setCanFlatten(boolean tmp) {
        canFlatten = tmp;
    }
}
