// Stands in for Minecraft 1.7.10's EntityArrow: flies along its motion with gravity, hurts the first living entity on its way (not
// its shooter) by its speed times 2, and stops in the first solid block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
	public Entity field_70250_c; // shootingEntity
	public boolean inGround;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	// shot from the shooter's eyes at the target, aimed a little high
	public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float speed, float inaccuracy) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
		field_70250_c = shooter;
		double dx = target.field_70165_t - field_70165_t, dy = target.field_70163_u + target.field_70131_O / 3 - field_70163_u, dz = target.field_70161_v - field_70161_v;
		func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, speed, inaccuracy);
	}

	// shot from the shooter's eyes where it looks
	public EntityArrow(World world, EntityLivingBase shooter, float speed) {
		this(world);
		field_70250_c = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		Vec3 look = shooter.func_70676_i(1);
		func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, speed * 1.5F, 1);
	}

	// setThrowableHeading: that way at that speed (no spread here)
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double d = Math.sqrt(x * x + y * y + z * z);
		func_70016_h(x / d * speed, y / d * speed, z / d * speed);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (inGround) return;
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = (int) Math.ceil(speed / 0.25);
		for (int i = 1; i <= steps; i++) {
			double x = field_70165_t + field_70159_w * i / steps, y = field_70163_u + field_70181_x * i / steps, z = field_70161_v + field_70179_y * i / steps;
			for (Entity e : field_70170_p.field_72996_f)
				if (e instanceof EntityLivingBase t && e != field_70250_c && !e.field_70128_L && e.field_70121_D.func_72314_b(0.3, 0.3, 0.3).func_72326_a(net.minecraft.util.AxisAlignedBB.func_72330_a(x, y, z, x, y, z))) {
					if (!field_70170_p.field_72995_K) t.func_70097_a(DamageSource.func_76353_a(this, field_70250_c != null ? field_70250_c : this), (float) Math.ceil(speed * 2));
					func_70106_y();
					return;
				}
			if (solid((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))) {
				func_70107_b(x, y, z);
				func_70016_h(0, 0, 0);
				inGround = true;
				return;
			}
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		func_70016_h(field_70159_w * 0.99, field_70181_x * 0.99 - 0.05, field_70179_y * 0.99);
	}
}
