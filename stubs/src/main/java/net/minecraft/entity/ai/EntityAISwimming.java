// Stands in for Minecraft 1.7.10's EntityAISwimming: in water the entity rises.
package net.minecraft.entity.ai;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity) {
		this.entity = entity;
		func_75248_a(4);
	}

	/**
	 * Lava doesn't count here, though Minecraft's swims in it too.
	 */
	public boolean func_75250_a() {
		return entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h;
	}

	public void func_75246_d() { entity.field_70181_x += 0.04; }
}
