// Stands in for Minecraft 1.7.10's DamageSource: the kind of a hit and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire", null), field_76377_j = new DamageSource("generic", null);
	public final String field_76373_n; // damageType
	private final Entity entity;
	private boolean projectile;

	public DamageSource(String type, Entity entity) {
		field_76373_n = type;
		this.entity = entity;
	}

	public Entity func_76346_g() { return entity; } // getEntity: who is behind the hit
	public boolean func_76352_a() { return projectile; } // isProjectile
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob); } // causeMobDamage
	public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); } // causePlayerDamage
	// causeArrowDamage, causeFireballDamage: the shooter is behind the hit
	public static DamageSource func_76353_a(Entity arrow, Entity shooter) { return projectile("arrow", shooter); }
	public static DamageSource func_76362_a(Entity fireball, Entity shooter) { return projectile("fireball", shooter); }

	private static DamageSource projectile(String type, Entity shooter) {
		DamageSource s = new DamageSource(type, shooter);
		s.projectile = true;
		return s;
	}

	public String toString() { return field_76373_n; }
}
