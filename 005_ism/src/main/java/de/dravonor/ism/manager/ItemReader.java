/*
 * An item that, when used on a block while world.field_72995_K is false, passes the player's
 * direction and the clicked coordinates to both Reader and FrameReader, resets the FrameReader id
 * to 0 and opens a new FrameReader.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameReader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemReader extends Item {
	
	@Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		
		if(!world.field_72995_K) {
			int dir = Util.getDir(player);
			Reader.setDatas(dir, world, x, y, z);
			FrameReader.setDatas(dir, world, x, y, z);
			FrameReader.setId(0);
			new FrameReader(true);
		}
		// Returns false whichever branch ran.
		return false;
	}

}
