// Stands in for Minecraft's ItemBlock (1.7.10): the item form of a block; used on a block, it places its block against the clicked side.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) return true; // the server places it
		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, stack.func_77960_j());
		return placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta);
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		field_150939_a.func_149714_e(world, x, y, z, meta);
		return true;
	}
}
