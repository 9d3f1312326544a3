package de.dravonor.ism.manager;

import de.dravonor.ism.tools.Tools;
import net.minecraft.world.World;

/**
 * Static flags marking which blocks and block variants occur in the scanned area.
 */
public class CheckBlocks {


	/**
	 * The explicit false initializers repeat Java's default for static booleans. These values hold
	 * only until the first checkBlocks call, after which every flag reflects the last scanned
	 * area. All callers share this one set of flags.
	 */
	public static boolean bed3 = false;

	/**
	 * Most blocks have one unsuffixed flag followed by numbered ones. The numbers are not always
	 * contiguous: golden_rail, activator_rail, piston and sticky_piston skip 6 and 7, and
	 * tripwire_hook skips 8 to 11. Any code that names a flag by its number must match a field
	 * that is actually declared here.
	 */
	public static boolean oak_stairs = false;
	public static boolean oak_stairs1 = false;
	public static boolean oak_stairs2 = false;
	public static boolean oak_stairs3 = false;
	public static boolean oak_stairs4 = false;
	public static boolean oak_stairs5 = false;
	public static boolean oak_stairs6 = false;
	public static boolean oak_stairs7 = false;

	public static boolean stone_stairs = false;
	public static boolean stone_stairs1 = false;
	public static boolean stone_stairs2 = false;
	public static boolean stone_stairs3 = false;
	public static boolean stone_stairs4 = false;
	public static boolean stone_stairs5 = false;
	public static boolean stone_stairs6 = false;
	public static boolean stone_stairs7 = false;

	public static boolean brick_stairs = false;
	public static boolean brick_stairs1 = false;
	public static boolean brick_stairs2 = false;
	public static boolean brick_stairs3 = false;
	public static boolean brick_stairs4 = false;
	public static boolean brick_stairs5 = false;
	public static boolean brick_stairs6 = false;
	public static boolean brick_stairs7 = false;

	public static boolean stone_brick_stairs = false;
	public static boolean stone_brick_stairs1 = false;
	public static boolean stone_brick_stairs2 = false;
	public static boolean stone_brick_stairs3 = false;
	public static boolean stone_brick_stairs4 = false;
	public static boolean stone_brick_stairs5 = false;
	public static boolean stone_brick_stairs6 = false;
	public static boolean stone_brick_stairs7 = false;

	public static boolean	nether_brick_stairs = false;
	public static boolean	nether_brick_stairs1 = false;
	public static boolean	nether_brick_stairs2 = false;
	public static boolean	nether_brick_stairs3 = false;
	public static boolean	nether_brick_stairs4 = false;
	public static boolean	nether_brick_stairs5 = false;
	public static boolean	nether_brick_stairs6 = false;
	public static boolean	nether_brick_stairs7 = false;


	public static boolean sandstone_stairs = false;
	public static boolean sandstone_stairs1 = false;
	public static boolean sandstone_stairs2 = false;
	public static boolean sandstone_stairs3 = false;
	public static boolean sandstone_stairs4 = false;
	public static boolean sandstone_stairs5 = false;
	public static boolean sandstone_stairs6 = false;
	public static boolean sandstone_stairs7 = false;

	public static boolean spruce_stairs = false;
	public static boolean spruce_stairs1 = false;
	public static boolean spruce_stairs2 = false;
	public static boolean spruce_stairs3 = false;
	public static boolean spruce_stairs4 = false;
	public static boolean spruce_stairs5 = false;
	public static boolean spruce_stairs6 = false;
	public static boolean spruce_stairs7 = false;

	public static boolean birch_stairs = false;
	public static boolean birch_stairs1 = false;
	public static boolean birch_stairs2 = false;
	public static boolean birch_stairs3 = false;
	public static boolean birch_stairs4 = false;
	public static boolean birch_stairs5 = false;
	public static boolean birch_stairs6 = false;
	public static boolean birch_stairs7 = false;

	public static boolean jungle_stairs = false;
	public static boolean jungle_stairs1 = false;
	public static boolean jungle_stairs2 = false;
	public static boolean jungle_stairs3 = false;
	public static boolean jungle_stairs4 = false;
	public static boolean jungle_stairs5 = false;
	public static boolean jungle_stairs6 = false;
	public static boolean jungle_stairs7 = false;

	public static boolean quartz_stairs = false;
	public static boolean quartz_stairs1 = false;
	public static boolean quartz_stairs2 = false;
	public static boolean quartz_stairs3 = false;
	public static boolean quartz_stairs4 = false;
	public static boolean quartz_stairs5 = false;
	public static boolean quartz_stairs6 = false;
	public static boolean quartz_stairs7 = false;

	public static boolean acacia_stairs = false;
	public static boolean acacia_stairs1 = false;
	public static boolean acacia_stairs2 = false;
	public static boolean acacia_stairs3 = false;
	public static boolean acacia_stairs4 = false;
	public static boolean acacia_stairs5 = false;
	public static boolean acacia_stairs6 = false;
	public static boolean acacia_stairs7 = false;

