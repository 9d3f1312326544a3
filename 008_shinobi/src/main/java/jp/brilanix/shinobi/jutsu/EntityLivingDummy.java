/*
 * A living entity that holds nothing: all four overridden item methods return null or do nothing.
 * EntitySusanoo.getDummyEntity creates one of these per call.
 */
package jp.brilanix.shinobi.jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingDummy extends EntityLivingBase
{
	public EntityLivingDummy(World par1World)
	{
		super(par1World);
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return null;
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return null;
	}

	@Override
	public ItemStack func_71124_b(int slot)
	{
		return null;
	}
}
