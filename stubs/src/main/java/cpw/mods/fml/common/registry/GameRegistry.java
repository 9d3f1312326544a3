// Stands in for FML's GameRegistry (1.7.10): blocks and items go into the game's registries as "modid:name", recipes to the crafting manager.
package cpw.mods.fml.common.registry;

import host.Host;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class GameRegistry {
	public static void registerBlock(Block block, String name) {
		Block.register(Block.field_149771_c.free(1000), Host.activeMod + ":" + name, block);
	}

	public static void registerItem(Item item, String name) {
		Item.field_150901_e.add(Item.field_150901_e.free(5000), Host.activeMod + ":" + name, item);
	}

	// the world generators by weight (lower first); each new chunk goes through all, with a random seeded by the world and the chunk
	private static final java.util.List<java.util.Map.Entry<Integer, cpw.mods.fml.common.IWorldGenerator>> generators = new java.util.ArrayList<>();

	public static void registerWorldGenerator(cpw.mods.fml.common.IWorldGenerator generator, int weight) {
		generators.add(java.util.Map.entry(weight, generator));
		generators.sort(java.util.Map.Entry.comparingByKey());
	}

	public static void generateWorld(int chunkX, int chunkZ, net.minecraft.world.World world) {
		for (java.util.Map.Entry<Integer, cpw.mods.fml.common.IWorldGenerator> g : generators)
			g.getValue().generate(new java.util.Random(world.seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L), chunkX, chunkZ, world, null, null);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().addRecipe(output, params);
	}
}
