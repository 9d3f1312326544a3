/*
 * A hostile mob whose byte skin, kept in watched slot 16 and saved under "Type", selects its
 * behavior, texture, damage figure and extra drops. Two attack-task instances are held in fields,
 * and setCombatTask swaps them at priority 4 according to the held item. That swap runs on server
 * construction, after loading and on slot-0 equipment changes. While a target exists, each
 * func_70636_d call rolls 0 to 9. On a 0, skins 0 and 1 throw a kunai and skin 5 applies an effect
 * to a target facing it. Skin 6 gains 1 per update while below func_110138_aP(), and skin 4 adds
 * upward motion to anything it hits.
 */
package mods.ShinobiMod.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.ShinobiMod.ShinobiModCore;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityNinja extends EntityMob implements IRangedAttackMob
{
	/**
	 * This is refreshed in func_70636_d whenever func_70638_az() is non-null and is never cleared
	 * there. It can still point at an entity after that method starts returning null.
	 */
	public EntityLivingBase target;
	public byte type;
	/**
	 * Each attack task is built once per ninja and kept here so that setCombatTask can remove the
	 * exact instance it added earlier. Fresh instances would leave the old ones in the task list.
	 */
	private EntityAIArrowAttack aiArrowAttack = new EntityAIArrowAttack(this, 0.25D, 20, 60, 15.0F);
    private EntityAIAttackOnCollide aiAttackOnCollide = new EntityAIAttackOnCollide(this, EntityPlayer.class, 0.31F, false);
    private static final IEntitySelector attackEntitySelector = new EntityNinjaAttackFilter();

	public EntityNinja(World par1World)
	{
		super(par1World);
		float moveSpeed = 0.45F;
        // The func_70088_a override registers slot 16 as 0 during base construction, so a new
        // ninja reads 0 here and gets 4. The later setSkin in the two-argument constructor and
        // loading from NBT do not revisit this value.
        this.field_70728_aV = 4 + this.getSkin();
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 5.0F;
		// A separate melee task is added at priority 2 here, apart from the field instances that
		// setCombatTask places at priority 4.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, moveSpeed, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		// The nearest-target task accepts only players and EntityBunshin clones, as decided by
		// EntityNinjaAttackFilter.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, false, attackEntitySelector));
        // Attack-task selection is skipped on the client and when the world is null.
        if (par1World != null && !par1World.field_72995_K)
        {
            this.setCombatTask();
        }
	}
	
	/**
	 * Only the low byte is kept; for example, 260 becomes 4. Values outside 0 to 6 only affect the
	 * texture switch, where they fall to the default case.
	 */
	public EntityNinja(World par1World, int par2)
	{
		this(par1World);
        this.setSkin((byte)par2);
	}

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // The slot is registered as a Byte because getSkin reads it back as a byte and setSkin
        // writes a boxed Byte.
        this.field_70180_af.func_75682_a(16, new Byte((byte)0));
    }
    
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (func_70638_az() != null)
		{
			target = func_70638_az();
			byte random = (byte)field_70170_p.field_73012_v.nextInt(10);

			// The single 0-to-9 roll gates both branches, and the skin values exclude each other,
			// so at most one branch acts per call, about one call in ten.
			if ((getSkin() == 0 || getSkin() == 1) && random == 0)
			{
				// The pitch is 0.4 divided by a random value from 0.8 up to 1.2, so it lies
				// between about 0.33 and 0.5.
				this.field_70170_p.func_72956_a(this, "random.bow", 0.5F, 0.4F / (this.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				EntityKunai entitykunai = new EntityKunai(this.field_70170_p, this, 2.0F);

				// The kunai is constructed on both sides but added to the world only when
				// field_72995_K is false.
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72838_d(entitykunai);
				}
			}
			else if (getSkin() == 5 && random == 0)
			{
				// Only affects the target when it is looking at this ninja
				Vec3 vec3 = target.func_70676_i(1.0F).func_72432_b();
				// vec31 runs from the target's Y plus func_70047_e() to this ninja's box minimum Y
				// plus half of field_70131_O. Its length d0 is taken before it is normalized.
				Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t - target.field_70165_t, field_70121_D.field_72338_b + (double)(this.field_70131_O / 2.0F) -
						(target.field_70163_u + (double)target.func_70047_e()), this.field_70161_v - target.field_70161_v);
				double d0 = vec31.func_72433_c();
				vec31 = vec31.func_72432_b();
				double d1 = vec3.func_72430_b(vec31);
				// d1 must exceed 1 - 0.025/d0, so the test gets stricter with distance: the limit
				// is 0.975 at d0 = 1 and 0.995 at d0 = 5.
				boolean b0 = d1 > 1.0D - 0.025D / d0;

				// When the test passes, about one call in five gives the 300-tick effect at
				// amplifier 2 and the rest give the 400-tick effect at amplifier 1. When it fails,
				// nothing is applied.
				if (b0 && field_70170_p.field_73012_v.nextInt(5) == 0)
				{
					target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 300, 2));
				}
				else if (b0)
				{
					target.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 400, 1));
				}
			}
		}
	}
	
    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // The lower bound stops this once func_110143_aJ() is 0 or below. The upper bound ends it
        // at the value func_110138_aP() returns.
        if (getSkin() == 6 && this.func_110143_aJ() > 0 && this.func_110143_aJ() < func_110138_aP())
        {
        	this.func_70691_i(1);
        }
    }
    
    
	@Override
	public boolean func_70652_k(Entity par1Entity)
	{
		boolean flag = super.func_70652_k(par1Entity);

		// Only skin 4 adds the 0.5, and only when the base hit reports success. The base result is
		// returned unchanged.
		if (flag && getSkin() == 4)
		{
			par1Entity.field_70181_x += 0.5D;
		}

		return flag;
	}

	/**
	 * Skin 4 gets a fixed 10; every other value gets 4 plus the skin, so skin 2 gives 6 and skin 6
	 * also gives 10.
	 */
	public int getAttackStrength(Entity par1Entity)
	{
		if (getSkin() == 4)
		{
			return 10;
		}
		return 4 + getSkin();
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getResourceLocation()
	{
		switch (this.getSkin())
		{
		// The default label sits above case 0 and falls into it, so unknown skins share case 0's
		// texture. Skins 2 and 3 also share a texture.
		default:
		case  0:
			return new ResourceLocation("shinobimod", "textures/Ninja_1.png");
		case  1:
			return new ResourceLocation("shinobimod", "textures/Ninja_2.png");
		case  2:
			return new ResourceLocation("shinobimod", "textures/Ninja_3.png");
		case  3:
			return new ResourceLocation("shinobimod", "textures/Ninja_3.png");
		case  4:
			return new ResourceLocation("shinobimod", "textures/Ninja_1hyuga.png");
		case  5:
			return new ResourceLocation("shinobimod", "textures/Ninja_1uchiha.png");
		case  6:
			return new ResourceLocation("shinobimod", "textures/Ninja_1edo.png");
		}
	}
	
	
    public byte getSkin()
    {
        return this.field_70180_af.func_75683_a(16);
    }
    
    public void setSkin(byte par1)
    {
        this.field_70180_af.func_75692_b(16, Byte.valueOf(par1));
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
        // This drops 0 to 4 kunai. Skins 4 and 5 then have a one-in-five chance to add 0 to 2 of
        // their own item, so even a winning roll can add none.
        this.func_145779_a(ShinobiModCore.kunai, this.field_70146_Z.nextInt(5));

        if (getSkin() == 4 && this.field_70146_Z.nextInt(5) == 0)
        {
            this.func_145779_a(ShinobiModCore.byakugan, this.field_70146_Z.nextInt(3));
        }
        else if (getSkin() == 5 && this.field_70146_Z.nextInt(5) == 0)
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
        this.setSkin(par1NBTTagCompound.func_74771_c("Type"));
        // This runs after the base load so that the attack task matches whatever that call left in
        // hand.
        this.setCombatTask();
    }

    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74774_a("Type", this.getSkin());
    }

    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        if (this.func_85032_ar())
        {
            return false;
        }

        return super.func_70097_a(par1DamageSource, par2);
    }

    public void attackEntityWithRangedAttack(EntityLiving par1EntityLiving, float par2)
    {
        // The last argument is 14 minus 4 times func_151525_a(): 0 gives 14 and 3 gives 2. The
        // pitch uses the same 0.8-to-1.2 divisor as the throw in func_70636_d.
        EntityKunai entitykunai = new EntityKunai(this.field_70170_p, this, par1EntityLiving, 1.6F, (float)(14 - this.field_70170_p.field_73013_u.func_151525_a() * 4));
        this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(entitykunai);
    }

    @Override
    public void func_70062_b(int par1, ItemStack par2ItemStack)
    {
        super.func_70062_b(par1, par2ItemStack);

        // Only slot 0 on the server triggers a swap; changes to other slots leave the current
        // attack task in place.
        if (!this.field_70170_p.field_72995_K && par1 == 0)
        {
            this.setCombatTask();
        }
    }

    /**
     * Uses the ranged attack while holding a kunai, the melee attack otherwise.
     */
    public void setCombatTask()
    {
        // Removing both instances first leaves exactly one of them at priority 4 however often
        // this runs, since each add follows the removal of both.
        this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
        this.field_70714_bg.func_85156_a(this.aiArrowAttack);
        ItemStack itemstack = this.func_70694_bm();

        if (itemstack != null && itemstack.func_77973_b() == ShinobiModCore.kunai)
        {
            this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
        }
        else
        {
            this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
        }
    }

    public void func_82196_d(EntityLivingBase par1EntityLivingBase, float par2)
    {
    }
}
