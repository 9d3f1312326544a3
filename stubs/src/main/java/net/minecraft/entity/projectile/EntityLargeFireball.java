// Stands in for Minecraft 1.7.10's EntityLargeFireball: on impact it hurts what it hit by 6 and explodes (power 1).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
	public int field_92057_e = 1; // explosionPower

	public EntityLargeFireball(World world) { super(world); }
	public EntityLargeFireball(World world, EntityLivingBase shooter, double x, double y, double z) { super(world, shooter, x, y, z); }

	protected void onImpact(EntityLivingBase hit, int x, int y, int z) {
		if (hit != null) hit.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 6);
		field_70170_p.func_72876_a(this, hit != null ? hit.field_70165_t : x + 0.5, hit != null ? hit.field_70163_u : y + 0.5, hit != null ? hit.field_70161_v : z + 0.5, field_92057_e, true);
	}
}
