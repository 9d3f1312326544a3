/*
 * Item that opens the structure reader when used on a block. When world.field_72995_K is false, it
 * passes the player's facing quadrant and the clicked coordinates to both Reader and FrameReader,
 * sets FrameReader's id to 0 and opens a FrameReader. It returns false in every case.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameReader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemReader extends Item {
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			int dir = Util.getDir(player);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Reader.setDatas(dir, world, x, y, z);
			FrameReader.setDatas(dir, world, x, y, z);
			FrameReader.setId(0);
			new FrameReader(true);
		}
		return false;
	}
}
