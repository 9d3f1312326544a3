// Stands in for Minecraft's Items (1.7.10 names): the vanilla items the parts use, registered under their ids and names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151034_e = r(260, "apple");

	static { // named by id only: the tools and the bucket of the recipes
		String[] tier = {"iron", "wooden", "stone", "diamond"};
		int[] first = {256, 269, 273, 277};
		for (int t = 0; t < 4; t++) {
			r(first[t], tier[t] + "_shovel");
			r(first[t] + 1, tier[t] + "_pickaxe");
			r(first[t] + 2, tier[t] + "_axe");
		}
		r(325, "bucket");
	}

	static Item r(int id, String name) { return Item.field_150901_e.add(id, "minecraft:" + name, new Item()); }
}
