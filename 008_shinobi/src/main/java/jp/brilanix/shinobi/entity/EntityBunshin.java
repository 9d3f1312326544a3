/*
 * Defines a tameable clone entity tied to a player held in jutsusha, whose name is also kept in
 * watched slot 19 and saved in NBT under "jutsusha_name" so RenderBunshin can pick a texture from
 * it. The one-argument constructor fills field_70714_bg with movement and combat tasks and
 * field_70715_bh with target-picking tasks, the latter narrowed by EntityBunshinAttackFilter; the
 * three-argument constructor chains to it and then sets the owner. Whenever func_70636_d runs
 * where field_72995_K is false and jutsusha is null, the clone is removed, and loading from NBT
 * restores only the name, never jutsusha. Damage from a player source is raised by 500, and every
 * accepted hit also sends 2.0 to the owner.
 */
package jp.brilanix.shinobi.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityBunshin extends EntityTameable
{
	/**
	 * Set only by the three-argument constructor and never written to NBT, so it stays null after
	 * the one-argument constructor, which func_70636_d treats as grounds for removal.
	 */
	public EntityPlayer jutsusha;

	/**
	 * Shared by all instances; it accepts only EntityMob instances that are neither players nor
	 * clones, so the nearest-target task cannot pick the owner or another clone.
	 */
	private static final IEntitySelector attackEntitySelector = new EntityBunshinAttackFilter();

	public EntityBunshin(World par1World)
	{
		super(par1World);
		// Same 0.45 as the attribute set in func_110147_ax; passed to the collide, follow and
		// wander tasks.
		float moveSpeed = 0.45F;
		this.field_70728_aV = 0;
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 5.0F;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, moveSpeed, true));
		// The distances 10 and 2 bound when following the owner starts and stops.
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, moveSpeed, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, moveSpeed));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		// With EntityLivingBase as the class, the selector does the real narrowing down to mobs.
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, false, this.attackEntitySelector));
		this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true));
	}

	/**
	 * Chains first so every task exists before the owner is stored; the name goes into slot 19,
	 * which func_70088_a registers.
	 */
	public EntityBunshin(World par1World, EntityPlayer par2EntityPlayer, String name)
	{
		this(par1World);
		jutsusha = par2EntityPlayer;
		this.setJutsushaName(name);
	}

	@Override
	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Bases are 10, 32, 0 and 0.45; the last matches moveSpeed in the constructor.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
	}

	/**
	 * Never lets the owner become the target; any other argument reaches the superclass. When
	 * jutsusha is itself null, a null argument also matches and is ignored, so the target cannot
	 * be cleared through this path.
	 */
	public void func_70624_b(EntityLivingBase par1EntityLiving)
	{
		if (par1EntityLiving != jutsusha)
		{
			super.func_70624_b(par1EntityLiving);
		}
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entityageable)
	{
		return null;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Starts as an empty string until setJutsushaName or NBT loading writes a name.
		this.field_70180_af.func_75682_a(19, "");
	}

    public String getJutsushaName()
    {
        return this.field_70180_af.func_75681_e(19);
	}

	public void setJutsushaName(String par1Str)
	{
		this.field_70180_af.func_75692_b(19, par1Str);
	}

	protected void playStepSound(int par1, int par2, int par3, int par4)
	{
		this.func_85030_a("mob.wolf.step", 0.15F, 1.0F);
	}

	@SideOnly(Side.CLIENT)
	public String getSkinUrl()
	{
		return "http://skins.minecraft.net/MinecraftSkins/Notch.png";
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Only the name is saved; the jutsusha reference is not, so func_70037_a cannot restore
		// it.
		nbt.func_74778_a("jutsusha_name", this.getJutsushaName());
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.setJutsushaName(nbt.func_74779_i("jutsusha_name"));
	}

	protected boolean func_70692_ba()
	{
		return true;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Both conditions are needed: the owner is missing and field_72995_K is false. A clone
		// built by the one-argument constructor, or one reloaded from NBT, meets them on its first
		// call and is removed.
		if ((this.jutsusha == null) && !this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		// A true result from func_85032_ar stops everything: no damage to the clone and nothing
		// sent to the owner.
		if (this.func_85032_ar())
		{
			return false;
		}
		else
		{
			// When func_76346_g is a player, the amount rises by 500; a 4.0 hit becomes 504.0
			// before it reaches the superclass.
			if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
			{
				par2 += 500;
			}

			// Any hit past the first check, player-caused or not, sends 2.0 to the owner with the
			// same source. This happens before the clone's own damage and whatever the superclass
			// returns.
			if (this.jutsusha != null)
			{
				this.jutsusha.func_70097_a(par1DamageSource, 2.0F);
			}

			return super.func_70097_a(par1DamageSource, par2);
		}
	}

	@Override
	public boolean func_70652_k(Entity par1Entity)
	{
		// Deals a fixed 5 through a source built from this clone, ignoring attributes, and returns
		// the target's result.
		return par1Entity.func_70097_a(DamageSource.func_76358_a(this), 5);
	}

	@Override
	public boolean func_70085_c(EntityPlayer par1EntityPlayer)
	{
		return false;
	}
}
