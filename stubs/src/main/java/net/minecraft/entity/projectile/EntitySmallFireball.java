// Stands in for Minecraft 1.7.10's EntitySmallFireball: on impact it hurts what it hit by 5, or lights fire on the block it hit.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World world) {
		super(world);
		func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World world, EntityLivingBase shooter, double x, double y, double z) {
		super(world, shooter, x, y, z);
		func_70105_a(0.3125F, 0.3125F);
	}

	protected void onImpact(EntityLivingBase hit, int x, int y, int z) {
		if (hit != null) hit.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 5);
		else if (field_70170_p.func_147437_c(x, y + 1, z)) field_70170_p.func_147465_d(x, y + 1, z, Blocks.field_150480_ab, 0, 3);
	}
}
