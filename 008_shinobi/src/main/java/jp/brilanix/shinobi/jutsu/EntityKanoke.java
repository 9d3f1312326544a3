/*
 * An entity that counts up a lifetime value once per tick and, once that value reaches 36, is
 * replaced by an EntityNinja spawned half a block above its position. The counter is kept in the
 * DataWatcher at index 17. RenderKanoke reads the same value to raise the model as the count
 * grows. Both methods that take an NBTTagCompound are empty, so neither the counter nor jutsusha
 * is written there.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.shinobi.entity.EntityNinja;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityKanoke extends Entity
{
	/**
	 * Set only by the five-argument constructor. With the one-argument constructor it stays null,
	 * and the tick then removes the entity where field_72995_K is false.
	 */
	private EntityLivingBase jutsusha;

	public EntityKanoke(World par1World)
	{
		super(par1World);
	}

	public EntityKanoke(World par1World, EntityLivingBase par2Entity, double par3, double par4, double par5)
	{
		super(par1World);

		jutsusha = par2Entity;
		this.func_70105_a(1.0F, 2.0F);
		this.func_70107_b(par3, par4, par5);
		this.field_70129_M = 0.0F;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70169_q = par3;
		this.field_70167_r = par4;
		this.field_70166_s = par5;
	}

	@SideOnly(Side.CLIENT)
	public void func_70016_h(double par1, double par3, double par5)
	{
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
	}

	protected void func_70088_a()
	{
		// Registers slot 17 with Integer 0. setLifeTime and getLifeTime both use this slot, so it
		// must exist before either is called.
		this.field_70180_af.func_75682_a(17, new Integer(0));
	}

	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	protected void func_70014_b(NBTTagCompound nbt)
	{
	}

	//field_70180_af:DataWatcher
	public void setLifeTime(int par1)
	{
		this.field_70180_af.func_75692_b(17, par1);
	}

	public int getLifeTime()
	{
		return this.field_70180_af.func_75679_c(17);
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		super.func_70071_h_();

		// Removal happens only where field_72995_K is false, and the rest of this tick still runs
		// in the same call.
		if(!this.field_70170_p.field_72995_K && this.jutsusha == null)
		{
			this.func_70106_y();
		}

		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76128_c(field_70163_u);
		int z = MathHelper.func_76128_c(field_70161_v);

		int lifetime = this.getLifeTime();
		// Starting from 0, each tick that reads less than 36 stores one more. The tick that reads
		// 35 stores 36, so the ninja is created on the 37th tick after spawn.
		if(lifetime >= 36)
		{
			// The ninja object is built on both sides. It is spawned, and this entity removed,
			// only where field_72995_K is false. On the other side the counter stays at 36, so
			// this branch repeats every tick.
			EntityNinja ninja = new EntityNinja(this.field_70170_p, 6);
			ninja.func_70080_a(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0F, 0.0F);
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();
				this.field_70170_p.func_72838_d(ninja);
			}
		}
		else
		{
			++lifetime;
			this.setLifeTime(lifetime);
		}
	}
}
