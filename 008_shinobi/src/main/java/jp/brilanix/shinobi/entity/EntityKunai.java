/*
 * Arrow subclass used as the ninja's thrown kunai. Its four constructors pass straight through to
 * EntityArrow, and only the player-contact handler is replaced. That handler does not call the
 * superclass, so the arrow's own pickup handling never runs for this entity.
 */
package jp.brilanix.shinobi.entity;

import jp.brilanix.shinobi.ShinobiModCore;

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
	public EntityKunai(World par1World)
	{
		super(par1World);
	}

	public EntityKunai(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	public EntityKunai(World par1World, EntityLivingBase par2EntityLiving, EntityLiving par3EntityLiving, float par4, float par5)
	{
		super(par1World, par2EntityLiving, par3EntityLiving, par4, par5);
	}

	public EntityKunai(World par1World, EntityLivingBase par2EntityLiving, float par3)
	{
		super(par1World, par2EntityLiving, par3);
	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		// Acts only where field_72995_K is false and the inventory holds Items.field_151032_g. One
		// such item is taken out and one kunai is handed back, so the player trades an item for a
		// kunai. Otherwise nothing happens and the entity stays in the world.
		if(!this.field_70170_p.field_72995_K && par1EntityPlayer.field_71071_by.func_146028_b(Items.field_151032_g))
		{
			par1EntityPlayer.field_71071_by.func_146026_a(Items.field_151032_g);
			// func_76346_a is called with Items.field_151032_g, then one kunai is dropped at the
			// player with field_145804_b set to 0, and this kunai is removed.
			ItemStack itemstack = new ItemStack(ShinobiModCore.kunai, 1, 0);
			EntityItem entityitem = par1EntityPlayer.func_70099_a(itemstack, 0.5F);
			entityitem.field_145804_b = 0;
			this.func_70106_y();
		}
	}
}
