/*
 * Scans a box of world positions and records, in public static boolean fields, which blocks and
 * which metadata values occur anywhere inside it. checkBlocks first clears the flags through
 * setBooleanFalse, then visits every offset (X, Y, Z) from zero up to, but not including,
 * Tools.sizeX, Tools.sizeY and Tools.sizeZ, and hands each one to getBoolean. getBoolean reads the
 * block and metadata through Util and, unless the block is Blocks.field_150350_a, runs two
 * independent else-if chains that each switch at most one flag to true. During a scan flags only
 * ever go from false to true, so a true flag means at least one position matched. The fields are
 * shared state that the next checkBlocks call overwrites, so readers must use them after one scan
 * ends and before the next begins.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.Util;
import de.dravonor.ism.tools.Tools;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Static flags marking which blocks and block variants occur in the scanned area.
 */
public class CheckBlocks {


	/**
	 * Set by the first chain of getBoolean when a position holds Blocks.field_150324_C with
	 * metadata 3. bed0 to bed2 cover metadata 0 to 2 and sit in the last declaration group. Any
	 * other metadata on that block matches no branch and leaves the four bed flags as they were.
	 * Example: a box holding that block once at metadata 3 and once at metadata 1 ends the scan
	 * with bed3 and bed1 true and bed0 and bed2 false.
	 */
	public static boolean bed3 = false;

	/**
	 * Flags for Blocks.field_150476_ad. The bare name is set for metadata 0 and oak_stairs1 to
	 * oak_stairs7 for metadata 1 to 7, so the suffix is the metadata value tested. Metadata 8 to
	 * 15 on this block matches no branch and sets nothing. The explicit false initializer takes
	 * effect only once, when the class is loaded; the value a scan starts from comes from
	 * setBooleanFalse, which checkBlocks calls before it reads any position.
	 */
	public static boolean oak_stairs = false;
	public static boolean oak_stairs1 = false;
	public static boolean oak_stairs2 = false;
	public static boolean oak_stairs3 = false;
	public static boolean oak_stairs4 = false;
	public static boolean oak_stairs5 = false;
	public static boolean oak_stairs6 = false;
	public static boolean oak_stairs7 = false;

	/**
	 * Flags for Blocks.field_150446_ar, one per metadata 0 to 7, with the same suffix rule as the
	 * oak group. These branches sit in the first else-if chain, so once one of them matches, the
	 * remaining first-chain tests for that position are skipped. The second chain still runs for
	 * the position but never tests this block, so such a position sets exactly one flag.
	 */
	public static boolean stone_stairs = false;
	public static boolean stone_stairs1 = false;
	public static boolean stone_stairs2 = false;
	public static boolean stone_stairs3 = false;
	public static boolean stone_stairs4 = false;
	public static boolean stone_stairs5 = false;
	public static boolean stone_stairs6 = false;
	public static boolean stone_stairs7 = false;

	/**
	 * Flags for Blocks.field_150389_bf, metadata 0 to 7. A flag records presence only: a box with
	 * forty such blocks, all at metadata 3, ends the scan with brick_stairs3 true, exactly as a
	 * box with one would, because each further match just assigns true again and no count is kept
	 * anywhere.
	 */
	public static boolean brick_stairs = false;
	public static boolean brick_stairs1 = false;
	public static boolean brick_stairs2 = false;
	public static boolean brick_stairs3 = false;
	public static boolean brick_stairs4 = false;
	public static boolean brick_stairs5 = false;
	public static boolean brick_stairs6 = false;
	public static boolean brick_stairs7 = false;

	/**
	 * Flags for Blocks.field_150390_bg, metadata 0 to 7. A flag says nothing about where the block
	 * was: any position inside the Tools.sizeX by Tools.sizeY by Tools.sizeZ box that holds this
	 * block at metadata 6 sets stone_brick_stairs6, whether it is the first position visited or
	 * the last one.
	 */
	public static boolean stone_brick_stairs = false;
	public static boolean stone_brick_stairs1 = false;
	public static boolean stone_brick_stairs2 = false;
	public static boolean stone_brick_stairs3 = false;
	public static boolean stone_brick_stairs4 = false;
	public static boolean stone_brick_stairs5 = false;
	public static boolean stone_brick_stairs6 = false;
	public static boolean stone_brick_stairs7 = false;

	/**
	 * Flags for Blocks.field_150387_bl, metadata 0 to 7. Each flag is written by name both in its
	 * getBoolean branch and in setBooleanFalse, so renaming one here means renaming it in both
	 * places as well, or the compiler will reject the old name.
	 */
	public static boolean	nether_brick_stairs = false;
	public static boolean	nether_brick_stairs1 = false;
	public static boolean	nether_brick_stairs2 = false;
	public static boolean	nether_brick_stairs3 = false;
	public static boolean	nether_brick_stairs4 = false;
	public static boolean	nether_brick_stairs5 = false;
	public static boolean	nether_brick_stairs6 = false;
	public static boolean	nether_brick_stairs7 = false;


	/**
	 * Flags for Blocks.field_150372_bz, metadata 0 to 7. Example: the block at metadata 7 fails
	 * the branches for 0 to 6, each of which compares the metadata with a different value, and
	 * sets sandstone_stairs7; the same block at metadata 9 fails all eight branches and the
	 * position leaves every flag untouched.
	 */
	public static boolean sandstone_stairs = false;
	public static boolean sandstone_stairs1 = false;
	public static boolean sandstone_stairs2 = false;
	public static boolean sandstone_stairs3 = false;
	public static boolean sandstone_stairs4 = false;
	public static boolean sandstone_stairs5 = false;
	public static boolean sandstone_stairs6 = false;
	public static boolean sandstone_stairs7 = false;

	/**
	 * Flags for Blocks.field_150485_bF, metadata 0 to 7. Tracking a further metadata value would
	 * need a new field, a new else-if branch in the first chain and a new line in setBooleanFalse;
	 * a branch added without the reset line would carry true from one scan into the next.
	 */
	public static boolean spruce_stairs = false;
	public static boolean spruce_stairs1 = false;
	public static boolean spruce_stairs2 = false;
	public static boolean spruce_stairs3 = false;
	public static boolean spruce_stairs4 = false;
	public static boolean spruce_stairs5 = false;
	public static boolean spruce_stairs6 = false;
	public static boolean spruce_stairs7 = false;

	/**
	 * Flags for Blocks.field_150487_bG, metadata 0 to 7. Because setBooleanFalse runs at the start
	 * of checkBlocks rather than at its end, these flags keep the previous scan's result until the
	 * next scan begins, so they can be read at any point between two checkBlocks calls.
	 */
	public static boolean birch_stairs = false;
	public static boolean birch_stairs1 = false;
	public static boolean birch_stairs2 = false;
	public static boolean birch_stairs3 = false;
	public static boolean birch_stairs4 = false;
	public static boolean birch_stairs5 = false;
	public static boolean birch_stairs6 = false;
	public static boolean birch_stairs7 = false;

	/**
	 * Flags for Blocks.field_150481_bH, metadata 0 to 7. A box that holds only
	 * Blocks.field_150350_a leaves these flags false, since getBoolean compares against that block
	 * first and skips both chains for it.
	 */
	public static boolean jungle_stairs = false;
	public static boolean jungle_stairs1 = false;
	public static boolean jungle_stairs2 = false;
	public static boolean jungle_stairs3 = false;
	public static boolean jungle_stairs4 = false;
	public static boolean jungle_stairs5 = false;
	public static boolean jungle_stairs6 = false;
	public static boolean jungle_stairs7 = false;

	/**
	 * Flags for Blocks.field_150370_cb, metadata 0 to 7. A match needs both tests: the block
	 * comparison uses reference equality (==) against the Blocks constant and the metadata
	 * comparison uses int equality, so a different block at metadata 4 never sets quartz_stairs4.
	 */
	public static boolean quartz_stairs = false;
	public static boolean quartz_stairs1 = false;
	public static boolean quartz_stairs2 = false;
	public static boolean quartz_stairs3 = false;
	public static boolean quartz_stairs4 = false;
	public static boolean quartz_stairs5 = false;
	public static boolean quartz_stairs6 = false;
	public static boolean quartz_stairs7 = false;

	/**
	 * Flags for Blocks.field_150400_ck, metadata 0 to 7. Example of accumulation over the box:
	 * positions visited at metadata 1, 1 and then 5 set acacia_stairs1 on the first visit, assign
	 * it true again on the second, and set acacia_stairs5 on the third, leaving two of the eight
	 * flags true.
	 */
	public static boolean acacia_stairs = false;
	public static boolean acacia_stairs1 = false;
	public static boolean acacia_stairs2 = false;
	public static boolean acacia_stairs3 = false;
	public static boolean acacia_stairs4 = false;
	public static boolean acacia_stairs5 = false;
	public static boolean acacia_stairs6 = false;
	public static boolean acacia_stairs7 = false;

	/**
	 * Flags for Blocks.field_150401_cl, metadata 0 to 7, the last of the twelve stair groups.
	 * getBoolean tests the groups in the same order they are declared, oak first and dark oak
	 * last; the order does not change the result because each group compares against a different
	 * block.
	 */
	public static boolean dark_oak_stairs = false;
	public static boolean dark_oak_stairs1 = false;
	public static boolean dark_oak_stairs2 = false;
	public static boolean dark_oak_stairs3 = false;
	public static boolean dark_oak_stairs4 = false;
	public static boolean dark_oak_stairs5 = false;
	public static boolean dark_oak_stairs6 = false;
	public static boolean dark_oak_stairs7 = false;

	/**
	 * Set for Blocks.field_150386_bk at any metadata, since its branch tests the block alone and
	 * never calls Util.getMeta.
	 */
	public static boolean nether_brick_fence = false;
	/**
	 * Flags for Blocks.field_150413_aR, one per metadata 0 to 15, so every metadata in that range
	 * sets one of them. Example: metadata 13 passes the block test on each branch of this run, but
	 * only the branch comparing with 13 passes the metadata test, so unpowered_repeater13 is the
	 * flag set.
	 */
	public static boolean unpowered_repeater = false;
	public static boolean unpowered_repeater1 = false;
	public static boolean unpowered_repeater2 = false;
	public static boolean unpowered_repeater3 = false;
	public static boolean unpowered_repeater4 = false;
	public static boolean unpowered_repeater5 = false;
	public static boolean unpowered_repeater6 = false;
	public static boolean unpowered_repeater7 = false;
	public static boolean unpowered_repeater8 = false;
	public static boolean unpowered_repeater9 = false;
	public static boolean unpowered_repeater10 = false;
	public static boolean unpowered_repeater11 = false;
	public static boolean unpowered_repeater12 = false;
	public static boolean unpowered_repeater13 = false;
	public static boolean unpowered_repeater14 = false;
	public static boolean unpowered_repeater15 = false;

	/**
	 * Flags for Blocks.field_150416_aS, metadata 0 to 15, kept apart from the unpowered group
	 * because the branches compare against a different Blocks constant; a position holds one
	 * block, so it sets a flag in one of the two repeater groups, never in both.
	 */
	public static boolean powered_repeater = false;
	public static boolean powered_repeater1 = false;
	public static boolean powered_repeater2 = false;
	public static boolean powered_repeater3 = false;
	public static boolean powered_repeater4 = false;
	public static boolean powered_repeater5 = false;
	public static boolean powered_repeater6 = false;
	public static boolean powered_repeater7 = false;
	public static boolean powered_repeater8 = false;
	public static boolean powered_repeater9 = false;
	public static boolean powered_repeater10 = false;
	public static boolean powered_repeater11 = false;
	public static boolean powered_repeater12 = false;
	public static boolean powered_repeater13 = false;
	public static boolean powered_repeater14 = false;
	public static boolean powered_repeater15 = false;

	/**
	 * Flags for Blocks.field_150441_bU, metadata 0 to 7 only; metadata 8 to 15 on this block
	 * reaches the end of both chains without a match and sets nothing.
	 */
	public static boolean unpowered_comparator = false;
	public static boolean unpowered_comparator1 = false;
	public static boolean unpowered_comparator2 = false;
	public static boolean unpowered_comparator3 = false;
	public static boolean unpowered_comparator4 = false;
	public static boolean unpowered_comparator5 = false;
	public static boolean unpowered_comparator6 = false;
	public static boolean unpowered_comparator7 = false;

