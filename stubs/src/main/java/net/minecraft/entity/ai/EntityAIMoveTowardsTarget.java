// Stands in for Minecraft 1.7.10's EntityAIMoveTowardsTarget: walks toward the attack target while it is within the distance given.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsTarget extends EntityAIBase {
	private final EntityCreature entity;
	private final double speed;
	private final float maxDistance;

	public EntityAIMoveTowardsTarget(EntityCreature entity, double speed, float maxDistance) {
		this.entity = entity;
		this.speed = speed;
		this.maxDistance = maxDistance;
		func_75248_a(1);
	}

	public boolean func_75250_a() { return entity.func_70638_az() != null && entity.func_70032_d(entity.func_70638_az()) <= maxDistance; }
	public void func_75249_e() { entity.func_70661_as().func_75497_a(entity.func_70638_az(), speed); }
	public void func_75251_c() { entity.func_70661_as().func_75499_g(); }
}
