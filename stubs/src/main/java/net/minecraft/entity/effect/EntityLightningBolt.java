// Stands in for Minecraft 1.7.10's EntityLightningBolt: strikes once (living entities within 3 blocks take 5 fire damage, and fire
// lights where it strikes if there is air) and is gone after 2 ticks.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	private int life = 2;

	public EntityLightningBolt(World world, double x, double y, double z) {
		super(world);
		func_70012_b(x, y, z, 0, 0);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (life-- == 2 && !field_70170_p.field_72995_K) {
			int x = (int) Math.floor(field_70165_t), y = (int) Math.floor(field_70163_u), z = (int) Math.floor(field_70161_v);
			if (field_70170_p.func_147437_c(x, y, z)) field_70170_p.func_147465_d(x, y, z, Blocks.field_150480_ab, 0, 3);
			for (Entity e : field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(3, 3, 3)))
				if (e instanceof EntityLivingBase l) l.func_70097_a(DamageSource.field_76372_a, 5);
		}
		if (life <= 0) func_70106_y();
	}
}
