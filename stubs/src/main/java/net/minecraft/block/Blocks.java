// Stands in for Minecraft's Blocks (1.16): the vanilla blocks, the same objects as 1.7.10's, and those the structures use
// under their 1.16 names (with the properties of their default state).
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = net.minecraft.init.Blocks.field_150350_a; // air

	static {
		String[][] blocks = {{"stone", ""}, {"grass_block", "snowy=false"}, {"cobblestone", ""}, {"oak_planks", ""}, {"oak_log", "axis=y"},
			{"glass", ""}, {"sand", ""}, {"gravel", ""}, {"sandstone", ""}, {"bricks", ""}, {"stone_bricks", ""}, {"white_wool", ""},
			{"bedrock", ""}, {"oak_fence", "east=false,north=false,south=false,west=false"}};
		for (String[] b : blocks)
			if (Block.field_149771_c.get("minecraft:" + b[0]) == null)
				Block.register(Block.field_149771_c.free(1), "minecraft:" + b[0], new Block((net.minecraft.block.material.Material) null)).stateProperties = b[1];
	}
}
