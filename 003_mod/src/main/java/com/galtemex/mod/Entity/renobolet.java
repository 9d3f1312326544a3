/*
 * Thrown projectile that, on its first impact, sets off a world explosion of strength 5 at its own
 * position, sets the shared renoDatas.isHit flag and then removes itself. Every constructor first
 * lets EntityThrowable set the start state, then multiplies the three motion fields by the
 * class-wide speed factor.
 */
package com.galtemex.mod.Entity;

import com.galtemex.mod.renoDatas;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class renobolet extends EntityThrowable{
	
	/**
	 * Shared by every instance; at 1.0 the constructor multiplications leave motion unchanged, and
	 * a new value only affects projectiles built afterwards.
	 */
	private static float speed = 1.0f;
	
	public renobolet(World par1World) {
		super(par1World);
		this.field_70159_w = this.field_70159_w * speed;
		this.field_70181_x = this.field_70181_x * speed;
		this.field_70179_y = this.field_70179_y * speed;
	}
	/**
     * 方向由EntityLivingBase的俯仰角、偏航角和初速度所确定
     */
    public renobolet(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        this.field_70159_w = this.field_70159_w * speed;
		this.field_70181_x = this.field_70181_x * speed;
		this.field_70179_y = this.field_70179_y * speed;
    }

    public renobolet(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
        this.field_70159_w = this.field_70159_w * speed;
		this.field_70181_x = this.field_70181_x * speed;
		this.field_70179_y = this.field_70179_y * speed;
    }

    /**
     * 当碰撞发生时调用，在当前位置产生爆炸
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F,true);
        // Set after the explosion call; nothing in this class clears it again.
        renoDatas.isHit = true;
        
        // Removing the entity here means it stops after its first impact.
        this.func_70106_y();
    }
	

	
}
