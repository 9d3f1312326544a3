// Stands in for Minecraft's Blocks (1.7.10 names): the vanilla blocks the parts use, registered under their ids and names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = r(0, "air"), field_150346_d = r(3, "dirt"),
		field_150358_i = r(8, "flowing_water"), field_150355_j = r(9, "water"),
		field_150478_aa = r(50, "torch"), field_150437_az = r(75, "unlit_redstone_torch"), field_150429_aA = r(76, "redstone_torch"),
		field_150468_ap = r(65, "ladder"), field_150395_bd = r(106, "vine"),
		field_150413_aR = r(93, "unpowered_repeater"), field_150416_aS = r(94, "powered_repeater"),
		field_150476_ad = r(53, "oak_stairs"), field_150446_ar = r(67, "stone_stairs"), field_150389_bf = r(108, "brick_stairs"),
		field_150390_bg = r(109, "stone_brick_stairs"), field_150387_bl = r(114, "nether_brick_stairs"), field_150372_bz = r(128, "sandstone_stairs"),
		field_150485_bF = r(134, "spruce_stairs"), field_150487_bG = r(135, "birch_stairs"), field_150481_bH = r(136, "jungle_stairs"),
		field_150370_cb = r(156, "quartz_stairs"), field_150400_ck = r(163, "acacia_stairs"), field_150401_cl = r(164, "dark_oak_stairs");

	static Block r(int id, String name) { return Block.register(id, "minecraft:" + name, new Block(null)); }
}