	public static boolean dark_oak_stairs = false;
	public static boolean dark_oak_stairs1 = false;
	public static boolean dark_oak_stairs2 = false;
	public static boolean dark_oak_stairs3 = false;
	public static boolean dark_oak_stairs4 = false;
	public static boolean dark_oak_stairs5 = false;
	public static boolean dark_oak_stairs6 = false;
	public static boolean dark_oak_stairs7 = false;

	public static boolean nether_brick_fence = false;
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

	public static boolean unpowered_comparator = false;
	public static boolean unpowered_comparator1 = false;
	public static boolean unpowered_comparator2 = false;
	public static boolean unpowered_comparator3 = false;
	public static boolean unpowered_comparator4 = false;
	public static boolean unpowered_comparator5 = false;
	public static boolean unpowered_comparator6 = false;
	public static boolean unpowered_comparator7 = false;

	/**
	 * This group starts at an explicit 0 suffix rather than an unsuffixed name, unlike
	 * unpowered_comparator just above. The same applies to detector_rail0, rail0,
	 * end_portal_frame0 and flower_pot0, so lookups by name must use the exact spelling for each
	 * block.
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
	 * Only the suffixes 1, 2, 4 and 8 exist for vine, with no unsuffixed flag.
	 */
	public static boolean vine1 = false;
	public static boolean vine2 = false;
	public static boolean vine4 = false;
	public static boolean vine8 = false;
	public static boolean fire = false;

	public static boolean wheat = false;
	public static boolean wheat1 = false;
	public static boolean wheat2 = false;
	public static boolean wheat3 = false;
	public static boolean wheat4 = false;
	public static boolean wheat5 = false;
	public static boolean wheat6 = false;
	public static boolean wheat7 = false;

	/**
	 * Only the unsuffixed flag and suffix 7 are declared for farmland.
	 */
	public static boolean farmland = false;
	public static boolean farmland7 = false;

	public static boolean reeds = false;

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

	public static boolean detector_rail0 = false;
	public static boolean detector_rail1 = false;
	public static boolean detector_rail2 = false;
	public static boolean detector_rail3 = false;
	public static boolean detector_rail4 = false;
	public static boolean detector_rail5 = false;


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

	public static boolean waterlily = false;
	/**
	 * trapped_chest has only suffixes 2 to 5, with no unsuffixed flag.
	 */
	public static boolean trapped_chest2 = false;
	public static boolean trapped_chest3 = false;
	public static boolean trapped_chest4 = false;
	public static boolean trapped_chest5 = false;

	public static boolean brown_mushroom = false;
	public static boolean red_mushroom = false;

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


	public static boolean end_portal_frame0 = false;
	public static boolean end_portal_frame1 = false;
	public static boolean end_portal_frame2 = false;
	public static boolean end_portal_frame3 = false;
	public static boolean end_portal_frame4 = false;
	public static boolean end_portal_frame5 = false;
	public static boolean end_portal_frame6 = false;
	public static boolean end_portal_frame7 = false;

	public static boolean cauldron = false;
	public static boolean cauldron1 = false;
	public static boolean cauldron2 = false;
	public static boolean cauldron3 = false;
	public static boolean cake = false;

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
	 * hopper has an unsuffixed flag and suffixes 2 to 5, with no suffix 1.
	 */
	public static boolean hopper = false;
	public static boolean hopper2 = false;
	public static boolean hopper3 = false;
	public static boolean hopper4 = false;
	public static boolean hopper5 = false;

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

	public static boolean tripwire = false;

	public static boolean fence_gate = false;
	public static boolean fence_gate1 = false;
	public static boolean fence_gate2 = false;
	public static boolean fence_gate3 = false;
	public static boolean fence_gate4 = false;
	public static boolean fence_gate5 = false;
	public static boolean fence_gate6 = false;
	public static boolean fence_gate7 = false;

	public static boolean enchanting_table = false;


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


	public static boolean mob_spawner2 = false;

	public static boolean command_block = false;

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

	/**
	 * Resets all flags, then records the blocks found at every position of the area
	 * of size Tools.sizeX * Tools.sizeY * Tools.sizeZ starting at (x, y, z).
	 */
	public static void checkBlocks(final World world, final int x, final int y, final int z) {

		// This runs before the loop so the scan starts from a cleared state. Because every flag is
		// static, each call replaces what the previous call left, and any reader afterwards sees
		// only the area scanned most recently.
		setBooleanFalse();

		// The bounds are read from the static Tools fields on every loop test rather than copied
		// once, so changing them during a scan changes how far it goes. If any size is zero or
		// negative, no position is visited and only the reset above takes effect.
		for (int X = 0; X < Tools.sizeX; X++) {
			for (int Y = 0; Y < Tools.sizeY; Y++) {
				// Offsets run from 0 to size - 1 and never reach the size itself. Z changes
				// fastest and X slowest, so the visit order is (0,0,0), (0,0,1), ... (0,1,0), and
				// so on.
				for (int Z = 0; Z < Tools.sizeZ; Z++) {

					// This is called once per position, so sizes 2, 3 and 4 give 2 * 3 * 4 = 24
					// calls. The same world and base corner are passed on every call, with only
					// the offsets changing, and the base coordinates and the offsets are handed
					// over separately.
					getBoolean(world, x, y, z, X, Y, Z);
				}
			}
		}
	}

}
