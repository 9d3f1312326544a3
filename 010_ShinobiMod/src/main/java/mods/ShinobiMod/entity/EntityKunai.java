/*
 * A projectile built on EntityArrow whose four constructors pass straight through to the matching
 * base constructors. Only the player-contact override adds behavior. On the server, when the
 * player's inventory check for Items.field_151032_g passes, one of that item is taken, a single
 * kunai ItemStack is dropped at the player with field_145804_b set to 0, and this projectile is
 * removed.
 */
package mods.ShinobiMod.entity;

import mods.ShinobiMod.ShinobiModCore;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityKunai extends EntityArrow
{
	public EntityKunai(World par1)
	{
		super(par1);
	}
	
	public EntityKunai(World par1, double par2, double par3, double par4)
	{
		super(par1, par2, par3, par4);
	}

	public EntityKunai(World par1, EntityLivingBase par2, EntityLiving par3, float par4, float par5)
	{
		super(par1, par2, par3, par4, par5);
	}

	public EntityKunai(World par1, EntityLivingBase par2, float par3)
	{
		super(par1, par2, par3);
	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		// Nothing happens on the client or when the inventory check fails, so the projectile stays
		// in the world unchanged.
		if (!this.field_70170_p.field_72995_K && par1EntityPlayer.field_71071_by.func_146028_b(Items.field_151032_g))
		{
			// Removes one of that item, then drops one kunai at the player, and this kunai goes.
			par1EntityPlayer.field_71071_by.func_146026_a(Items.field_151032_g);
			ItemStack itemstack = new ItemStack(ShinobiModCore.kunai, 1, 0);
			EntityItem entityitem = par1EntityPlayer.func_70099_a(itemstack, 0.5F);
			entityitem.field_145804_b = 0;
			this.func_70106_y();
		}
	}
}
