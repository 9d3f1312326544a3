// Stands in for Minecraft 1.7.10's EntityAIFollowOwner: walks to its owner when farther than the start distance.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/**
 * Unlike Minecraft's, this ignores sitting and never re-paths or teleports to a far owner.
 */
public class EntityAIFollowOwner extends EntityAIBase {
	private final EntityTameable entity;
	private final double speed;
	private final float minDist, maxDist;

	public EntityAIFollowOwner(EntityTameable entity, double speed, float minDist, float maxDist) {
		this.entity = entity;
		this.speed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		func_75248_a(3);
	}

	public boolean func_75250_a() {
		EntityLivingBase owner = entity.func_70902_q();
		return owner != null && entity.func_70032_d(owner) > minDist;
	}

	public boolean func_75253_b() { return func_75250_a() && entity.func_70032_d(entity.func_70902_q()) > maxDist; }
	public void func_75249_e() { entity.func_70661_as().func_75497_a(entity.func_70902_q(), speed); }
	public void func_75251_c() { entity.func_70661_as().func_75499_g(); }
}
