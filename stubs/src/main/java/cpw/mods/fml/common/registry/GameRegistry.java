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

	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().addRecipe(output, params);
	}
}
