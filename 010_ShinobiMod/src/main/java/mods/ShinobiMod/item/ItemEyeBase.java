package mods.ShinobiMod.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Single-item stack for the eye items. Using it on a block the player may edit casts the eye's
 * jutsu through onJutsuUse.
 */
public abstract class ItemEyeBase extends Item
{
	public ItemEyeBase(){
		this.field_77777_bU = 1;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
			int x, int y, int z, int side, float par8, float par9, float par10) {
		// A face the player may not edit casts nothing and returns false.
		if(!player.func_82247_a(x, y, z, side, stack)){
			return false;
		}
		return this.onJutsuUse(stack, player, world, x, y, z, side, par8, par9, par10);
	}

	public abstract boolean onJutsuUse(ItemStack stack, EntityPlayer player, World world,
			int x, int y, int z, int side, float par8, float par9, float par10);
}
