// Stands in for FML's GameRegistry (1.8): blocks and items go into the game's registries as the 1.7.10 one puts them.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry {
	public static void registerBlock(Block block, String name) { cpw.mods.fml.common.registry.GameRegistry.registerBlock(block, name); }
	public static void registerItem(Item item, String name) { cpw.mods.fml.common.registry.GameRegistry.registerItem(item, name); }
}
