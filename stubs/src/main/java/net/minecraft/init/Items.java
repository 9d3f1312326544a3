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

	// the tab icons of the older structure mod (1.8)
	public static final Item field_151053_p = Item.field_150901_e.get("minecraft:wooden_axe"), field_151042_j = r(265, "iron_ingot"),
		field_151043_k = r(266, "gold_ingot"), field_151045_i = r(264, "diamond"), field_151159_an = r(321, "painting"),
		field_179570_aq = r(324, "wooden_door"), field_151143_au = r(328, "minecart"), field_151124_az = r(333, "boat"),
		field_151118_aC = r(336, "brick"), field_151120_aE = r(338, "reeds"), field_151121_aF = r(339, "paper"),
		field_151020_U = r(302, "chainmail_helmet"), field_151079_bi = r(368, "ender_pearl"), field_151144_bL = r(397, "skull");
	// what the Titan part names
	public static final Item field_151078_bh = r(367, "rotten_flesh"), field_151103_aS = r(352, "bone"), field_151156_bN = r(399, "nether_star");

	public static final Item field_151032_g = r(262, "arrow"), field_151063_bx = Item.field_150901_e.add(383, "minecraft:spawn_egg", new net.minecraft.item.ItemMonsterPlacer()); // 1.7.10 (the Shinobi parts)

	static Item r(int id, String name) { return Item.field_150901_e.add(id, "minecraft:" + name, new Item()); }
}
