package de.dravonor.ism.tools;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameStructures;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The wiki: a right-click opens the structures browser with its pictures.
 */
public class ItemWiki extends Item {

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			Util.setPlayer(player);
			new FrameStructures();
		}
		return stack;
	}
}