	/**
	 * Flags for Blocks.field_150455_bV, metadata 0 to 7. This group spells metadata 0 as
	 * powered_comparator0, while the unpowered group above uses its bare name for metadata 0, so
	 * code that refers to these flags has to use each name exactly as declared.
	 */
	public static boolean powered_comparator0 = false;
	public static boolean powered_comparator1 = false;
	public static boolean powered_comparator2 = false;
	public static boolean powered_comparator3 = false;
	public static boolean powered_comparator4 = false;
	public static boolean powered_comparator5 = false;
	public static boolean powered_comparator6 = false;
	public static boolean powered_comparator7 = false;

	/**
	 * Flags for Blocks.field_150395_bd, set only for metadata 1, 2, 4 and 8, each tested on its
	 * own. A metadata combining several of those values, such as 3 or 12, equals none of them and
	 * sets no vine flag; metadata 0 matches none either.
	 */
	public static boolean vine1 = false;
	public static boolean vine2 = false;
	public static boolean vine4 = false;
	public static boolean vine8 = false;
	/**
	 * Set for Blocks.field_150480_ab at any metadata; the branch has no metadata test.
	 */
	public static boolean fire = false;

	/**
	 * Flags for Blocks.field_150464_aj, metadata 0 to 7, with the bare name for 0. Example: a box
	 * holding this block at metadata 0, 3 and 7 ends the scan with wheat, wheat3 and wheat7 true
	 * and the other five false.
	 */
	public static boolean wheat = false;
	public static boolean wheat1 = false;
	public static boolean wheat2 = false;
	public static boolean wheat3 = false;
	public static boolean wheat4 = false;
	public static boolean wheat5 = false;
	public static boolean wheat6 = false;
	public static boolean wheat7 = false;

	/**
	 * Blocks.field_150458_ak is tested only at metadata 0 and 7, so farmland and farmland7 are its
	 * only flags; the block at metadata 1 to 6 or 8 to 15 sets nothing.
	 */
	public static boolean farmland = false;
	public static boolean farmland7 = false;

	/**
	 * Set for Blocks.field_150436_aH at any metadata.
	 */
	public static boolean reeds = false;

	/**
	 * Flags for Blocks.field_150318_D at metadata 0 to 5 and 8 to 13. There are no flags for 6, 7,
	 * 14 or 15, and the block at one of those values sets nothing. The suffix is again the
	 * metadata, so golden_rail10 means metadata 10 was seen somewhere in the box.
	 */
	public static boolean golden_rail = false;
	public static boolean golden_rail1 = false;
	public static boolean golden_rail2 = false;
	public static boolean golden_rail3 = false;
	public static boolean golden_rail4 = false;
	public static boolean golden_rail5 = false;
	public static boolean golden_rail8 = false;
	public static boolean golden_rail9 = false;
	public static boolean golden_rail10 = false;
	public static boolean golden_rail11 = false;
	public static boolean golden_rail12 = false;
	public static boolean golden_rail13 = false;

	/**
	 * Flags for Blocks.field_150319_E at metadata 0 to 5, named with an explicit 0 suffix. Unlike
	 * the golden and activator groups there is no 8 to 13 range, so this block at metadata 8 sets
	 * nothing.
	 */
	public static boolean detector_rail0 = false;
	public static boolean detector_rail1 = false;
	public static boolean detector_rail2 = false;
	public static boolean detector_rail3 = false;
	public static boolean detector_rail4 = false;
	public static boolean detector_rail5 = false;


	/**
	 * Flags for Blocks.field_150448_aq at metadata 0 to 9, ten branches in a row in the first
	 * chain; metadata 10 to 15 sets nothing.
	 */
	public static boolean rail0 = false;
	public static boolean rail1 = false;
	public static boolean rail2 = false;
	public static boolean rail3 = false;
	public static boolean rail4 = false;
	public static boolean rail5 = false;
	public static boolean rail6 = false;
	public static boolean rail7 = false;
	public static boolean rail8 = false;
	public static boolean rail9 = false;

	/**
	 * Flags for Blocks.field_150408_cc over the same metadata values as golden_rail, 0 to 5 and 8
	 * to 13. These are the last branches of the first chain, so a block that reaches them without
	 * matching has been compared with every first-chain branch.
	 */
	public static boolean activator_rail = false;
	public static boolean activator_rail1 = false;
	public static boolean activator_rail2 = false;
	public static boolean activator_rail3 = false;
	public static boolean activator_rail4 = false;
	public static boolean activator_rail5 = false;
	public static boolean activator_rail8 = false;
	public static boolean activator_rail9 = false;
	public static boolean activator_rail10 = false;
	public static boolean activator_rail11 = false;
	public static boolean activator_rail12 = false;
	public static boolean activator_rail13 = false;

	/**
	 * waterlily is the first flag tested by the second chain of getBoolean, the separate if
	 * statement that runs after the first chain for the same position. It is set for
	 * Blocks.field_150392_bi at any metadata.
	 */
	public static boolean waterlily = false;
	/**
	 * Flags for Blocks.field_150447_bR at metadata 2 to 5, tested in the second chain; the block
	 * at metadata 0, 1 or above 5 sets nothing, and there is no bare trapped_chest flag.
	 */
	public static boolean trapped_chest2 = false;
	public static boolean trapped_chest3 = false;
	public static boolean trapped_chest4 = false;
	public static boolean trapped_chest5 = false;

	/**
	 * Set by the second chain for Blocks.field_150338_P at any metadata; red_mushroom on the next
	 * line does the same for Blocks.field_150337_Q.
	 */
	public static boolean brown_mushroom = false;
	public static boolean red_mushroom = false;

	/**
	 * Flags for Blocks.field_150472_an at metadata 0 to 15, bare name for 0. Example: this block
	 * at metadata 12 sets standing_sign12 in the second chain; the first chain has already run for
	 * the same position and, having no branch for this block, set nothing.
	 */
	public static boolean standing_sign = false;
	public static boolean standing_sign1 = false;
	public static boolean standing_sign2 = false;
	public static boolean standing_sign3 = false;
	public static boolean standing_sign4 = false;
	public static boolean standing_sign5 = false;
	public static boolean standing_sign6 = false;
	public static boolean standing_sign7 = false;
	public static boolean standing_sign8 = false;
	public static boolean standing_sign9 = false;
	public static boolean standing_sign10 = false;
	public static boolean standing_sign11 = false;
	public static boolean standing_sign12 = false;
	public static boolean standing_sign13 = false;
	public static boolean standing_sign14 = false;
	public static boolean standing_sign15 = false;


	/**
	 * Flags for Blocks.field_150378_br at metadata 0 to 7, named with an explicit 0 suffix;
	 * metadata 8 to 15 sets nothing.
	 */
	public static boolean end_portal_frame0 = false;
	public static boolean end_portal_frame1 = false;
	public static boolean end_portal_frame2 = false;
	public static boolean end_portal_frame3 = false;
	public static boolean end_portal_frame4 = false;
	public static boolean end_portal_frame5 = false;
	public static boolean end_portal_frame6 = false;
	public static boolean end_portal_frame7 = false;

	/**
	 * Flags for Blocks.field_150383_bp. cauldron is the only flag assigned from both chains: the
	 * first chain sets it for metadata 0, then the second chain tests the block again and sets
	 * cauldron for 0 or cauldron1 to cauldron3 for 1 to 3. Example: metadata 0 assigns cauldron
	 * twice in one call; metadata 2 passes the first chain unmatched and sets cauldron2 in the
	 * second.
	 */
	public static boolean cauldron = false;
	public static boolean cauldron1 = false;
	public static boolean cauldron2 = false;
	public static boolean cauldron3 = false;
	/**
	 * Set for Blocks.field_150414_aQ at any metadata.
	 */
	public static boolean cake = false;

	/**
	 * Flags for Blocks.field_150453_bW, metadata 0 to 15, tested in the second chain. Each branch
	 * reads the block and metadata through Util again rather than reusing an earlier read, so the
	 * outcome is that of a single read only while Util returns the same values for the position
	 * throughout the call.
	 */
	public static boolean daylight_detector = false;
	public static boolean daylight_detector1 = false;
	public static boolean daylight_detector2 = false;
	public static boolean daylight_detector3 = false;
	public static boolean daylight_detector4 = false;
	public static boolean daylight_detector5 = false;
	public static boolean daylight_detector6 = false;
	public static boolean daylight_detector7 = false;
	public static boolean daylight_detector8 = false;
	public static boolean daylight_detector9 = false;
	public static boolean daylight_detector10 = false;
	public static boolean daylight_detector11 = false;
	public static boolean daylight_detector12 = false;
	public static boolean daylight_detector13 = false;
	public static boolean daylight_detector14 = false;
	public static boolean daylight_detector15 = false;

	/**
	 * Flags for Blocks.field_150438_bZ at metadata 0, 2, 3, 4 and 5. There is no branch for
	 * metadata 1, so the block at metadata 1, or above 5, sets nothing.
	 */
	public static boolean hopper = false;
	public static boolean hopper2 = false;
	public static boolean hopper3 = false;
	public static boolean hopper4 = false;
	public static boolean hopper5 = false;

	/**
	 * Flags for Blocks.field_150331_J at metadata 0 to 5 and 8 to 13; values 6, 7, 14 and 15 set
	 * nothing. Example: metadata 11 fails the six low branches and the 8, 9 and 10 branches, then
	 * sets piston11.
	 */
	public static boolean piston = false;
	public static boolean piston1 = false;
	public static boolean piston2 = false;
	public static boolean piston3 = false;
	public static boolean piston4 = false;
	public static boolean piston5 = false;
	public static boolean piston8 = false;
	public static boolean piston9 = false;
	public static boolean piston10 = false;
	public static boolean piston11 = false;
	public static boolean piston12 = false;
	public static boolean piston13 = false;

	/**
	 * Flags for Blocks.field_150320_F over the same metadata values as the piston group, 0 to 5
	 * and 8 to 13. The two groups test different blocks, so a position sets at most one flag
	 * across them.
	 */
	public static boolean sticky_piston = false;
	public static boolean sticky_piston1 = false;
	public static boolean sticky_piston2 = false;
	public static boolean sticky_piston3 = false;
	public static boolean sticky_piston4 = false;
	public static boolean sticky_piston5 = false;
	public static boolean sticky_piston8 = false;
	public static boolean sticky_piston9 = false;
	public static boolean sticky_piston10 = false;
	public static boolean sticky_piston11 = false;
	public static boolean sticky_piston12 = false;
	public static boolean sticky_piston13 = false;

	/**
	 * Flags for Blocks.field_150479_bC at metadata 0 to 7 and 12 to 15; metadata 8 to 11 has no
	 * branch and sets nothing.
	 */
	public static boolean tripwire_hook = false;
	public static boolean tripwire_hook1 = false;
	public static boolean tripwire_hook2 = false;
	public static boolean tripwire_hook3 = false;
	public static boolean tripwire_hook4 = false;
	public static boolean tripwire_hook5 = false;
	public static boolean tripwire_hook6 = false;
	public static boolean tripwire_hook7 = false;
	public static boolean tripwire_hook12 = false;
	public static boolean tripwire_hook13 = false;
	public static boolean tripwire_hook14 = false;
	public static boolean tripwire_hook15 = false;

	/**
	 * Set for Blocks.field_150473_bD at any metadata.
	 */
	public static boolean tripwire = false;

	public static boolean fence_gate = false;
	public static boolean fence_gate1 = false;
	public static boolean fence_gate2 = false;
	public static boolean fence_gate3 = false;
	public static boolean fence_gate4 = false;
	public static boolean fence_gate5 = false;
	public static boolean fence_gate6 = false;
	public static boolean fence_gate7 = false;

	/**
	 * Set by the second chain for Blocks.field_150381_bn at any metadata.
	 */
	public static boolean enchanting_table = false;


	/**
	 * Flags for Blocks.field_150420_aW at metadata 0 to 15, tested in the second chain, bare name
	 * for 0.
	 */
	public static boolean brown_mushroom_block = false;
	public static boolean brown_mushroom_block1 = false;
	public static boolean brown_mushroom_block2 = false;
	public static boolean brown_mushroom_block3 = false;
	public static boolean brown_mushroom_block4 = false;
	public static boolean brown_mushroom_block5 = false;
	public static boolean brown_mushroom_block6 = false;
	public static boolean brown_mushroom_block7 = false;
	public static boolean brown_mushroom_block8 = false;
	public static boolean brown_mushroom_block9 = false;
	public static boolean brown_mushroom_block10 = false;
	public static boolean brown_mushroom_block11 = false;
	public static boolean brown_mushroom_block12 = false;
	public static boolean brown_mushroom_block13 = false;
	public static boolean brown_mushroom_block14 = false;
	public static boolean brown_mushroom_block15 = false;


