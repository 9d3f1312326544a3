// Stands in for Minecraft 1.7.10's EntityFireball: flies from its shooter, speeding up along its heading, and hits the first living
// entity (not its shooter) or solid block on its way; it burns out after 600 ticks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a; // shootingEntity
	public double field_70232_b, field_70233_c, field_70230_d; // acceleration
	private int ticksInAir;

	public EntityFireball(World world) {
		super(world);
		func_70105_a(1, 1);
	}

	public EntityFireball(World world, EntityLivingBase shooter, double x, double y, double z) {
		this(world);
		field_70235_a = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double d = Math.sqrt(x * x + y * y + z * z);
		field_70232_b = x / d * 0.1;
		field_70233_c = y / d * 0.1;
		field_70230_d = z / d * 0.1;
	}

	/** What it hit: a living entity, or else the block at x y z; the server handles it. */
	protected abstract void onImpact(EntityLivingBase hit, int x, int y, int z);

	public void func_70071_h_() {
		super.func_70071_h_();
		if (++ticksInAir > 600) func_70106_y();
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		for (Entity e : field_70170_p.field_72996_f)
			if (e instanceof EntityLivingBase t && e != field_70235_a && !e.field_70128_L && e.field_70121_D.func_72314_b(0.5, 0.5, 0.5).func_72326_a(net.minecraft.util.AxisAlignedBB.func_72330_a(x, y, z, x, y, z))) {
				hit(t, 0, 0, 0);
				return;
			}
		int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
		if (solid(bx, by, bz)) {
			hit(null, bx, by, bz);
			return;
		}
		func_70107_b(x, y, z);
		func_70016_h((field_70159_w + field_70232_b) * 0.95, (field_70181_x + field_70233_c) * 0.95, (field_70179_y + field_70230_d) * 0.95);
	}

	private void hit(EntityLivingBase entity, int x, int y, int z) {
		if (!field_70170_p.field_72995_K) onImpact(entity, x, y, z);
		func_70106_y();
	}
}
