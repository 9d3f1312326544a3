// Stands in for Minecraft 1.7.10's EntityAIWatchClosest: now and then faces the closest entity of a class within range, for a while.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	private final EntityLiving entity;
	private final Class<?> watchedClass;
	private final float range;
	private Entity watched;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving entity, Class<?> watchedClass, float range) {
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.range = range;
		func_75248_a(2);
	}

	public boolean func_75250_a() {
		if (entity.func_70681_au().nextFloat() >= 0.02F) return false;
		watched = null;
		for (Entity e : entity.field_70170_p.field_72996_f)
			if (e != entity && watchedClass.isInstance(e) && entity.func_70032_d(e) <= range && (watched == null || entity.func_70032_d(e) < entity.func_70032_d(watched))) watched = e;
		return watched != null;
	}

	public boolean func_75253_b() { return !watched.field_70128_L && entity.func_70032_d(watched) <= range && lookTime > 0; }
	public void func_75249_e() { lookTime = 40 + entity.func_70681_au().nextInt(40); }

	public void func_75246_d() {
		// Head yaw snaps to the target; in Minecraft the look helper turns it at most 10 degrees a
		// tick, with pitch.
		entity.field_70759_as = (float) Math.toDegrees(Math.atan2(-(watched.field_70165_t - entity.field_70165_t), watched.field_70161_v - entity.field_70161_v));
		lookTime--;
	}
}
