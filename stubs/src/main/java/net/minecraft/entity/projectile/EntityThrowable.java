// Stands in for Minecraft's EntityThrowable (1.7.10 names): flies along its motion and calls its impact hook in the first block it enters.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	public EntityThrowable(World world) { super(world); }

	public EntityThrowable(World world, double x, double y, double z) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** Thrown from the thrower's eyes, along its facing. */
	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world, thrower.field_70165_t, thrower.field_70163_u + 1.6, thrower.field_70161_v);
		double yaw = Math.toRadians(thrower.field_70759_as);
		field_70159_w = -Math.sin(yaw) * 1.5;
		field_70179_y = Math.cos(yaw) * 1.5;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public void func_70071_h_() {
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70181_x -= 0.03;
		if (solid((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v))) func_70184_a(new MovingObjectPosition());
	}
}
