/*
 * A large living entity that follows its caster (jutsusha). Each tick it copies the caster's x, z
 * and yaw, sits 6 blocks above the caster, copies the caster's held item into slot 0 and emits
 * portal particles. Its KeyWatcher tracks the X key, which is registered only when the world's
 * field_72995_K is true. Where field_72995_K is false, the entity removes itself when there is no
 * caster or when the watcher reports X. Movement input is replaced by the caster's motion values.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.shinobi.util.IKeyWatcher;
import jp.brilanix.shinobi.util.KeyWatcher;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntitySusanoo extends EntityLiving implements IKeyWatcher
{
	public EntityLivingBase jutsusha;
	public final KeyWatcher watcher;
	/**
	 * Used in the height offset: 4.0 / 4.0 * 6.0 places the entity 6 blocks above the caster.
	 */
	public final float scale = 4.0F;

	public EntitySusanoo(World world)
	{
		super(world);
		this.field_70158_ak = true;
		this.field_70178_ae = true;
		// The watcher exists on both sides, but the X key is added only when field_72995_K is
		// true, because initKeyWatcher is client-only.
		this.watcher = new KeyWatcher();
		if(world.field_72995_K)
		{
			this.initKeyWatcher();
		}
	}

	public EntitySusanoo(World world, EntityLivingBase par2Entity)
	{
		this(world);
		this.jutsusha = par2Entity;
		this.func_70105_a(2.5F, 7.0F);
		// This reads field_70131_O after the func_70105_a call above, so the two lines keep this
		// order.
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void initKeyWatcher()
	{
		this.watcher.add("X", Keyboard.KEY_X);
	}

	@Override
	public KeyWatcher getKeyWatcher()
	{
		return this.watcher;
	}

	@Override
	public boolean func_70650_aV()
	{
		return false;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	/**
	 * These empty overrides stop the superclass bodies for these calls from running.
	 */
	@Override
	protected void func_70069_a(float par1) {}

	@Override
	protected void func_70064_a(double par1, boolean par3) {}

	public boolean func_70617_f_()
	{
		return false;
	}

	@Override
	protected void func_70619_bc()
	{}

	@Override
	protected void func_70626_be()
	{}

	public void setJutsushaItem(ItemStack par1)
	{
		// Slot 0 holds the stack taken from the caster, and getJutsushaItem reads it back through
		// func_70694_bm.
		this.func_70062_b(0, par1);
	}

	public ItemStack getJutsushaItem()
	{
		return this.func_70694_bm();
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public EntityLivingBase getDummyEntity()
	{
		// Returns a new EntityLivingDummy on each call; this class keeps no reference to it.
		return new EntityLivingDummy(this.field_70170_p);
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		super.func_70071_h_();

		this.watcher.onUpdate(this.field_70170_p, this);

		// Removal needs either no caster or the watcher's X state, and happens only where
		// field_72995_K is false. The caster-following code below still runs in the same tick.
		if(!this.field_70170_p.field_72995_K && (this.jutsusha == null || this.watcher.getState("X")))
		{
			this.func_70106_y();
		}

		if(this.jutsusha != null)
		{
			// Only a non-null held item is written. If the caster's hand becomes empty, the last
			// stored stack stays in slot 0.
			if(jutsusha.func_70694_bm() != null)
			{
				this.setJutsushaItem(jutsusha.func_70694_bm().func_77946_l());
			}
			this.field_70165_t = this.jutsusha.field_70165_t;
			this.field_70163_u = this.jutsusha.field_70163_u + this.scale / 4.0D * 6.0D;
			this.field_70161_v = this.jutsusha.field_70161_v;
			this.field_70177_z = this.jutsusha.field_70177_z;

			// The fields are written first and then passed on. The pitch argument is this entity's
			// own field_70125_A, not the caster's.
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		}

		// Spawns two particles per tick. Their x and z are spread across the entity's width, and
		// their y is spread over its height less 0.25. Their x and z velocity lies in -1..1 and
		// their y velocity in -1..0.
		for(int l = 0; l < 2; ++l)
		{
			this.field_70170_p.func_72869_a("portal", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
		}
	}

	/**
	 * The two arguments are ignored, and the entity moves by the caster's three motion fields.
	 * With no caster it does not move at all.
	 */
	public void func_70612_e(float par1, float par2)
	{
		if(this.jutsusha != null)
		{
			this.func_70091_d(this.jutsusha.field_70159_w, this.jutsusha.field_70181_x, this.jutsusha.field_70179_y);
		}
	}

	@Override
	public void func_70645_a(DamageSource par1DamageSource)
	{
		super.func_70645_a(par1DamageSource);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_70070_b(float par1)
	{
		return 15728880;
	}

	@Override
	public float func_70013_c(float par1)
	{
		return 1.0F;
	}
}