	/**
	 * Flags for Blocks.field_150419_aX at metadata 0 to 15, laid out like the brown group above
	 * but compared against a different block constant.
	 */
	public static boolean red_mushroom_block = false;
	public static boolean red_mushroom_block1 = false;
	public static boolean red_mushroom_block2 = false;
	public static boolean red_mushroom_block3 = false;
	public static boolean red_mushroom_block4 = false;
	public static boolean red_mushroom_block5 = false;
	public static boolean red_mushroom_block6 = false;
	public static boolean red_mushroom_block7 = false;
	public static boolean red_mushroom_block8 = false;
	public static boolean red_mushroom_block9 = false;
	public static boolean red_mushroom_block10 = false;
	public static boolean red_mushroom_block11 = false;
	public static boolean red_mushroom_block12 = false;
	public static boolean red_mushroom_block13 = false;
	public static boolean red_mushroom_block14 = false;
	public static boolean red_mushroom_block15 = false;


	/**
	 * The only flag for Blocks.field_150474_ac, set when its metadata is 2; at any other metadata
	 * this block sets nothing.
	 */
	public static boolean mob_spawner2 = false;

	/**
	 * Set for Blocks.field_150483_bI at any metadata.
	 */
	public static boolean command_block = false;

	/**
	 * Flags for Blocks.field_150457_bL at metadata 0 to 9, the final branches of the second chain;
	 * metadata 10 to 15 reaches the end of both chains and sets nothing.
	 */
	public static boolean flower_pot0 = false;
	public static boolean flower_pot1 = false;
	public static boolean flower_pot2 = false;
	public static boolean flower_pot3 = false;
	public static boolean flower_pot4 = false;
	public static boolean flower_pot5 = false;
	public static boolean flower_pot6 = false;
	public static boolean flower_pot7 = false;
	public static boolean flower_pot8 = false;
	public static boolean flower_pot9 = false;
	//Basis stuff
	public static boolean lava;
	/**
	 * water is set only for Blocks.field_150355_j at metadata 0, and lava on the line above only
	 * for Blocks.field_150353_l at metadata 0, so either block at a non-zero metadata sets
	 * nothing. From lava on, the fields have no initializer and hold Java's default false for
	 * static booleans until a scan changes them.
	 */
	public static boolean water;
	/**
	 * From stone to packed_ice each flag is set for its block at any metadata, since those
	 * branches test the block alone. They open the first chain of getBoolean, with stone as its
	 * very first branch.
	 */
	public static boolean stone;
	public static boolean grass;
	public static boolean cobblestone;
	public static boolean bedrock;
	public static boolean gravel;
	public static boolean gold_ore;
	public static boolean iron_ore;
	public static boolean coal_ore;
	public static boolean sponge;
	public static boolean glass;
	public static boolean lapis_ore;
	public static boolean lapis_block;
	public static boolean gold_block;
	public static boolean iron_block;
	public static boolean brick_block;
	public static boolean bookshelf;
	public static boolean mossy_cobblestone;
	/**
	 * obsidian matches Blocks.field_150343_Z alone; with no metadata test in its branch,
	 * Util.getMeta is never consulted when this block is found.
	 */
	public static boolean obsidian;
	public static boolean diamond_ore;
	public static boolean diamond_block;
	public static boolean redstone_ore;
	public static boolean ice;
	public static boolean clay;
	public static boolean netherrack;
	public static boolean soul_sand;
	public static boolean glowstone;
	public static boolean melon_block;
	public static boolean mycelium;
	public static boolean nether_brick;
	public static boolean end_stone;
	public static boolean emerald_ore;
	public static boolean emerald_block;
	/**
	 * quartz_ore is tested in the first chain right after netherrack and before soul_sand, not in
	 * this declaration order; the result is the same either way, because each of these branches
	 * compares against a different block.
	 */
	public static boolean quartz_ore;
	public static boolean hardened_clay;
	public static boolean coal_block;
	/**
	 * packed_ice is the last block-only branch of that run. The next branch, for dirt, is the
	 * first to add a metadata test, and because && short-circuits, Util.getMeta is called there
	 * only after the block comparison has already succeeded.
	 */
	public static boolean packed_ice;
	//===========
	
	//Special blocks
	public static boolean dirt, dirt2, planks, planks1, planks2, planks3, planks4, planks5, sand, sand1, sandstone, sandstone1, sandstone2, wool, wool1, wool2, wool3, wool4, wool5, wool6, wool7,
									wool8, wool9, wool10, wool11, wool12, wool13, wool14, wool15;
	//============
	
	//Big Special blocks
	public static boolean monster_egg, monster_egg1, monster_egg2, monster_egg3, monster_egg4, monster_egg5;
	/**
	 * Flags for Blocks.field_150399_cn at metadata 0 to 15, bare name for 0. As in every
	 * metadata-split group, a flag is set only when both the block and the exact metadata match.
	 */
	public static boolean stained_glass, stained_glass1, stained_glass2, stained_glass3, stained_glass4,
				stained_glass5, stained_glass6, stained_glass7, stained_glass8, stained_glass9,
				stained_glass10, stained_glass11, stained_glass12, stained_glass13, stained_glass14, stained_glass15;
	/**
	 * Flags for Blocks.field_150417_aV at metadata 0 to 3; metadata 4 and above on this block sets
	 * nothing.
	 */
	public static boolean stonebrick, stonebrick1, stonebrick2, stonebrick3;
	/**
	 * Flags for Blocks.field_150463_bK at metadata 0 and 1 only.
	 */
	public static boolean cobblestone_wall, cobblestone_wall1;
	/**
	 * Flags for Blocks.field_150406_ce at metadata 0 to 15. hardened_clay is a separate flag, set
	 * for Blocks.field_150405_ch at any metadata, so a position never sets both.
	 */
	public static boolean stained_hardened_clay, stained_hardened_clay1, stained_hardened_clay2, stained_hardened_clay3, stained_hardened_clay4,stained_hardened_clay5,
											  stained_hardened_clay6, stained_hardened_clay7, stained_hardened_clay8, stained_hardened_clay9,stained_hardened_clay10,stained_hardened_clay11,
												stained_hardened_clay12, stained_hardened_clay13, stained_hardened_clay14, stained_hardened_clay15;
	/**
	 * Flags for Blocks.field_150333_U at metadata 0 to 15. The flag for metadata 2, stone_slab2,
	 * is declared in the last field group instead; getBoolean tests it between stone_slab1 and
	 * stone_slab3, and setBooleanFalse clears it at the same point.
	 */
	public static boolean stone_slab, stone_slab1, stone_slab3, stone_slab4, stone_slab5, stone_slab6,stone_slab7, stone_slab8, stone_slab9, stone_slab10, stone_slab11, stone_slab12,
												stone_slab13, stone_slab14, stone_slab15;
	/**
	 * Flags for Blocks.field_150376_bx at metadata 0 to 5 and 8 to 13; metadata 6, 7, 14 and 15
	 * set nothing.
	 */
	public static boolean wooden_slab, wooden_slab1, wooden_slab2, wooden_slab3, wooden_slab4, wooden_slab5, wooden_slab8, wooden_slab9,
	                              wooden_slab10, wooden_slab11, wooden_slab12, wooden_slab13;
	/**
	 * Flags for Blocks.field_150334_T at metadata 0, 1 and 3 to 8; there is neither a branch nor a
	 * flag for metadata 2 or for 9 to 15, so those values set nothing. The double_wooden_slab
	 * flags, for Blocks.field_150373_bw at metadata 0 to 5, are declared in the last group.
	 */
	public static boolean double_stone_slab, double_stone_slab1, double_stone_slab3, double_stone_slab4, double_stone_slab5,
                        double_stone_slab6, double_stone_slab7, double_stone_slab8;
	// flags that getBoolean, setBooleanFalse and ItemWriter use beside the ones above
	public static boolean log, stone_slab2, anvil, anvil1, anvil2, anvil3, anvil4, anvil5, anvil6, anvil7, anvil8,
			anvil9, anvil10, anvil11, beacon, bed0, bed1, bed2, brewing_stand, cactus, carpet, carpet1, carpet2, carpet3,
			carpet4, carpet5, carpet6, carpet7, carpet8, carpet9, carpet10, carpet11, carpet12, carpet13, carpet14,
			carpet15, chest2, chest3, chest4, chest5, crafting_table, deadbush, dispenser, dispenser1, dispenser2,
			dispenser3, dispenser4, dispenser5, double_plant, double_plant1, double_plant2, double_plant3, double_plant4,
			double_plant5, double_wooden_slab, double_wooden_slab1, double_wooden_slab2, double_wooden_slab3,
			double_wooden_slab4, double_wooden_slab5, dropper, dropper1, dropper2, dropper3, dropper4, dropper5,
			ender_chest2, ender_chest3, ender_chest4, ender_chest5, fence, furnace2, furnace3, furnace4, furnace5,
			glass_pane, hay_block, hay_block4, hay_block8, heavy_weighted_pressure_plate, iron_bars, iron_door0,
			iron_door1, iron_door2, iron_door3, iron_door4, iron_door5, iron_door6, iron_door7, iron_door9, jukebox,
			ladder, ladder1, ladder2, ladder3, ladder4, ladder5, leaves, leaves3, leaves4, leaves5, leaves6, leaves7,
			leaves12, lever1, lever2, lever3, lever4, lever5, lever6, lever9, lever10, lever11, lever12, lever13,
			lever14, light_weighted_pressure_plate, lit_pumpkin, lit_pumpkin1, lit_pumpkin2, lit_pumpkin3,
			lit_redstone_lamp, log1, log2, log3, log4, log5, log6, log7, log8, log9, log10, log11, log12, log13, log14,
			log15, newleaves4, newleaves5, newlog, newlog1, newlog4, newlog5, newlog8, newlog9, noteblock, pumpkin,
			pumpkin1, pumpkin2, pumpkin3, quartz_block, quartz_block1, quartz_block2, quartz_block3, quartz_block4,
			red_flower, red_flower1, red_flower2, red_flower3, red_flower4, red_flower5, red_flower6, red_flower7,
			red_flower8, redstone_block, redstone_lamp, redstone_torch1, redstone_torch2, redstone_torch3,
			redstone_torch4, redstone_torch5, redstone_wire, sapling, sapling2, sapling3, sapling4, sapling8, sapling9,
			sapling10, sapling12, sapling13, skull1, snow, snow1, snow2, snow3, snow4, snow5, snow6, snow7,
			stained_glass_pane, stained_glass_pane1, stained_glass_pane2, stained_glass_pane3, stained_glass_pane4,
			stained_glass_pane5, stained_glass_pane6, stained_glass_pane7, stained_glass_pane8, stained_glass_pane9,
			stained_glass_pane10, stained_glass_pane11, stained_glass_pane12, stained_glass_pane13, stained_glass_pane14,
			stained_glass_pane15, stone_button1, stone_button2, stone_button3, stone_button4, stone_pressure_plate,
			tallgrass1, tallgrass2, tnt, torch1, torch2, torch3, torch4, torch5, trapdoor, trapdoor1, trapdoor2,
			trapdoor3, trapdoor4, trapdoor5, trapdoor6, trapdoor7, trapdoor8, trapdoor9, trapdoor10, trapdoor11,
			trapdoor12, trapdoor13, trapdoor14, trapdoor15, unlit_redstone_torch1, unlit_redstone_torch2,
			unlit_redstone_torch3, unlit_redstone_torch4, unlit_redstone_torch5, wall_sign, wall_sign1, wall_sign2,
			wall_sign3, wall_sign4, wall_sign5, web, wooden_button1, wooden_button2, wooden_button3, wooden_button4,
			wooden_door0, wooden_door1, wooden_door2, wooden_door3, wooden_door4, wooden_door5, wooden_door6,
			wooden_door7, wooden_door9, wooden_pressure_plate, yellow_flower;

