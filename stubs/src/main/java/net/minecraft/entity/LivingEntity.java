// Stands in for Minecraft's LivingEntity (1.16): a living entity, as items' swing hooks name it.
package net.minecraft.entity;

import net.minecraft.world.World;

public class LivingEntity extends EntityLivingBase {
	public LivingEntity(World world) { super(world); }
}
