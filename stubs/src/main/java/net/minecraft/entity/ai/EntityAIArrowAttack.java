// Stands in for Minecraft 1.7.10's EntityAIArrowAttack: walks into range of the attack target and shoots at it between the
// shortest and the longest interval, sooner the closer it is.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase {
	private final IRangedAttackMob mob;
	private final EntityLiving entity;
	private final double speed;
	private final int minInterval, maxInterval;
	private final float range;
	private int time = -1;

	public EntityAIArrowAttack(IRangedAttackMob mob, double speed, int minInterval, int maxInterval, float range) {
		this.mob = mob;
		this.entity = (EntityLiving) mob;
		this.speed = speed;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.range = range;
		func_75248_a(3);
	}

	public boolean func_75250_a() { return entity.func_70638_az() != null && !entity.func_70638_az().field_70128_L; }
	public void func_75251_c() { time = -1; }

	public void func_75246_d() {
		EntityLivingBase t = entity.func_70638_az();
		double d = entity.func_70032_d(t);
		if (d > range) entity.func_70661_as().func_75497_a(t, speed);
		else entity.func_70661_as().func_75499_g();
		float f = (float) Math.min(d / range, 1);
		if (--time == 0 && d <= range) mob.func_82196_d(t, Math.max(f, 0.1F));
		if (time <= 0) time = minInterval + (int) (f * (maxInterval - minInterval));
	}
}
