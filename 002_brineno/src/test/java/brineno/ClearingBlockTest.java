/*
 * Loads ClearingBlock into one host game and checks all four tiers. For each tier it checks the
 * names and recipes of the clearing and water replacing blocks. It checks that the clearing block
 * empties exactly its cube, and that the water block turns only water into dirt. Tiers sit 100
 * apart on x, so no tier's cube reaches another's blocks.
 */
package brineno;

import static org.junit.jupiter.api.Assertions.*;

import block.*;
import cpw.mods.fml.common.registry.LanguageRegistry;
import host.Host;
import java.nio.file.Files;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClearingBlockTest {
	static final String[] TIERS = {"Wooden", "Stone", "Iron", "Diamond"}, CLEARING = {"wood", "stone", "iron", "diamond"},
		WATER = {"wooden", "stone", "iron", "diamond"};
	static final int[] SIZES = {BlockClearingBlockWooden.SIZE, BlockClearingBlockStone.SIZE, BlockClearingBlockIron.SIZE, BlockClearingBlockDiamond.SIZE};
	static final int[][] TOOLS = {{270, 271, 269}, {274, 275, 273}, {257, 258, 256}, {278, 279, 277}}; // pickaxe, axe, shovel
	static Host host; // one game: the recipes stay for the whole run

	@BeforeAll
	static void start() throws Exception {
		host = new Host(Files.createTempDirectory("game").toFile());
		host.load(ClearingBlock.class);
	}

	/**
	 * Blocks are looked up in the block registry under the clearingblock domain, so a name here
	 * must match the tile name its block is registered with.
	 */
	static Block block(String name) { return Block.field_149771_c.get("clearingblock:tile.clearingblock" + name); }

	/** Crafts the grid (item ids, blocks, null for none) with the host's craft line; what is held afterwards. */
	static Item craft(Object... grid) {
		StringBuilder line = new StringBuilder("craft");
		// Each cell becomes "-" for null. An Integer cell becomes the registry name of the item
		// with that id, and a Block cell the registry name of its item.
		for (Object o : grid) line.append(' ').append(o == null ? "-" : Item.field_150901_e.nameOf(o instanceof Integer id ? Item.func_150899_d(id) : Item.func_150898_a((Block) o)));
		// held is cleared first, so a craft that yields nothing returns null and not an item left
		// from an earlier call.
		host.held = null;
		host.exec(line.toString());
		return host.held == null ? null : host.held.func_77973_b();
	}

	String states(int... xyz) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < xyz.length; i += 3) s.append(i > 0 ? " " : "").append(host.world.state(xyz[i], xyz[i + 1], xyz[i + 2]));
		return s.toString();
	}

	@Test
	void loadRegistersTheEightBlocksWithTheirNamesAndRecipes() {
		for (int t = 0; t < 4; t++) {
			Block clearing = block(CLEARING[t]), water = block("water" + WATER[t]);
			assertEquals(TIERS[t] + " Clearing Block", LanguageRegistry.NAMES.get(clearing));
			assertEquals(TIERS[t] + " Water Replacing Block", LanguageRegistry.NAMES.get(water));
			int[] tool = TOOLS[t];
			assertSame(Item.func_150898_a(clearing), craft(null, tool[0], null, tool[1], null, tool[2], null, null, null));
			assertSame(Item.func_150898_a(water), craft(3, 3, 3, 3, clearing, 3, 3, 325, 3));
		}
	}

	@Test
	void clearingBlockClearsTheCubeOfItsTier() {
		for (int t = 0; t < 4; t++) {
			// Example: stone has size 5, so r is 2. Dirt at the corners (x+2, 32, 2) and (x-2, 28,
			// -2) must vanish, while dirt one past the faces, at (x+3, 30, 0) and (x, 27, 0), must
			// stay.
			int x = 100 * t, r = SIZES[t] / 2;
			for (int[] p : new int[][] {{x + r, 30 + r, r}, {x - r, 30 - r, -r}, {x + r + 1, 30, 0}, {x, 30 - r - 1, 0}}) host.exec("place dirt " + p[0] + " " + p[1] + " " + p[2]);
			host.exec("place tile.clearingblock" + CLEARING[t] + " " + x + " 30 0");
			assertEquals("minecraft:air minecraft:air minecraft:air minecraft:dirt minecraft:dirt", states(x, 30, 0, x + r, 30 + r, r, x - r, 30 - r, -r, x + r + 1, 30, 0, x, 30 - r - 1, 0));
		}
		assertTrue(SIZES[0] < SIZES[1] && SIZES[1] < SIZES[2] && SIZES[2] < SIZES[3]);
	}

	@Test
	void waterBlockTurnsTheWaterOfItsCubeIntoDirt() {
		for (int t = 0; t < 4; t++) {
			int x = 100 * t, z = 100, r = SIZES[t] / 2;
			// Water on the cube's corner must become dirt, and water one step past it on x must
			// stay water. The torch at x-r lies inside the cube but is no water, so it must stay
			// too.
			host.exec("place water " + (x + r) + " " + (30 + r) + " " + (z + r));
			host.exec("place water " + (x + r + 1) + " 30 " + z);
			host.exec("place torch " + (x - r) + " 30 " + z);
			host.exec("place tile.clearingblockwater" + WATER[t] + " " + x + " 30 " + z);
			assertEquals("minecraft:dirt minecraft:dirt minecraft:water minecraft:torch", states(x, 30, z, x + r, 30 + r, z + r, x + r + 1, 30, z, x - r, 30, z));
		}
	}
}