	/**
	 * Resets all flags, then records the blocks found at every position of the area
	 * of size Tools.sizeX * Tools.sizeY * Tools.sizeZ starting at (x, y, z).
	 */
	public static void checkBlocks(final World world, final int x, final int y, final int z) {

		// Clears the flags left by the previous scan before any position is read. getBoolean only
		// ever assigns true, so without this call a flag from an earlier scan would stay true even
		// if the new box no longer holds that block: a box containing Blocks.field_150476_ad at
		// metadata 3, followed by a scan of an empty box, would still report oak_stairs3.
		setBooleanFalse();

		// Offsets run from 0 up to, but not including, Tools.sizeX, and likewise for Y and Z, so
		// getBoolean is called sizeX * sizeY * sizeZ times. Example: a 3 by 2 by 4 box gives 24
		// calls covering x to x + 2, y to y + 1 and z to z + 3. If any size is 0 or negative, no
		// position is read and the flags stay as setBooleanFalse left them.
		for (int X = 0; X < Tools.sizeX; X++) {
			// The loop condition reads Tools.sizeY again on every iteration, and the same holds
			// for the other two sizes, so the box uses whatever values Tools holds while the scan
			// runs.
			for (int Y = 0; Y < Tools.sizeY; Y++) {
				// Innermost loop, so Z varies fastest: positions are visited as (0,0,0), (0,0,1)
				// and onward. The visiting order does not affect the result, because each visit
				// can only turn flags to true, and the final state depends only on which block and
				// metadata pairs occur in the box.
				for (int Z = 0; Z < Tools.sizeZ; Z++) {

					// Origin and offset are passed separately and getBoolean adds them itself,
					// reading the world at (x + X, y + Y, z + Z). Example: origin (100, 64, -20)
					// with offset (2, 1, 3) reads position (102, 65, -17).
					getBoolean(world, x, y, z, X, Y, Z);
				}
			}
		}
	}


