// Stands in for Minecraft 1.7.10's EntityAILeapAtTarget: now and then leaps at a target 2 to 4 blocks away.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
	private final EntityLiving entity;
	private final float motionY;

	public EntityAILeapAtTarget(EntityLiving entity, float motionY) {
		this.entity = entity;
		this.motionY = motionY;
		func_75248_a(5);
	}

	public boolean func_75250_a() {
		EntityLivingBase t = entity.func_70638_az();
		double d = t == null ? 0 : entity.func_70032_d(t);
		return d >= 2 && d <= 4 && entity.field_70122_E && entity.func_70681_au().nextInt(5) == 0;
	}

	public boolean func_75253_b() { return !entity.field_70122_E; }

	public void func_75249_e() {
		EntityLivingBase t = entity.func_70638_az();
		double dx = t.field_70165_t - entity.field_70165_t, dz = t.field_70161_v - entity.field_70161_v, d = Math.sqrt(dx * dx + dz * dz);
		// Minecraft's also adds a fifth of the current motion; here only the 0.4 push is added.
		entity.field_70159_w += dx / d * 0.4;
		entity.field_70179_y += dz / d * 0.4;
		entity.field_70181_x = motionY;
		entity.field_70122_E = false;
	}
}
