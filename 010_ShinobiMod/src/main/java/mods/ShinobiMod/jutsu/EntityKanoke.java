package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.ShinobiMod.entity.EntityNinja;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Rises out of the ground over 32 ticks. At tick 36 the server replaces it with an EntityNinja at
 * its position.
 */
public class EntityKanoke extends Entity
{
	private EntityLivingBase jutsusha;
	
    public EntityKanoke(World par1World)
    {
        super(par1World);
    }

    public EntityKanoke(World par1World, EntityLivingBase par2Entity, double par3, double par4, double par5)
    {
        super(par1World);
        this.jutsusha = par2Entity;
        // 1 wide and 2 tall, the same size as the 16×32×16-pixel ModelKanoke box.
        this.func_70105_a(1.0F, 2.0F);
        this.func_70107_b(par3, par4, par5);
        this.field_70129_M = 0.0F;
        this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
        // The previous position equals the spawn point, so the first rendered frame does not
        // interpolate from elsewhere.
        this.field_70169_q = par3;
        this.field_70167_r = par4;
        this.field_70166_s = par5;
    }

    @SideOnly(Side.CLIENT)
    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    public void func_70016_h(double par1, double par3, double par5){
        this.field_70159_w = par1;
        this.field_70181_x = par3;
        this.field_70179_y = par5;
    }

    /**
     * Called to update the entity's position/logic.
     */
    
    @Override
    public void func_70071_h_(){
    	this.field_70142_S = this.field_70165_t;
    	this.field_70137_T = this.field_70163_u;
    	this.field_70136_U = this.field_70161_v;
    	
        super.func_70071_h_();
        
        // An instance built with the world-only constructor has no jutsusha, so the server removes
        // it on its first tick.
        if (!this.field_70170_p.field_72995_K && this.jutsusha == null){
            this.func_70106_y();
        }
        MathHelper.func_76128_c(this.field_70165_t);
        MathHelper.func_76128_c(this.field_70163_u);
        MathHelper.func_76128_c(this.field_70161_v);
        int lifetime = this.getLifeTime();
        if( lifetime >= 36){
        	// The ninja is created on both sides, but only the server adds it to the world.
        	EntityNinja ninja = new EntityNinja(field_70170_p, 6);
        	ninja.func_70080_a(this.field_70165_t, this.field_70163_u+0.5D, this.field_70161_v, 0.0F, 0.0F);
        	if (!this.field_70170_p.field_72995_K){
        		this.func_70106_y();
                this.field_70170_p.func_72838_d(ninja);
            }
        }else{
        	// Counts up on both sides. The value stored in slot 17 is what RenderKanoke reads.
        	lifetime++;
        	this.setLifeTime(lifetime);
        }
        
    }

    @Override
    protected void func_70088_a(){
    	// Slot 17 holds the tick count, starting at 0. getLifeTime and setLifeTime must use the
    	// same slot.
    	this.field_70180_af.func_75682_a(17, new Integer(0));
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound nbttagcompound){}

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound nbttagcompound){}
    
    public void setLifeTime(int par1){
        this.field_70180_af.func_75692_b(17, par1);
    }

    public int getLifeTime(){
        return this.field_70180_af.func_75679_c(17);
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
}