	/**
	 * Reads the block at (x + X, y + Y, z + Z) through Util.getBlock, and Util.getMeta where a
	 * branch also tests metadata, then sets the flag of the first branch whose block and metadata
	 * both match. Blocks.field_150350_a is skipped by both chains. The first and second chains are
	 * separate if statements, each a run of else-if tests, and they share only
	 * Blocks.field_150383_bp, so a call sets at most one distinct flag. Nothing is reset here:
	 * called directly without setBooleanFalse, it adds to whatever earlier calls left true.
	 */
	public static void getBoolean(World world, int x, int y, int z, int X, int Y, int Z)
	{		
		//===========================AIR=======================================
		if(Util.getBlock(world, x + X, y + Y, z + Z) != Blocks.field_150350_a)
		{	
	
			//==================================================================//
			////////////////////////  BASIS BLOCKS  //////////////////////////////
			//==================================================================//
			if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150348_b) stone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150349_c) grass = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150347_e) cobblestone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150357_h) bedrock = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150351_n) gravel = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150352_o) gold_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150366_p) iron_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150365_q) coal_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150360_v) sponge = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150359_w) glass = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150369_x) lapis_ore = true;	
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150368_y) lapis_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150340_R) gold_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150339_S) iron_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150336_V) brick_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150342_X) bookshelf = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150341_Y) mossy_cobblestone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150343_Z) obsidian = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150482_ag) diamond_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150484_ah) diamond_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150450_ax) redstone_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150432_aD) ice = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150435_aG) clay = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150424_aL) netherrack = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150449_bY) quartz_ore = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150425_aM) soul_sand = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150426_aN) glowstone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150440_ba) melon_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150391_bh) mycelium = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150385_bj) nether_brick = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150377_bs) end_stone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150412_bA) emerald_ore = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150475_bE) emerald_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150405_ch) hardened_clay = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150402_ci) coal_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150403_cj) packed_ice = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150346_d && Util.getMeta(world, x + X, y + Y, z + Z) == 0) dirt = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150346_d && Util.getMeta(world, x + X, y + Y, z + Z) == 2) dirt2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 0) planks = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 1) planks1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 2) planks2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 3) planks3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 4) planks4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150344_f && Util.getMeta(world, x + X, y + Y, z + Z) == 5) planks5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150354_m && Util.getMeta(world, x + X, y + Y, z + Z) == 0) sand = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150354_m && Util.getMeta(world, x + X, y + Y, z + Z) == 1) sand1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150322_A && Util.getMeta(world, x + X, y + Y, z + Z) == 0) sandstone = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150322_A && Util.getMeta(world, x + X, y + Y, z + Z) == 1) sandstone1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150322_A && Util.getMeta(world, x + X, y + Y, z + Z) == 2) sandstone2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 0) wool = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 1) wool1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 2) wool2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 3) wool3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 4) wool4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 5) wool5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 6) wool6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 7) wool7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 8) wool8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 9) wool9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 10) wool10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 11) wool11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 12) wool12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 13) wool13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 14) wool14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150325_L && Util.getMeta(world, x + X, y + Y, z + Z) == 15) wool15 = true;
			
			///////////////////////////////////////////////////////////////////////
			//              B I G  S P E C I A L  B L O C K S                    //
			///////////////////////////////////////////////////////////////////////
			
			//Stained glass
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stained_glass = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stained_glass1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stained_glass2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stained_glass3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stained_glass4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stained_glass5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stained_glass6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stained_glass7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 8) stained_glass8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 9) stained_glass9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 10) stained_glass10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 11) stained_glass11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 12) stained_glass12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 13) stained_glass13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 14) stained_glass14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150399_cn && Util.getMeta(world, x + X, y + Y, z + Z) == 15) stained_glass15 = true;
			
			//Stone bricks
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150417_aV && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stonebrick = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150417_aV && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stonebrick1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150417_aV && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stonebrick2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150417_aV && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stonebrick3 = true;
			
			//Cobble-Walls
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150463_bK && Util.getMeta(world, x + X, y + Y, z + Z) == 0) cobblestone_wall = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150463_bK && Util.getMeta(world, x + X, y + Y, z + Z) == 1) cobblestone_wall1 = true;
			
			//Stained hardened clay
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stained_hardened_clay = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stained_hardened_clay1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stained_hardened_clay2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stained_hardened_clay3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stained_hardened_clay4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stained_hardened_clay5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stained_hardened_clay6= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stained_hardened_clay7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 8) stained_hardened_clay8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 9) stained_hardened_clay9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 10) stained_hardened_clay10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 11) stained_hardened_clay11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 12) stained_hardened_clay12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 13) stained_hardened_clay13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 14) stained_hardened_clay14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150406_ce && Util.getMeta(world, x + X, y + Y, z + Z) == 15) stained_hardened_clay15 = true;
			
			//Stone slabs
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stone_slab = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stone_slab1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stone_slab2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stone_slab3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stone_slab4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stone_slab5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stone_slab6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stone_slab7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 8) stone_slab8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 9) stone_slab9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 10) stone_slab10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 11) stone_slab11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 12) stone_slab12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 13) stone_slab13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 14) stone_slab14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150333_U && Util.getMeta(world, x + X, y + Y, z + Z) == 15) stone_slab15 = true;
			
			//Wooden slabs
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 0) wooden_slab = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 1) wooden_slab1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 2) wooden_slab2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 3) wooden_slab3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 4) wooden_slab4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 5) wooden_slab5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 8) wooden_slab8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 9) wooden_slab9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 10) wooden_slab10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 11) wooden_slab11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 12) wooden_slab12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150376_bx && Util.getMeta(world, x + X, y + Y, z + Z) == 13) wooden_slab13 = true;

			//Double slabs
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 0) double_stone_slab = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 1) double_stone_slab1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 3) double_stone_slab3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 4) double_stone_slab4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 5) double_stone_slab5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 6) double_stone_slab6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 7) double_stone_slab7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150334_T && Util.getMeta(world, x + X, y + Y, z + Z) == 8) double_stone_slab8 = true;

			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 0) double_wooden_slab = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 1) double_wooden_slab1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 2) double_wooden_slab2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 3) double_wooden_slab3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 4) double_wooden_slab4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150373_bw && Util.getMeta(world, x + X, y + Y, z + Z) == 5) double_wooden_slab5 = true;

			//===================
			
			
			//Quartz
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150371_ca && Util.getMeta(world, x + X, y + Y, z + Z) == 0) quartz_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150371_ca && Util.getMeta(world, x + X, y + Y, z + Z) == 1) quartz_block1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150371_ca && Util.getMeta(world, x + X, y + Y, z + Z) == 2) quartz_block2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150371_ca && Util.getMeta(world, x + X, y + Y, z + Z) == 3) quartz_block3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150371_ca && Util.getMeta(world, x + X, y + Y, z + Z) == 4) quartz_block4 = true;
			
			
			//Pumpkins
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150423_aK && Util.getMeta(world, x + X, y + Y, z + Z) == 0) pumpkin = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150423_aK && Util.getMeta(world, x + X, y + Y, z + Z) == 1) pumpkin1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150423_aK && Util.getMeta(world, x + X, y + Y, z + Z) == 2) pumpkin2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150423_aK && Util.getMeta(world, x + X, y + Y, z + Z) == 3) pumpkin3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150428_aP && Util.getMeta(world, x + X, y + Y, z + Z) == 0) lit_pumpkin = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150428_aP && Util.getMeta(world, x + X, y + Y, z + Z) == 1) lit_pumpkin1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150428_aP && Util.getMeta(world, x + X, y + Y, z + Z) == 2) lit_pumpkin2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150428_aP && Util.getMeta(world, x + X, y + Y, z + Z) == 3) lit_pumpkin3 = true;
			
			//Holzblöcke
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 0) log = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 1) log1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 2) log2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 3) log3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 4) log4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 5) log5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 6) log6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 7) log7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 8) log8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 9) log9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 10) log10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 11) log11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 12) log12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 13) log13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 14) log14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150364_r && Util.getMeta(world, x + X, y + Y, z + Z) == 15) log15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 0) newlog = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 1) newlog1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 4) newlog4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 5) newlog5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 8) newlog8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150363_s && Util.getMeta(world, x + X, y + Y, z + Z) == 9) newlog9 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150407_cf && Util.getMeta(world, x + X, y + Y, z + Z) == 0) hay_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150407_cf && Util.getMeta(world, x + X, y + Y, z + Z) == 4) hay_block4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150407_cf && Util.getMeta(world, x + X, y + Y, z + Z) == 8) hay_block8 = true;
			
			
			//Deko
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 0) sapling = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 2) sapling2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 3) sapling3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 4) sapling4= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 8) sapling8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 9) sapling9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 10) sapling10= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 12) sapling12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150345_g && Util.getMeta(world, x + X, y + Y, z + Z) == 13) sapling13 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150321_G) web = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150329_H && Util.getMeta(world, x + X, y + Y, z + Z) == 1) tallgrass1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150329_H && Util.getMeta(world, x + X, y + Y, z + Z) == 2) tallgrass2 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150327_N) yellow_flower = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 0) red_flower = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 1) red_flower1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 2) red_flower2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 3) red_flower3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 4) red_flower4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 5) red_flower5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 6) red_flower6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 7) red_flower7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150328_O && Util.getMeta(world, x + X, y + Y, z + Z) == 8) red_flower8 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150434_aF) cactus = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150330_I) deadbush = true;
			
			
			//Special- etc.
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150462_ai) crafting_table = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150421_aI) jukebox = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150411_aY) iron_bars = true;
			
			//Gläser
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stained_glass_pane = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150410_aZ && Util.getMeta(world, x + X, y + Y, z + Z) == 0) glass_pane = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stained_glass_pane1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stained_glass_pane2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stained_glass_pane3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stained_glass_pane4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stained_glass_pane5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stained_glass_pane6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stained_glass_pane7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 8) stained_glass_pane8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 9) stained_glass_pane9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 10) stained_glass_pane10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 11) stained_glass_pane11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 12) stained_glass_pane12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 13) stained_glass_pane13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 14) stained_glass_pane14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150397_co && Util.getMeta(world, x + X, y + Y, z + Z) == 15) stained_glass_pane15 = true;
			
			//Blätter
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 0) leaves = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 3) leaves3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 4) leaves4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 5) leaves5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 6) leaves6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 7) leaves7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150361_u && Util.getMeta(world, x + X, y + Y, z + Z) == 4) newleaves4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150361_u && Util.getMeta(world, x + X, y + Y, z + Z) == 5) newleaves5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150362_t && Util.getMeta(world, x + X, y + Y, z + Z) == 12) leaves12 = true;
			
			//Teppiche
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 0) carpet = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 1) carpet1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 2) carpet2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 3) carpet3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 4) carpet4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 5) carpet5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 6) carpet6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 7) carpet7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 8) carpet8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 9) carpet9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 10) carpet10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 11) carpet11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 12) carpet12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 13) carpet13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 14) carpet14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150404_cg && Util.getMeta(world, x + X, y + Y, z + Z) == 15) carpet15 = true;
			
			//Spezial Deko Doppelt
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 0) double_plant = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 1) double_plant1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 2) double_plant2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 3) double_plant3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 4) double_plant4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150398_cm && Util.getMeta(world, x + X, y + Y, z + Z) == 5) double_plant5 = true;
			
			
			
			//Placeable Spezial- stuff
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150486_ae && Util.getMeta(world, x + X, y + Y, z + Z) == 2) chest2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150486_ae && Util.getMeta(world, x + X, y + Y, z + Z) == 3) chest3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150486_ae && Util.getMeta(world, x + X, y + Y, z + Z) == 4) chest4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150486_ae && Util.getMeta(world, x + X, y + Y, z + Z) == 5) chest5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150460_al && Util.getMeta(world, x + X, y + Y, z + Z) == 2) furnace2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150460_al && Util.getMeta(world, x + X, y + Y, z + Z) == 3) furnace3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150460_al && Util.getMeta(world, x + X, y + Y, z + Z) == 4) furnace4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150460_al && Util.getMeta(world, x + X, y + Y, z + Z) == 5) furnace5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150477_bB && Util.getMeta(world, x + X, y + Y, z + Z) == 2) ender_chest2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150477_bB && Util.getMeta(world, x + X, y + Y, z + Z) == 3) ender_chest3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150477_bB && Util.getMeta(world, x + X, y + Y, z + Z) == 4) ender_chest4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150477_bB && Util.getMeta(world, x + X, y + Y, z + Z) == 5) ender_chest5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 0) dropper = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 1) dropper1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 2) dropper2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 3) dropper3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 4) dropper4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150409_cd && Util.getMeta(world, x + X, y + Y, z + Z) == 5) dropper5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 0) dispenser = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 1) dispenser1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 2) dispenser2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 3) dispenser3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 4) dispenser4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150367_z && Util.getMeta(world, x + X, y + Y, z + Z) == 5) dispenser5 = true;
			
			
			//Redstone stuff
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150379_bu) redstone_lamp = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150374_bv) lit_redstone_lamp = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150323_B) noteblock = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150451_bX) redstone_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 0) trapdoor = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 1) trapdoor1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 2) trapdoor2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 3) trapdoor3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 4) trapdoor4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 5) trapdoor5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 6) trapdoor6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 7) trapdoor7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 8) trapdoor8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 9) trapdoor9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 10) trapdoor10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 11) trapdoor11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 12) trapdoor12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 13) trapdoor13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 14) trapdoor14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 15) trapdoor15 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150488_af) redstone_wire = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150456_au) stone_pressure_plate = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150452_aw) wooden_pressure_plate = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150445_bS) light_weighted_pressure_plate = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150443_bT) heavy_weighted_pressure_plate = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150382_bo) brewing_stand = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150383_bp && Util.getMeta(world, x + X, y + Y, z + Z) == 0) cauldron = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150461_bJ) beacon = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150335_W) tnt = true;	
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 0) anvil = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 1) anvil1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 2) anvil2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 3) anvil3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 4) anvil4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 5) anvil5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 6) anvil6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 7) anvil7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 8) anvil8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 9) anvil9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 10) anvil10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150467_bQ && Util.getMeta(world, x + X, y + Y, z + Z) == 11) anvil11 = true;
			
			
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 0) ladder = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 1) ladder1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 2) ladder2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 3) ladder3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 4) ladder4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150468_ap && Util.getMeta(world, x + X, y + Y, z + Z) == 5) ladder5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 0) wall_sign = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 1) wall_sign1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 2) wall_sign2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 3) wall_sign3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 4) wall_sign4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150444_as && Util.getMeta(world, x + X, y + Y, z + Z) == 5) wall_sign5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 0) snow = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 1) snow1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 2) snow2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 3) snow3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 4) snow4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 5) snow5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 6) snow6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150433_aE && Util.getMeta(world, x + X, y + Y, z + Z) == 7) snow7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150437_az && Util.getMeta(world, x + X, y + Y, z + Z) == 1) unlit_redstone_torch1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150437_az && Util.getMeta(world, x + X, y + Y, z + Z) == 2) unlit_redstone_torch2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150437_az && Util.getMeta(world, x + X, y + Y, z + Z) == 3) unlit_redstone_torch3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150437_az && Util.getMeta(world, x + X, y + Y, z + Z) == 4) unlit_redstone_torch4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150437_az && Util.getMeta(world, x + X, y + Y, z + Z) == 5) unlit_redstone_torch5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150429_aA && Util.getMeta(world, x + X, y + Y, z + Z) == 1) redstone_torch1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150429_aA && Util.getMeta(world, x + X, y + Y, z + Z) == 2) redstone_torch2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150429_aA && Util.getMeta(world, x + X, y + Y, z + Z) == 3) redstone_torch3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150429_aA && Util.getMeta(world, x + X, y + Y, z + Z) == 4) redstone_torch4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150429_aA && Util.getMeta(world, x + X, y + Y, z + Z) == 5) redstone_torch5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150430_aB && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stone_button1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150430_aB && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stone_button2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150430_aB && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stone_button3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150430_aB && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stone_button4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150471_bO && Util.getMeta(world, x + X, y + Y, z + Z) == 1) wooden_button1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150471_bO && Util.getMeta(world, x + X, y + Y, z + Z) == 2) wooden_button2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150471_bO && Util.getMeta(world, x + X, y + Y, z + Z) == 3) wooden_button3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150471_bO && Util.getMeta(world, x + X, y + Y, z + Z) == 4) wooden_button4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150321_G && Util.getMeta(world, x + X, y + Y, z + Z) == 0) web = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150353_l && Util.getMeta(world, x + X, y + Y, z + Z) == 0) lava = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150355_j && Util.getMeta(world, x + X, y + Y, z + Z) == 0) water = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150465_bP && Util.getMeta(world, x + X, y + Y, z + Z) == 1) skull1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 1) lever1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 2) lever2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 3) lever3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 4) lever4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 5) lever5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 6) lever6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 9) lever9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 10) lever10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 11) lever11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 12) lever12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 13) lever13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150442_at && Util.getMeta(world, x + X, y + Y, z + Z) == 14) lever14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150478_aa && Util.getMeta(world, x + X, y + Y, z + Z) == 1) torch1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150478_aa && Util.getMeta(world, x + X, y + Y, z + Z) == 2) torch2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150478_aa && Util.getMeta(world, x + X, y + Y, z + Z) == 3) torch3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150478_aa && Util.getMeta(world, x + X, y + Y, z + Z) == 4) torch4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150478_aa && Util.getMeta(world, x + X, y + Y, z + Z) == 5) torch5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 1) trapdoor1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 2) trapdoor2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 3) trapdoor3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 4) trapdoor4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 5) trapdoor5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 6) trapdoor6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 7) trapdoor7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 8) trapdoor8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 9) trapdoor9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 10) trapdoor10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 11) trapdoor11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 12) trapdoor12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 13) trapdoor13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 14) trapdoor14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150415_aT && Util.getMeta(world, x + X, y + Y, z + Z) == 15) trapdoor15 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 0) iron_door0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 1) iron_door1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 2) iron_door2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 3) iron_door3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 4) iron_door4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 5) iron_door5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 6) iron_door6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 7) iron_door7= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150454_av && Util.getMeta(world, x + X, y + Y, z + Z) == 9) iron_door9 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150324_C && Util.getMeta(world, x + X, y + Y, z + Z) == 0) bed0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150324_C && Util.getMeta(world, x + X, y + Y, z + Z) == 1) bed1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150324_C && Util.getMeta(world, x + X, y + Y, z + Z) == 2) bed2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150324_C && Util.getMeta(world, x + X, y + Y, z + Z) == 3) bed3 = true;
			
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 0) oak_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 1) oak_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 2) oak_stairs2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 3) oak_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 4) oak_stairs4= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 5) oak_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 6) oak_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150476_ad && Util.getMeta(world, x + X, y + Y, z + Z) == 7) oak_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stone_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stone_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stone_stairs2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stone_stairs3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stone_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stone_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stone_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150446_ar && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stone_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 0) brick_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 1) brick_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 2) brick_stairs2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 3) brick_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 4) brick_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 5) brick_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 6) brick_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150389_bf && Util.getMeta(world, x + X, y + Y, z + Z) == 7) brick_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 0) stone_brick_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 1) stone_brick_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 2) stone_brick_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 3) stone_brick_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 4) stone_brick_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 5) stone_brick_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 6) stone_brick_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150390_bg && Util.getMeta(world, x + X, y + Y, z + Z) == 7) stone_brick_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 0) nether_brick_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 1) nether_brick_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 2) nether_brick_stairs2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 3) nether_brick_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 4) nether_brick_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 5) nether_brick_stairs5= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 6) nether_brick_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150387_bl && Util.getMeta(world, x + X, y + Y, z + Z) == 7) nether_brick_stairs7 = true;			
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 0) sandstone_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 1) sandstone_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 2) sandstone_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 3) sandstone_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 4) sandstone_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 5) sandstone_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 6) sandstone_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150372_bz && Util.getMeta(world, x + X, y + Y, z + Z) == 7) sandstone_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 0) spruce_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 1) spruce_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 2) spruce_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 3) spruce_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 4) spruce_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 5) spruce_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 6) spruce_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150485_bF && Util.getMeta(world, x + X, y + Y, z + Z) == 7) spruce_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 0) birch_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 1) birch_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 2) birch_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 3) birch_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 4) birch_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 5) birch_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 6) birch_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150487_bG && Util.getMeta(world, x + X, y + Y, z + Z) == 7) birch_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 0) jungle_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 1) jungle_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 2) jungle_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 3) jungle_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 4) jungle_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 5) jungle_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 6) jungle_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150481_bH && Util.getMeta(world, x + X, y + Y, z + Z) == 7) jungle_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 0) quartz_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 1) quartz_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 2) quartz_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 3) quartz_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 4) quartz_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 5) quartz_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 6) quartz_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150370_cb && Util.getMeta(world, x + X, y + Y, z + Z) == 7) quartz_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 0) acacia_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 1) acacia_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 2) acacia_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 3) acacia_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 4) acacia_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 5) acacia_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 6) acacia_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150400_ck && Util.getMeta(world, x + X, y + Y, z + Z) == 7) acacia_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 0) dark_oak_stairs = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 1) dark_oak_stairs1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 2) dark_oak_stairs2= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 3) dark_oak_stairs3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 4) dark_oak_stairs4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 5) dark_oak_stairs5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 6) dark_oak_stairs6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150401_cl && Util.getMeta(world, x + X, y + Y, z + Z) == 7) dark_oak_stairs7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150386_bk) nether_brick_fence = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 0) unpowered_repeater = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 1) unpowered_repeater1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 2) unpowered_repeater2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 3) unpowered_repeater3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 4) unpowered_repeater4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 5) unpowered_repeater5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 6) unpowered_repeater6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 7) unpowered_repeater7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 8) unpowered_repeater8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 9) unpowered_repeater9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 10) unpowered_repeater10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 11) unpowered_repeater11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 12) unpowered_repeater12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 13) unpowered_repeater13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 14) unpowered_repeater14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150413_aR && Util.getMeta(world, x + X, y + Y, z + Z) == 15) unpowered_repeater15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 0) powered_repeater = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 1) powered_repeater1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 2) powered_repeater2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 3) powered_repeater3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 4) powered_repeater4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 5) powered_repeater5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 6) powered_repeater6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 7) powered_repeater7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 8) powered_repeater8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 9) powered_repeater9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 10) powered_repeater10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 11) powered_repeater11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 12) powered_repeater12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 13) powered_repeater13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 14) powered_repeater14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150416_aS && Util.getMeta(world, x + X, y + Y, z + Z) == 15) powered_repeater15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 0) unpowered_comparator = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 1) unpowered_comparator1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 2) unpowered_comparator2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 3) unpowered_comparator3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 4) unpowered_comparator4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 5) unpowered_comparator5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 6) unpowered_comparator6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150441_bU && Util.getMeta(world, x + X, y + Y, z + Z) == 7) unpowered_comparator7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 0) powered_comparator0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 1) powered_comparator1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 2) powered_comparator2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 3) powered_comparator3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 4) powered_comparator4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 5) powered_comparator5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 6) powered_comparator6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150455_bV && Util.getMeta(world, x + X, y + Y, z + Z) == 7) powered_comparator7 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150395_bd && Util.getMeta(world, x + X, y + Y, z + Z) == 1) vine1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150395_bd && Util.getMeta(world, x + X, y + Y, z + Z) == 2) vine2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150395_bd && Util.getMeta(world, x + X, y + Y, z + Z) == 4) vine4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150395_bd && Util.getMeta(world, x + X, y + Y, z + Z) == 8) vine8 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150480_ab) fire = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 0) wheat = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 1) wheat1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 2) wheat2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 3) wheat3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 4) wheat4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 5) wheat5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 6) wheat6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150464_aj && Util.getMeta(world, x + X, y + Y, z + Z) == 7) wheat7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150458_ak && Util.getMeta(world, x + X, y + Y, z + Z) == 0) farmland = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150458_ak && Util.getMeta(world, x + X, y + Y, z + Z) == 7) farmland7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150436_aH) reeds = true;
			
			//Monsterei
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 0) monster_egg = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 1) monster_egg1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 2) monster_egg2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 3) monster_egg3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 4) monster_egg4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150418_aU && Util.getMeta(world, x + X, y + Y, z + Z) == 5) monster_egg5 = true;
			
			//========================
			
			//Schienen
			
			
			//POWERED
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 0) golden_rail = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 1) golden_rail1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 2) golden_rail2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 3) golden_rail3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 4) golden_rail4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 5) golden_rail5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 8) golden_rail8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 9) golden_rail9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 10) golden_rail10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 11) golden_rail11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 12) golden_rail12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150318_D && Util.getMeta(world, x + X, y + Y, z + Z) == 13) golden_rail13 = true;
			
			//DETECTOR
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 0) detector_rail0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 1) detector_rail1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 2) detector_rail2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 3) detector_rail3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 4) detector_rail4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150319_E && Util.getMeta(world, x + X, y + Y, z + Z) == 5) detector_rail5 = true;
			
			//NORMAL
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 0) rail0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 1) rail1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 2) rail2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 3) rail3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 4) rail4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 5) rail5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 6) rail6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 7) rail7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 8) rail8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150448_aq && Util.getMeta(world, x + X, y + Y, z + Z) == 9) rail9 = true;
			
			//Activator
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 0) activator_rail = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 1) activator_rail1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 2) activator_rail2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 3) activator_rail3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 4) activator_rail4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 5) activator_rail5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 8) activator_rail8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 9) activator_rail9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 10) activator_rail10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 11) activator_rail11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 12) activator_rail12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150408_cc && Util.getMeta(world, x + X, y + Y, z + Z) == 13) activator_rail13 = true;
		}
		
		//==================================================================//
		/////////////////////  SPECIAL/COOL BLOCKS  //////////////////////////
		//==================================================================//
		if(Util.getBlock(world, x + X, y + Y, z + Z) != Blocks.field_150350_a)
		{
			//================DECO===================
			if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150392_bi) waterlily = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150447_bR && Util.getMeta(world, x + X, y + Y, z + Z) == 2) trapped_chest2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150447_bR && Util.getMeta(world, x + X, y + Y, z + Z) == 3) trapped_chest3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150447_bR && Util.getMeta(world, x + X, y + Y, z + Z) == 4) trapped_chest4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150447_bR && Util.getMeta(world, x + X, y + Y, z + Z) == 5) trapped_chest5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150338_P) brown_mushroom = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150337_Q) red_mushroom = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 0) standing_sign = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 1) standing_sign1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 2) standing_sign2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 3) standing_sign3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 4) standing_sign4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 5) standing_sign5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 6) standing_sign6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 7) standing_sign7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 8) standing_sign8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 9) standing_sign9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 10) standing_sign10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 11) standing_sign11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 12) standing_sign12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 13) standing_sign13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 14) standing_sign14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150472_an && Util.getMeta(world, x + X, y + Y, z + Z) == 15) standing_sign15 = true;
			
			//ENDPORTAL
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 0) end_portal_frame0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 1) end_portal_frame1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 2) end_portal_frame2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 3) end_portal_frame3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 4) end_portal_frame4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 5) end_portal_frame5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 6) end_portal_frame6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150378_br && Util.getMeta(world, x + X, y + Y, z + Z) == 7) end_portal_frame7 = true;
			//=======================COOL BLOCKS==============================
			//Cauldrons
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150383_bp && Util.getMeta(world, x + X, y + Y, z + Z) == 0) cauldron = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150383_bp && Util.getMeta(world, x + X, y + Y, z + Z) == 1) cauldron1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150383_bp && Util.getMeta(world, x + X, y + Y, z + Z) == 2) cauldron2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150383_bp && Util.getMeta(world, x + X, y + Y, z + Z) == 3) cauldron3 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150414_aQ) cake = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 0) daylight_detector = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 1) daylight_detector1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 2) daylight_detector2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 3) daylight_detector3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 4) daylight_detector4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 5) daylight_detector5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 6) daylight_detector6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 7) daylight_detector7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 8) daylight_detector8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 9) daylight_detector9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 10) daylight_detector10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 11) daylight_detector11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 12) daylight_detector12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 13) daylight_detector13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 14) daylight_detector14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150453_bW && Util.getMeta(world, x + X, y + Y, z + Z) == 15) daylight_detector15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150438_bZ && Util.getMeta(world, x + X, y + Y, z + Z) == 0) hopper = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150438_bZ && Util.getMeta(world, x + X, y + Y, z + Z) == 2) hopper2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150438_bZ && Util.getMeta(world, x + X, y + Y, z + Z) == 3) hopper3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150438_bZ && Util.getMeta(world, x + X, y + Y, z + Z) == 4) hopper4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150438_bZ && Util.getMeta(world, x + X, y + Y, z + Z) == 5) hopper5 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 0) piston = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 1) piston1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 2) piston2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 3) piston3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 4) piston4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 5) piston5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 8) piston8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 9) piston9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 10) piston10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 11) piston11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 12) piston12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150331_J && Util.getMeta(world, x + X, y + Y, z + Z) == 13) piston13 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 0) sticky_piston = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 1) sticky_piston1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 2) sticky_piston2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 3) sticky_piston3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 4) sticky_piston4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 5) sticky_piston5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 8) sticky_piston8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 9) sticky_piston9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 10) sticky_piston10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 11) sticky_piston11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 12) sticky_piston12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150320_F && Util.getMeta(world, x + X, y + Y, z + Z) == 13) sticky_piston13 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 0) tripwire_hook = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 1) tripwire_hook1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 2) tripwire_hook2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 3) tripwire_hook3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 4) tripwire_hook4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 5) tripwire_hook5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 6) tripwire_hook6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 7) tripwire_hook7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 12) tripwire_hook12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 13) tripwire_hook13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 14) tripwire_hook14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150479_bC && Util.getMeta(world, x + X, y + Y, z + Z) == 15) tripwire_hook15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150473_bD) tripwire = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150381_bn) enchanting_table = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 0) brown_mushroom_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 1) brown_mushroom_block1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 2) brown_mushroom_block2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 3) brown_mushroom_block3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 4) brown_mushroom_block4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 5) brown_mushroom_block5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 6) brown_mushroom_block6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 7) brown_mushroom_block7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 8) brown_mushroom_block8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 9) brown_mushroom_block9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 10) brown_mushroom_block10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 11) brown_mushroom_block11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 12) brown_mushroom_block12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 13) brown_mushroom_block13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 14) brown_mushroom_block14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150420_aW && Util.getMeta(world, x + X, y + Y, z + Z) == 15) brown_mushroom_block15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 0) red_mushroom_block = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 1) red_mushroom_block1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 2) red_mushroom_block2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 3) red_mushroom_block3= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 4) red_mushroom_block4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 5) red_mushroom_block5 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 6) red_mushroom_block6 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 7) red_mushroom_block7 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 8) red_mushroom_block8 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 9) red_mushroom_block9 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 10) red_mushroom_block10 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 11) red_mushroom_block11 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 12) red_mushroom_block12 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 13) red_mushroom_block13 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 14) red_mushroom_block14 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150419_aX && Util.getMeta(world, x + X, y + Y, z + Z) == 15) red_mushroom_block15 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150474_ac && Util.getMeta(world, x + X, y + Y, z + Z) == 2) mob_spawner2 = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150483_bI) command_block = true;
			
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 0) flower_pot0 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 1) flower_pot1 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 2) flower_pot2 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 3) flower_pot3 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 4) flower_pot4 = true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 5) flower_pot5= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 6) flower_pot6= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 7) flower_pot7= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 8) flower_pot8= true;
			else if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150457_bL && Util.getMeta(world, x + X, y + Y, z + Z) == 9) flower_pot9= true;	
		}
	}

	/*
	 * setzt alle werte auf nicht vorhanden
	 */
	public static void setBooleanFalse(){
		// This method is the only place in the class that assigns false, and checkBlocks calls it
		// before scanning, so each scan starts from false here. Each flag needs three matching
		// pieces: its declaration, its branch in getBoolean and its line in this method; a flag
		// added without a line here would keep true from one scan into the next.
		stone = false;
		grass = false;
		cobblestone = false;
		bedrock = false;
		gravel = false;
		gold_ore = false;
		iron_ore = false;
		coal_ore = false;
		sponge = false;
		glass = false;
		lapis_ore = false;
		lapis_block = false;
		gold_block = false;
		iron_block = false;
		brick_block = false;
		bookshelf = false;
		mossy_cobblestone = false;
		obsidian = false;
		diamond_ore = false;
		diamond_block = false;
		redstone_ore = false;
		ice = false;
		clay = false;
		netherrack = false;
		soul_sand = false;
		glowstone = false;
		melon_block = false;
		mycelium = false;
		nether_brick = false;
		end_stone = false;
		emerald_ore = false;
		emerald_block = false;
		quartz_ore = false;
		hardened_clay = false;
		coal_block = false;
		packed_ice = false;
		// Metadata-split flags of the first chain start here. Example of why they must be cleared:
		// a scan that saw Blocks.field_150346_d at metadata 2, followed by a scan of a box holding
		// only stone, must report dirt2 false the second time, and only this line makes that
		// happen.
		dirt = false;
		dirt2 = false;
		planks = false;
		planks1 = false;
		planks2 = false;
		planks3 = false;
		planks4 = false;
		planks5 = false;
		sand = false;
		sand1 = false;
		sandstone = false;
		sandstone1 = false;
		sandstone2 = false;
		wool = false;
		wool1 = false;
		wool2 = false;
		wool3 = false;
		wool4 = false;
		wool5 = false;
		wool6 = false;
		wool7 = false;
		wool8 = false;
		wool9 = false;
		wool10 = false;
		wool11 = false;
		wool12 = false;
		wool13 = false;
		wool14 = false;
		wool15 = false;
		// The sixteen stained_glass flags are cleared in the order getBoolean tests them. The
		// order of these assignments has no effect, since each writes a different field and
		// nothing in this class reads the flags until the loops in checkBlocks start.
		stained_glass = false;
		stained_glass1 = false;
		stained_glass2 = false;
		stained_glass3 = false;
		stained_glass4 = false;
		stained_glass5 = false;
		stained_glass6 = false;
		stained_glass7 = false;
		stained_glass8 = false;
		stained_glass9 = false;
		stained_glass10 = false;
		stained_glass11 = false;
		stained_glass12 = false;
		stained_glass13 = false;
		stained_glass14 = false;
		stained_glass15 = false;
		stonebrick = false;
		stonebrick1 = false;
		stonebrick2 = false;
		stonebrick3 = false;
		cobblestone_wall = false;
		cobblestone_wall1 = false;
		stained_hardened_clay = false;
		stained_hardened_clay1 = false;
		stained_hardened_clay2 = false;
		stained_hardened_clay3 = false;
		stained_hardened_clay4 = false;
		stained_hardened_clay5 = false;
		stained_hardened_clay6 = false;
		stained_hardened_clay7 = false;
		stained_hardened_clay8 = false;
		stained_hardened_clay9 = false;
		stained_hardened_clay10 = false;
		stained_hardened_clay11 = false;
		stained_hardened_clay12 = false;
		stained_hardened_clay13 = false;
		stained_hardened_clay14 = false;
		stained_hardened_clay15 = false;
		// stone_slab2, declared in the last field group, is cleared here between stone_slab1 and
		// stone_slab3, so the sixteen slab flags for Blocks.field_150333_U are reset together.
		stone_slab = false;
		stone_slab1 = false;
		stone_slab2 = false;
		stone_slab3 = false;
		stone_slab4 = false;
		stone_slab5 = false;
		stone_slab6 = false;
		stone_slab7 = false;
		stone_slab8 = false;
		stone_slab9 = false;
		stone_slab10 = false;
		stone_slab11 = false;
		stone_slab12 = false;
		stone_slab13 = false;
		stone_slab14 = false;
		stone_slab15 = false;
		wooden_slab = false;
		wooden_slab1 = false;
		wooden_slab2 = false;
		wooden_slab3 = false;
		wooden_slab4 = false;
		wooden_slab5 = false;
		wooden_slab8 = false;
		wooden_slab9 = false;
		wooden_slab10 = false;
		wooden_slab11 = false;
		wooden_slab12 = false;
		wooden_slab13 = false;
		// Eight double_stone_slab flags, matching the metadata values 0, 1 and 3 to 8 that
		// getBoolean tests; there is no double_stone_slab2 field to clear.
		double_stone_slab = false;
		double_stone_slab1 = false;
		double_stone_slab3 = false;
		double_stone_slab4 = false;
		double_stone_slab5 = false;
		double_stone_slab6 = false;
		double_stone_slab7 = false;
		double_stone_slab8 = false;
		// double_wooden_slab flags for metadata 0 to 5 of Blocks.field_150373_bw.
		double_wooden_slab = false;
		double_wooden_slab1 = false;
		double_wooden_slab2 = false;
		double_wooden_slab3 = false;
		double_wooden_slab4 = false;
		double_wooden_slab5 = false;
		quartz_block = false;
		quartz_block1 = false;
		quartz_block2 = false;
		quartz_block3 = false;
		quartz_block4 = false;
		pumpkin = false;
		pumpkin1 = false;
		pumpkin2 = false;
		pumpkin3 = false;
		lit_pumpkin = false;
		lit_pumpkin1 = false;
		lit_pumpkin2 = false;
		lit_pumpkin3 = false;
		// Sixteen log flags for Blocks.field_150364_r, then six newlog flags for the metadata
		// values 0, 1, 4, 5, 8 and 9 of Blocks.field_150363_s that getBoolean tests.
		log = false;
		log1 = false;
		log2 = false;
		log3 = false;
		log4 = false;
		log5 = false;
		log6 = false;
		log7 = false;
		log8 = false;
		log9 = false;
		log10 = false;
		log11 = false;
		log12 = false;
		log13 = false;
		log14 = false;
		log15 = false;
		newlog = false;
		newlog1 = false;
		newlog4 = false;
		newlog5 = false;
		newlog8 = false;
		newlog9 = false;
		// hay_block flags for metadata 0, 4 and 8, the only values getBoolean tests on
		// Blocks.field_150407_cf.
		hay_block = false;
		hay_block4 = false;
		hay_block8 = false;
		// Nine sapling flags for metadata 0, 2, 3, 4, 8, 9, 10, 12 and 13; metadata 1, 5 to 7, 11,
		// 14 and 15 have no flag to clear because getBoolean has no branch for them.
		sapling = false;
		sapling2 = false;
		sapling3 = false;
		sapling4 = false;
		sapling8 = false;
		sapling9 = false;
		sapling10 = false;
		sapling12 = false;
		sapling13 = false;
		web = false;
		tallgrass1 = false;
		tallgrass2 = false;
		yellow_flower = false;
		red_flower = false;
		red_flower1 = false;
		red_flower2 = false;
		red_flower3 = false;
		red_flower4 = false;
		red_flower5 = false;
		red_flower6 = false;
		red_flower7 = false;
		red_flower8 = false;
		cactus = false;
		deadbush = false;
		crafting_table = false;
		jukebox = false;
		fence = false;
		iron_bars = false;
		// glass_pane is set only for Blocks.field_150410_aZ at metadata 0, while the
		// stained_glass_pane flags that follow cover Blocks.field_150397_co at metadata 0 to 15.
		glass_pane = false;
		stained_glass_pane = false;
		stained_glass_pane1 = false;
		stained_glass_pane2 = false;
		stained_glass_pane3 = false;
		stained_glass_pane4 = false;
		stained_glass_pane5 = false;
		stained_glass_pane6 = false;
		stained_glass_pane7 = false;
		stained_glass_pane8 = false;
		stained_glass_pane9 = false;
		stained_glass_pane10 = false;
		stained_glass_pane11 = false;
		stained_glass_pane12 = false;
		stained_glass_pane13 = false;
		stained_glass_pane14 = false;
		stained_glass_pane15 = false;
		// leaves flags for metadata 0, 3 to 7 and 12 of Blocks.field_150362_t, followed by
		// newleaves4 and newleaves5 for Blocks.field_150361_u at metadata 4 and 5.
		leaves = false;
		leaves3 = false;
		leaves4 = false;
		leaves5 = false;
		leaves6 = false;
		leaves7 = false;
		leaves12 = false;
		newleaves4 = false;
		newleaves5 = false;
		// Sixteen carpet flags, one for each metadata 0 to 15 of Blocks.field_150404_cg.
		carpet = false;
		carpet1 = false;
		carpet2 = false;
		carpet3 = false;
		carpet4 = false;
		carpet5 = false;
		carpet6 = false;
		carpet7 = false;
		carpet8 = false;
		carpet9 = false;
		carpet10 = false;
		carpet11 = false;
		carpet12 = false;
		carpet13 = false;
		carpet14 = false;
		carpet15 = false;
		double_plant = false;
		double_plant1 = false;
		double_plant2 = false;
		double_plant3 = false;
		double_plant4 = false;
		double_plant5 = false;
		// The chest, furnace and ender_chest groups have flags only for metadata 2 to 5, matching
		// getBoolean, which has no branch for metadata 0 or 1 on those blocks.
		chest2 = false;
		chest3 = false;
		chest4 = false;
		chest5 = false;
		furnace2 = false;
		furnace3 = false;
		furnace4 = false;
		furnace5 = false;
		ender_chest2 = false;
		ender_chest3 = false;
		ender_chest4 = false;
		ender_chest5 = false;
		// dropper and dispenser have six flags each, for metadata 0 to 5.
		dropper = false;
		dropper1 = false;
		dropper2 = false;
		dropper3 = false;
		dropper4 = false;
		dropper5 = false;
		dispenser = false;
		dispenser1 = false;
		dispenser2 = false;
		dispenser3 = false;
		dispenser4 = false;
		dispenser5 = false;
		redstone_lamp = false;
		lit_redstone_lamp = false;
		noteblock = false;
		redstone_block = false;
		// Trapdoor flags for metadata 0 to 15 of Blocks.field_150415_aT; trapdoor1 to trapdoor15
		// are assigned false a second time further down, which leaves them false just the same.
		trapdoor = false;
		trapdoor1 = false;
		trapdoor2 = false;
		trapdoor3 = false;
		trapdoor4 = false;
		trapdoor5 = false;
		trapdoor6 = false;
		trapdoor7 = false;
		trapdoor8 = false;
		trapdoor9 = false;
		trapdoor10 = false;
		trapdoor11 = false;
		trapdoor12 = false;
		trapdoor13 = false;
		trapdoor14 = false;
		trapdoor15 = false;
		redstone_wire = false;
		stone_pressure_plate = false;
		wooden_pressure_plate = false;
		light_weighted_pressure_plate = false;
		heavy_weighted_pressure_plate = false;
		brewing_stand = false;
		// cauldron is cleared here among the first-chain flags and again next to cauldron1 to
		// cauldron3 among the second-chain flags, matching the two places getBoolean sets it.
		cauldron = false;
		beacon = false;
		tnt = false;
		// Twelve anvil flags for metadata 0 to 11 of Blocks.field_150467_bQ; metadata 12 to 15 has
		// no flag.
		anvil = false;
		anvil1 = false;
		anvil2 = false;
		anvil3 = false;
		anvil4 = false;
		anvil5 = false;
		anvil6 = false;
		anvil7 = false;
		anvil8 = false;
		anvil9 = false;
		anvil10 = false;
		anvil11 = false;
		// ladder and wall_sign flags for metadata 0 to 5, then snow flags for metadata 0 to 7.
		ladder = false;
		ladder1 = false;
		ladder2 = false;
		ladder3 = false;
		ladder4 = false;
		ladder5 = false;
		wall_sign = false;
		wall_sign1 = false;
		wall_sign2 = false;
		wall_sign3 = false;
		wall_sign4 = false;
		wall_sign5 = false;
		snow = false;
		snow1 = false;
		snow2 = false;
		snow3 = false;
		snow4 = false;
		snow5 = false;
		snow6 = false;
		snow7 = false;
		// These flags start at suffix 1, not 0, because getBoolean tests these blocks only from
		// metadata 1 upward: 1 to 5 for both redstone torch blocks, then 1 to 4 for the stone and
		// wooden buttons.
		unlit_redstone_torch1 = false;
		unlit_redstone_torch2 = false;
		unlit_redstone_torch3 = false;
		unlit_redstone_torch4 = false;
		unlit_redstone_torch5 = false;
		redstone_torch1 = false;
		redstone_torch2 = false;
		redstone_torch3 = false;
		redstone_torch4 = false;
		redstone_torch5 = false;
		stone_button1 = false;
		stone_button2 = false;
		stone_button3 = false;
		stone_button4 = false;
		wooden_button1 = false;
		wooden_button2 = false;
		wooden_button3 = false;
		wooden_button4 = false;
		fence_gate = false;
		fence_gate1 = false;
		fence_gate2 = false;
		fence_gate3 = false;
		fence_gate4 = false;
		fence_gate5 = false;
		fence_gate6 = false;
		fence_gate7 = false;
		web = false;
		// lava and water are each set only at metadata 0, so one flag apiece is cleared.
		lava = false;
		water = false;
		skull1 = false;
		// Twelve lever flags for metadata 1 to 6 and 9 to 14 of Blocks.field_150442_at; metadata
		// 0, 7, 8 and 15 have none.
		lever1 = false;
		lever2 = false;
		lever3 = false;
		lever4 = false;
		lever5 = false;
		lever6 = false;
		lever9 = false;
		lever10 = false;
		lever11 = false;
		lever12 = false;
		lever13 = false;
		lever14 = false;
		// torch1 to torch5, for metadata 1 to 5 of Blocks.field_150478_aa.
		torch1 = false;
		torch2 = false;
		torch3 = false;
		torch4 = false;
		torch5 = false;
		trapdoor1 = false;
		trapdoor2 = false;
		trapdoor3 = false;
		trapdoor4 = false;
		trapdoor5 = false;
		trapdoor6 = false;
		trapdoor7 = false;
		trapdoor8 = false;
		trapdoor9 = false;
		trapdoor10 = false;
		trapdoor11 = false;
		trapdoor12 = false;
		trapdoor13 = false;
		trapdoor14 = false;
		trapdoor15 = false;
		wooden_door0 = false;
		wooden_door1 = false;
		wooden_door2 = false;
		wooden_door3 = false;
		wooden_door4 = false;
		wooden_door5 = false;
		wooden_door6 = false;
		wooden_door7 = false;
		wooden_door9 = false;
		// iron_door flags for metadata 0 to 7 and 9 of Blocks.field_150454_av, with an explicit 0
		// suffix; metadata 8 and 10 to 15 have no flag.
		iron_door0 = false;
		iron_door1 = false;
		iron_door2 = false;
		iron_door3 = false;
		iron_door4 = false;
		iron_door5 = false;
		iron_door6 = false;
		iron_door7 = false;
		iron_door9 = false;
		// bed0 to bed3 are cleared together here, although bed3 is declared apart from the others
		// at the top of the class.
		bed0 = false;
		bed1 = false;
		bed2 = false;
		bed3 = false;
		// The twelve stair groups are cleared eight flags at a time, in the same order they are
		// declared and tested, oak first and dark oak last.
		oak_stairs = false;
		oak_stairs1 = false;
		oak_stairs2 = false;
		oak_stairs3 = false;
		oak_stairs4 = false;
		oak_stairs5 = false;
		oak_stairs6 = false;
		oak_stairs7 = false;
		stone_stairs = false;
		stone_stairs1 = false;
		stone_stairs2 = false;
		stone_stairs3 = false;
		stone_stairs4 = false;
		stone_stairs5 = false;
		stone_stairs6 = false;
		stone_stairs7 = false;
		brick_stairs = false;
		brick_stairs1 = false;
		brick_stairs2 = false;
		brick_stairs3 = false;
		brick_stairs4 = false;
		brick_stairs5 = false;
		brick_stairs6 = false;
		brick_stairs7 = false;
		stone_brick_stairs = false;
		stone_brick_stairs1 = false;
		stone_brick_stairs2 = false;
		stone_brick_stairs3 = false;
		stone_brick_stairs4 = false;
		stone_brick_stairs5 = false;
		stone_brick_stairs6 = false;
		stone_brick_stairs7 = false;
		nether_brick_stairs = false;
		nether_brick_stairs1 = false;
		nether_brick_stairs2 = false;
		nether_brick_stairs3 = false;
		nether_brick_stairs4 = false;
		nether_brick_stairs5 = false;
		nether_brick_stairs6 = false;
		nether_brick_stairs7 = false;
		sandstone_stairs = false;
		sandstone_stairs1 = false;
		sandstone_stairs2 = false;
		sandstone_stairs3 = false;
		sandstone_stairs4 = false;
		sandstone_stairs5 = false;
		sandstone_stairs6 = false;
		sandstone_stairs7 = false;
		spruce_stairs = false;
		spruce_stairs1 = false;
		spruce_stairs2 = false;
		spruce_stairs3 = false;
		spruce_stairs4 = false;
		spruce_stairs5 = false;
		spruce_stairs6 = false;
		spruce_stairs7 = false;
		birch_stairs = false;
		birch_stairs1 = false;
		birch_stairs2 = false;
		birch_stairs3 = false;
		birch_stairs4 = false;
		birch_stairs5 = false;
		birch_stairs6 = false;
		birch_stairs7 = false;
		jungle_stairs = false;
		jungle_stairs1 = false;
		jungle_stairs2 = false;
		jungle_stairs3 = false;
		jungle_stairs4 = false;
		jungle_stairs5 = false;
		jungle_stairs6 = false;
		jungle_stairs7 = false;
		quartz_stairs = false;
		quartz_stairs1 = false;
		quartz_stairs2 = false;
		quartz_stairs3 = false;
		quartz_stairs4 = false;
		quartz_stairs5 = false;
		quartz_stairs6 = false;
		quartz_stairs7 = false;
		acacia_stairs = false;
		acacia_stairs1 = false;
		acacia_stairs2 = false;
		acacia_stairs3 = false;
		acacia_stairs4 = false;
		acacia_stairs5 = false;
		acacia_stairs6 = false;
		acacia_stairs7 = false;
		dark_oak_stairs = false;
		dark_oak_stairs1 = false;
		dark_oak_stairs2 = false;
		dark_oak_stairs3 = false;
		dark_oak_stairs4 = false;
		dark_oak_stairs5 = false;
		dark_oak_stairs6 = false;
		dark_oak_stairs7 = false;
		nether_brick_fence = false;
		tallgrass1 = false;
		tallgrass2 = false;
		// Repeater flags, sixteen for each of the unpowered and powered blocks, metadata 0 to 15.
		unpowered_repeater = false;
		unpowered_repeater1 = false;
		unpowered_repeater2 = false;
		unpowered_repeater3 = false;
		unpowered_repeater4 = false;
		unpowered_repeater5 = false;
		unpowered_repeater6 = false;
		unpowered_repeater7 = false;
		unpowered_repeater8 = false;
		unpowered_repeater9 = false;
		unpowered_repeater10 = false;
		unpowered_repeater11 = false;
		unpowered_repeater12 = false;
		unpowered_repeater13 = false;
		unpowered_repeater14 = false;
		unpowered_repeater15 = false;
		powered_repeater = false;
		powered_repeater1 = false;
		powered_repeater2 = false;
		powered_repeater3 = false;
		powered_repeater4 = false;
		powered_repeater5 = false;
		powered_repeater6 = false;
		powered_repeater7 = false;
		powered_repeater8 = false;
		powered_repeater9 = false;
		powered_repeater10 = false;
		powered_repeater11 = false;
		powered_repeater12 = false;
		powered_repeater13 = false;
		powered_repeater14 = false;
		powered_repeater15 = false;
		// Comparator flags, eight per block for metadata 0 to 7; the powered group uses the names
		// powered_comparator0 to powered_comparator7.
		unpowered_comparator = false;
		unpowered_comparator1 = false;
		unpowered_comparator2 = false;
		unpowered_comparator3 = false;
		unpowered_comparator4 = false;
		unpowered_comparator5 = false;
		unpowered_comparator6 = false;
		unpowered_comparator7 = false;
		powered_comparator0 = false;
		powered_comparator1 = false;
		powered_comparator2 = false;
		powered_comparator3 = false;
		powered_comparator4 = false;
		powered_comparator5 = false;
		powered_comparator6 = false;
		powered_comparator7 = false;
		// Only four vine flags exist, for metadata 1, 2, 4 and 8, so only four are cleared.
		vine1 = false;
		vine2 = false;
		vine4 = false;
		vine8 = false;
		fire = false;
		// wheat flags for metadata 0 to 7, then farmland for metadata 0 and 7, and reeds for any
		// metadata.
		wheat = false;
		wheat1 = false;
		wheat2 = false;
		wheat3 = false;
		wheat4 = false;
		wheat5 = false;
		wheat6 = false;
		wheat7 = false;
		farmland = false;
		farmland7 = false;
		reeds = false;
		// monster_egg flags for metadata 0 to 5 of Blocks.field_150418_aU.
		monster_egg = false;
		monster_egg1 = false;
		monster_egg2 = false;
		monster_egg3 = false;
		monster_egg4 = false;
		monster_egg5 = false;
		// Rail groups in getBoolean's order: golden (0 to 5 and 8 to 13), detector (0 to 5), plain
		// (0 to 9) and activator (0 to 5 and 8 to 13).
		golden_rail = false;
		golden_rail1 = false;
		golden_rail2 = false;
		golden_rail3 = false;
		golden_rail4 = false;
		golden_rail5 = false;
		golden_rail8 = false;
		golden_rail9 = false;
		golden_rail10 = false;
		golden_rail11 = false;
		golden_rail12 = false;
		golden_rail13 = false;
		detector_rail0 = false;
		detector_rail1 = false;
		detector_rail2 = false;
		detector_rail3 = false;
		detector_rail4 = false;
		detector_rail5 = false;
		rail0 = false;
		rail1 = false;
		rail2 = false;
		rail3 = false;
		rail4 = false;
		rail5 = false;
		rail6 = false;
		rail7 = false;
		rail8 = false;
		rail9 = false;
		activator_rail = false;
		activator_rail1 = false;
		activator_rail2 = false;
		activator_rail3 = false;
		activator_rail4 = false;
		activator_rail5 = false;
		activator_rail8 = false;
		activator_rail9 = false;
		activator_rail10 = false;
		activator_rail11 = false;
		activator_rail12 = false;
		activator_rail13 = false;
		// From waterlily on, the flags cleared belong to the second chain of getBoolean. That
		// chain runs for each position other than Blocks.field_150350_a whether or not the first
		// chain matched, so these flags turn true independently of the first-chain flags and need
		// this reset just the same.
		waterlily = false;
		trapped_chest2 = false;
		trapped_chest3 = false;
		trapped_chest4 = false;
		trapped_chest5 = false;
		brown_mushroom = false;
		red_mushroom = false;
		// Sixteen standing_sign flags, metadata 0 to 15.
		standing_sign = false;
		standing_sign1 = false;
		standing_sign2 = false;
		standing_sign3 = false;
		standing_sign4 = false;
		standing_sign5 = false;
		standing_sign6 = false;
		standing_sign7 = false;
		standing_sign8 = false;
		standing_sign9 = false;
		standing_sign10 = false;
		standing_sign11 = false;
		standing_sign12 = false;
		standing_sign13 = false;
		standing_sign14 = false;
		standing_sign15 = false;
		// end_portal_frame0 to end_portal_frame7, for metadata 0 to 7.
		end_portal_frame0 = false;
		end_portal_frame1 = false;
		end_portal_frame2 = false;
		end_portal_frame3 = false;
		end_portal_frame4 = false;
		end_portal_frame5 = false;
		end_portal_frame6 = false;
		end_portal_frame7 = false;
		// Second clearing of cauldron, placed beside cauldron1 to cauldron3, which only the second
		// chain sets.
		cauldron = false;
		cauldron1 = false;
		cauldron2 = false;
		cauldron3 = false;
		cake = false;
		// Sixteen daylight_detector flags, then hopper flags for metadata 0 and 2 to 5; there is
		// no hopper1 field.
		daylight_detector = false;
		daylight_detector1 = false;
		daylight_detector2 = false;
		daylight_detector3 = false;
		daylight_detector4 = false;
		daylight_detector5 = false;
		daylight_detector6 = false;
		daylight_detector7 = false;
		daylight_detector8 = false;
		daylight_detector9 = false;
		daylight_detector10 = false;
		daylight_detector11 = false;
		daylight_detector12 = false;
		daylight_detector13 = false;
		daylight_detector14 = false;
		daylight_detector15 = false;
		hopper = false;
		hopper2 = false;
		hopper3 = false;
		hopper4 = false;
		hopper5 = false;
		// piston and sticky_piston have twelve flags each, metadata 0 to 5 and 8 to 13.
		piston = false;
		piston1 = false;
		piston2 = false;
		piston3 = false;
		piston4 = false;
		piston5 = false;
		piston8 = false;
		piston9 = false;
		piston10 = false;
		piston11 = false;
		piston12 = false;
		piston13 = false;
		sticky_piston = false;
		sticky_piston1 = false;
		sticky_piston2 = false;
		sticky_piston3 = false;
		sticky_piston4 = false;
		sticky_piston5 = false;
		sticky_piston8 = false;
		sticky_piston9 = false;
		sticky_piston10 = false;
		sticky_piston11 = false;
		sticky_piston12 = false;
		sticky_piston13 = false;
		// Twelve tripwire_hook flags for metadata 0 to 7 and 12 to 15, then tripwire and
		// enchanting_table, one flag each.
		tripwire_hook = false;
		tripwire_hook1 = false;
		tripwire_hook2 = false;
		tripwire_hook3 = false;
		tripwire_hook4 = false;
		tripwire_hook5 = false;
		tripwire_hook6 = false;
		tripwire_hook7 = false;
		tripwire_hook12 = false;
		tripwire_hook13 = false;
		tripwire_hook14 = false;
		tripwire_hook15 = false;
		tripwire = false;
		enchanting_table = false;
		// Thirty-two mushroom block flags, sixteen per block, metadata 0 to 15.
		brown_mushroom_block = false;
		brown_mushroom_block1 = false;
		brown_mushroom_block2 = false;
		brown_mushroom_block3 = false;
		brown_mushroom_block4 = false;
		brown_mushroom_block5 = false;
		brown_mushroom_block6 = false;
		brown_mushroom_block7 = false;
		brown_mushroom_block8 = false;
		brown_mushroom_block9 = false;
		brown_mushroom_block10 = false;
		brown_mushroom_block11 = false;
		brown_mushroom_block12 = false;
		brown_mushroom_block13 = false;
		brown_mushroom_block14 = false;
		brown_mushroom_block15 = false;
		red_mushroom_block = false;
		red_mushroom_block1 = false;
		red_mushroom_block2 = false;
		red_mushroom_block3 = false;
		red_mushroom_block4 = false;
		red_mushroom_block5 = false;
		red_mushroom_block6 = false;
		red_mushroom_block7 = false;
		red_mushroom_block8 = false;
		red_mushroom_block9 = false;
		red_mushroom_block10 = false;
		red_mushroom_block11 = false;
		red_mushroom_block12 = false;
		red_mushroom_block13 = false;
		red_mushroom_block14 = false;
		red_mushroom_block15 = false;
		// mob_spawner2 is the single flag for Blocks.field_150474_ac, followed by command_block.
		mob_spawner2 = false;
		command_block = false;
		// Last group cleared: flower_pot0 to flower_pot9, metadata 0 to 9.
		flower_pot0 = false;
		flower_pot1 = false;
		flower_pot2 = false;
		flower_pot3 = false;
		flower_pot4 = false;
		flower_pot5 = false;
		flower_pot6 = false;
		flower_pot7 = false;
		flower_pot8 = false;
		// After this final assignment the method returns and checkBlocks starts its position
		// loops, so the flags cleared above are false when the first position is read.
		flower_pot9 = false;
	}
}
