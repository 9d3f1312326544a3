/*
 * Hostile mob that fights players and clones either in melee or by throwing kunai, varied by a
 * skin id kept in watched slot 16 and saved in NBT under "Type". The id sets field_70728_aV to 4
 * plus the id and chooses the special effects in func_70636_d and func_70071_h_. It also decides
 * the knock-up in func_70652_k, the extra drops and RenderNinja's texture. setCombatTask swaps the
 * two stored attack tasks by held item and runs after construction where field_72995_K is false,
 * after NBT loading, and when slot 0 equipment changes.
 */
package jp.brilanix.shinobi.entity;

import jp.brilanix.shinobi.ShinobiModCore;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityNinja extends EntityMob implements IRangedAttackMob
{
	/**
	 * Copied from func_70638_az on each func_70636_d call that finds one; it is not reset when
	 * that call returns null.
	 */
	public EntityLivingBase target;
	public byte type;
	/**
	 * Both tasks are built once and kept, so setCombatTask can remove whichever was registered
	 * before adding the other.
	 */
	private EntityAIArrowAttack aiArrowAttack;
	private EntityAIAttackOnCollide aiAttackOnCollide;

	private static final IEntitySelector attackEntitySelector = new EntityNinjaAttackFilter();

	public EntityNinja(World world)
	{
		super(world);
		this.aiArrowAttack = new EntityAIArrowAttack(this, 0.25D, 20, 60, 15.0F);
		this.aiAttackOnCollide = new EntityAIAttackOnCollide(this, EntityPlayer.class, 0.31F, false);
		float moveSpeed = 0.45F;
		// setSkinId overwrites this with 4 plus the new id, keeping it in step with slot 16.
		this.field_70728_aV = 4 + this.getSkinId();
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 5.0F;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		// This collide task stays at 2 for good, apart from aiAttackOnCollide, which setCombatTask
		// adds or removes at 4.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, moveSpeed, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		// The filter narrows EntityLivingBase candidates to players and EntityBunshin clones.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, false, this.attackEntitySelector));

		// world may be null here; the task is chosen again later on NBT load and on equipment
		// change.
		if(world != null && !world.field_72995_K)
		{
			setCombatTask();
		}
	}

	public EntityNinja(World par1World, int skinId)
	{
		this(par1World);
		setSkinId((byte) skinId);
	}

	@Override
    protected void func_70088_a()
	{
        super.func_70088_a();
        // The skin id is stored as a Byte starting at 0.
        this.field_70180_af.func_75682_a(16, new Byte((byte)0));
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
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Runs on every call while a target exists; random ranges from 0 to 9, so each special
		// action fires on roughly one call in ten.
		if(this.func_70638_az() != null)
		{
			target = this.func_70638_az();
			byte random = (byte) (field_70170_p.field_73012_v.nextInt(10));

			// Ids 0 and 1 throw an extra kunai with 2.0F. The sound plays on both sides, but the
			// kunai spawns only where field_72995_K is false.
			if(getSkinId() == 0 || getSkinId() == 1)
			{
				if(random == 0)
				{
					field_70170_p.func_72956_a(this, "random.bow", 0.5F, 0.4F / (field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityKunai kunai = new EntityKunai(field_70170_p, this, 2.0F);
					if(!field_70170_p.field_72995_K)
					{
						field_70170_p.func_72838_d(kunai);
					}
				}
			}
			else if(getSkinId() == 5 && random == 0)
			{
				//a target looking at this ninja may be blinded or nauseated
				Vec3 vec3 = target.func_70676_i(1.0F).func_72432_b();
				// vec31 runs from the target's eye height to this ninja's mid-height. After both
				// vectors are normalized, d1 is the cosine between the target's look vector and
				// that line.
				Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t - target.field_70165_t, this.field_70121_D.field_72338_b + (double) (this.field_70131_O / 2.0F) - (target.field_70163_u + (double) target.func_70047_e()), this.field_70161_v - target.field_70161_v);
				double d0 = vec31.func_72433_c();
				vec31 = vec31.func_72432_b();
				double d1 = vec3.func_72430_b(vec31);
				// The tolerance tightens with distance d0: at d0 = 5 the cosine must exceed 0.995,
				// and at d0 = 1 it must exceed 0.975.
				boolean b0 = d1 > 1.0D - 0.025D / d0;

				// When b0 holds, one roll in five gives duration 300 at amplifier 2, and the rest
				// give 400 at amplifier 1. Overall that is one call in fifty for the first effect.
				if (b0 && field_70170_p.field_73012_v.nextInt(5) == 0)
				{
					target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 300, 2));//blindness
				}
				else if (b0)
				{
					target.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 400, 1));//nausea
				}
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Id 6 gains 1.0 per call only while func_110143_aJ is above zero and below
		// func_110138_aP.
		if(getSkinId() == 6 && this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP())
		{
			this.func_70691_i(1.0F);
		}
	}

	@Override
	public boolean func_70652_k(Entity par1Entity)
	{
		// Only a successful superclass hit by id 4 adds 0.5 to the target's field_70181_x; the
		// result is returned unchanged.
		boolean flag = super.func_70652_k(par1Entity);

		if(flag && getSkinId() == 4)
		{
			double d0 = 0.5D;
			par1Entity.field_70181_x += d0;
		}

		return flag;
	}

	/**
	 * Id 4 gives 10 and every other id gives 4 plus the id, so id 0 gives 4 and id 6 also gives
	 * 10.
	 */
	public int getAttackStrength(Entity par1Entity)
	{
		if(getSkinId() == 4)
		{
			return 10;
		}
		return 4 + getSkinId();
	}

	public byte getSkinId()
	{
		return this.field_70180_af.func_75683_a(16);
	}

	public void setSkinId(byte par1)
	{
		// Keeps field_70728_aV at 4 plus the id, matching the constructor's formula.
		this.field_70180_af.func_75692_b(16, par1);
		this.field_70728_aV = 4 + par1;
	}

	protected void playStepSound(int par1, int par2, int par3, int par4)
	{
		this.func_85030_a("mob.zombie.step", 0.15F, 1.0F);
	}

	@Override
	protected Item func_146068_u()
	{
		return ShinobiModCore.kunai;
	}

	@Override
	protected void func_70628_a(boolean par1, int par2)
	{
		// Always drops 0 to 4 kunai. Ids 4 and 5 then each get a one-in-five chance of 0 to 2
		// extra items.
		this.func_145779_a(ShinobiModCore.kunai, this.field_70146_Z.nextInt(5));

		if(getSkinId() == 4 && field_70146_Z.nextInt(5) == 0)//byakugan
		{
			this.func_145779_a(ShinobiModCore.byakugan, this.field_70146_Z.nextInt(3));
		}
		else if(getSkinId() == 5 && this.field_70146_Z.nextInt(5) == 0)//sharingan
		{
			this.func_145779_a(ShinobiModCore.sharingan, this.field_70146_Z.nextInt(3));
		}
	}

	public void initCreature()
	{
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.setSkinId(par1NBTTagCompound.func_74771_c("Type"));
		// Runs on either side, because the constructor's choice was made before any saved state
		// existed.
		this.setCombatTask();
	}

	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74774_a("Type", this.getSkinId());
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		if(this.func_85032_ar())
		{
			return false;
		}
		else
		{
			return super.func_70097_a(par1DamageSource, par2);
		}
	}

	public void attackEntityWithRangedAttack(EntityLiving par1EntityLiving, float par2)
	{
		// The last argument is 14 minus four times func_151525_a(): 14, 10, 6 and 2 for values 0
		// to 3.
		EntityKunai kunai = new EntityKunai(this.field_70170_p, this, par1EntityLiving, 1.6F, 14 - this.field_70170_p.field_73013_u.func_151525_a() * 4);
		this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(kunai);
	}

	public void func_82196_d(EntityLivingBase entitylivingbase, float f)
	{
	}

	@Override
	public void func_70062_b(int par1, ItemStack par2ItemStack)
	{
		super.func_70062_b(par1, par2ItemStack);

		// Only a change to slot 0, and only where field_72995_K is false, re-runs the task choice.
		if(!this.field_70170_p.field_72995_K && par1 == 0)
		{
			setCombatTask();
		}
	}

	public void setCombatTask()
	{
		// Removing both first leaves exactly one of them registered at 4, however often this runs.
		// A held kunai selects aiArrowAttack, while any other item or none selects
		// aiAttackOnCollide.
		this.field_70714_bg.func_85156_a(aiAttackOnCollide);
		this.field_70714_bg.func_85156_a(aiArrowAttack);
		ItemStack itemstack = this.func_70694_bm();

		if(itemstack != null && itemstack.func_77973_b() == ShinobiModCore.kunai)
		{
			this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
		}
		else
		{
			this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
		}
	}
}
