// Stands in for Minecraft 1.7.10's PathNavigate: walks its entity straight toward a point or an entity (no path finding here).
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class PathNavigate {
	private final EntityLiving entity;
	private Entity target;
	private double x, z, speed;
	private boolean active;

	public PathNavigate(EntityLiving entity) { this.entity = entity; }

	public void func_75491_a(boolean avoidsWater) {} // setAvoidsWater

	// tryMoveToXYZ, tryMoveToEntityLiving
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.x = x;
		this.z = z;
		this.speed = speed;
		target = null;
		return active = true;
	}

	public boolean func_75497_a(Entity target, double speed) {
		func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
		this.target = target;
		return true;
	}

	public boolean func_75500_f() { return !active; } // noPath
	public void func_75499_g() { active = false; target = null; } // clearPathEntity

	// onUpdateNavigation: one step toward the goal, of the entity's movement speed times the given one; it ends there
	public void func_75501_e() {
		if (!active) return;
		if (target != null) func_75497_a(target, speed);
		double dx = x - entity.field_70165_t, dz = z - entity.field_70161_v, d = Math.sqrt(dx * dx + dz * dz);
		double step = Math.min(d, speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		if (d < 0.5) {
			if (target == null) active = false;
			return;
		}
		entity.field_70177_z = entity.field_70759_as = (float) Math.toDegrees(Math.atan2(-dx, dz));
		entity.func_70091_d(dx / d * step, 0, dz / d * step);
	}
}
