/*
 * A tameable clone tied to one player. The player is held in the jutsusha field, and the player's
 * name is kept in watched slot 19 and saved under "jutsusha_name". The constructor fills a task
 * list and a target list, and the filter keeps its nearest-target task to EntityMob instances.
 * Targeting skips the owning player. Each hit on the clone also calls the owner's func_70097_a
 * with a fixed 2, and hits from players get 500 added. Because the player reference itself is
 * never saved, a clone without it is removed on the server during its next func_70636_d call.
 */
package mods.ShinobiMod.entity;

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
	 * In this class only the three-argument constructor assigns this field. It is not written to
	 * NBT, and a null value leads to removal on the server.
	 */
	public EntityPlayer jutsusha;
	/**
	 * A single shared filter instance for the nearest-target task below. It holds no state, so one
	 * instance serves every clone.
	 */
	private static final IEntitySelector attackEntitySelector = new EntityBunshinAttackFilter();
	
	public EntityBunshin(World par1World)
    {
        super(par1World);
        // The same speed goes to the melee, follow and wander tasks, and the last attribute below
        // is also set to 0.45.
        float moveSpeed = 0.45F;
        
        this.field_70728_aV = 0;
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 5.0F;
        this.func_70661_as().func_75491_a(true);
        
        // A lower number means a higher priority. Swimming comes first, then leaping and melee.
        // Following the owner uses 10 and 2 as its two distances, and wandering and looking around
        // come last.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, moveSpeed, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, (double)moveSpeed, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, (double)moveSpeed));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        // In order, the target tasks are: the owner's attacker, the owner's target, the nearest
        // entity that passes EntityBunshinAttackFilter, and finally whatever hurt this clone. The
        // true flag lets that last task involve nearby allies.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, false, attackEntitySelector));
        this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true));
    }
	
	/**
	 * This constructor first chains to the one-argument constructor for size and AI setup. It then
	 * records the player and writes the name into watched slot 19 for rendering and saving.
	 */
	public EntityBunshin(World par1World, EntityPlayer par2EntityPlayer, String name)
    {
        this(par1World);
        jutsusha = par2EntityPlayer;
        setJutsushaName(name);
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
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
	}

	@Override
	public void func_70624_b(EntityLivingBase entity)
	{
		// Any attempt to set the owning player as the argument is ignored. Every other entity,
		// including null, goes to the base class.
		if (entity == jutsusha)
		{
			return;
		}
		super.func_70624_b(entity);
	}
	
    @Override
	public EntityAgeable func_90011_a(EntityAgeable par1EntityAgeable)
    {
        return null;
    }
	
    @Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// This registers slot 19 with an empty string, so getJutsushaName returns "" until
		// setJutsushaName runs. The getter and setter below use the same index, so all three must
		// change together.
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
        return "http://skins.minecraft.net/MinecraftSkins/" + "Notch" + ".png";
    }
    
    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);

        // Only the name is stored; the jutsusha reference is not. A reloaded clone therefore has a
        // name but a null jutsusha.
        par1NBTTagCompound.func_74778_a("jutsusha_name", this.getJutsushaName());
    }
    
    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);

        // After loading, jutsusha is still null, so the server-side check in func_70636_d removes
        // this clone the next time that method is called.
        this.setJutsushaName(par1NBTTagCompound.func_74779_i("jutsusha_name"));
    }
    
    @Override
    protected boolean func_70692_ba()
    {
        return true;
    }
    
    protected int getDropItemId()
    {
        return -1;
    }
    
	// A clone without its caster is removed on the server
	@Override
	public void func_70636_d()
    {
        super.func_70636_d();
        
		if (jutsusha == null && !this.field_70170_p.field_72995_K)
		{
			func_70106_y();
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
        // When func_85032_ar() is true, the method returns before the owner is touched. Neither
        // side takes anything.
        if (this.func_85032_ar())
        {
            return false;
        }
        
        // The amount is raised only for player sources. For example, a hit of 3 becomes 503 before
        // it reaches the base handling.
        if (par1DamageSource.func_76346_g() instanceof EntityPlayer)
        {
        	par2 += 500F;
        }

        // The owner always receives a fixed 2 with the same source, whatever amount the clone
        // takes. This call happens before the clone's own handling, even if that handling then
        // rejects the hit.
        if (jutsusha != null)
        {
        	jutsusha.func_70097_a(par1DamageSource, 2F);
        }
        
        return super.func_70097_a(par1DamageSource, par2);
    }
	
    @Override
	public boolean func_70652_k(Entity par1Entity)
    {
        // The inherited melee logic is replaced. Every call asks the target for a fixed 5 with a
        // source built from this clone and returns the target's answer.
        return par1Entity.func_70097_a(DamageSource.func_76358_a(this), 5F) ;
    }
    
    @Override
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
    	return false;
    }
}
