/*
 * A living entity that tracks its owner (jutsusha) on every update. It takes the owner's x and z,
 * a y six blocks higher and the owner's yaw, copies the owner's held item into its own slot 0, and
 * emits portal particles. Its movement comes from the owner's motion rather than from its own
 * inputs, and several parent hooks are overridden empty or false. On the server it ends itself
 * when it has no owner.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntitySusanoo extends EntityLiving
{
	/**
	 * The owner that this entity follows and copies from; the world-only constructor leaves it
	 * null, so on the server such an instance ends itself on its first update.
	 */
	public EntityLivingBase jutsusha;
	public final float scale = 4.0F;
	
	public EntitySusanoo(World par1World)
	{
		super(par1World);
        this.field_70158_ak = true;
        this.field_70178_ae = true;
	}
	
	public EntitySusanoo(World par1World, EntityLivingBase par2Entity){
        super(par1World);
        this.jutsusha = par2Entity;
        this.func_70105_a(2.5F, 7.0F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
	}

	public boolean func_70650_aV()
	{
		return false;
	}

    /**
     * The super call must come first so that the parent's attributes exist before field_111267_a
     * is given a base of 1000.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
    }
	
    protected void func_70088_a()    {
        super.func_70088_a();    }

    /**
     * Called when the mob is falling. Calculates and applies fall damage.
     */
    protected void func_70069_a(float par1)    {}

    /**
     * Takes in the distance the entity has fallen this tick and whether its on the ground to update the fall distance and deal fall damage if landing on the ground.  Args: distanceFallenThisTick, onGround
     */
    protected void func_70064_a(double par1, boolean par3){}

    /**
     * Returns true if this entity is by a ladder.
     */
    public boolean func_70617_f_() {
        return false;
    }

    /**
     * This override and the next are empty, so whatever the parent does in them is skipped for
     * this entity.
     */
    protected void func_70619_bc(){}

    protected void func_70626_be(){}
	
    public void func_70037_a(NBTTagCompound nbttagcompound)    {
        super.func_70037_a(nbttagcompound);    }

    public void func_70014_b(NBTTagCompound nbttagcompound){
        super.func_70014_b(nbttagcompound);    }
    
    /**
     * Slot 0 of func_70062_b is the held-item slot, which getJutsushaItem reads back through
     * func_70694_bm.
     */
    public void setJutsushaItem(ItemStack par1){
        this.func_70062_b(0, par1);
    }

    public ItemStack getJutsushaItem(){
        return this.func_70694_bm();
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    public boolean func_70104_M()
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public EntityLivingBase getDummyEntity()
    {
        return new EntityLivingDummy(this.field_70170_p);
    }    
    
    /**
     * The previous-position fields take the current position before the parent update runs, as in
     * EntityKanoke's update.
     */
    public void func_70071_h_(){
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;        
        
        super.func_70071_h_();

    	// Ending the entity here does not return early, so the steps below still run in the same
    	// update.
    	if(!this.field_70170_p.field_72995_K){
    		if(this.jutsusha == null || Keyboard.isKeyDown(Keyboard.KEY_X)){
    			this.func_70106_y();
    		}
    	}
    	
        if(jutsusha != null){
        	// The item is only replaced while the owner holds one, so an empty hand leaves the
        	// last copied item in place.
        	if(jutsusha.func_70694_bm() != null){
        		this.setJutsushaItem(jutsusha.func_70694_bm().func_77946_l());
        	}
        	// For example, an owner at y 64 puts this entity at y 70.
        	this.field_70165_t = jutsusha.field_70165_t;        	
            this.field_70163_u = jutsusha.field_70163_u + 6D;
        	this.field_70161_v = jutsusha.field_70161_v;
        	this.field_70177_z  = jutsusha.field_70177_z;
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    		this.func_70101_b(field_70177_z, field_70125_A);	            
        }
        
        // Two particles are emitted per update. Their x and z fall within half the width on either
        // side of the centre, and their y runs from 0.25 below the base to 0.25 below the top.
        // Their x and z speeds lie between -1 and 1, and their y speed is downward.
        for (int i = 0; i < 2; ++i){
            this.field_70170_p.func_72869_a("portal", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double)this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
        }
    }
    
    /**
     * Both arguments are ignored and the entity moves by the owner's three motion fields instead,
     * so with no owner it does not move at all.
     */
    @Override
    public void func_70612_e(float par1, float par2){
        if (this.jutsusha != null){
        	this.func_70091_d(this.jutsusha.field_70159_w, this.jutsusha.field_70181_x, this.jutsusha.field_70179_y);        	
        }
    }

    @Override
    public void func_70645_a(DamageSource par1DamageSource){        
        super.func_70645_a(par1DamageSource);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float par1){
    	return 15728880;
    }

    @Override
    public float func_70013_c(float par1){
    	return 1.0F;
    }    
}
