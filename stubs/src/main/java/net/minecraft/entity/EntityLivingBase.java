// Stands in for Minecraft's EntityLivingBase (1.7.10 names): an entity with a head that faces somewhere.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float field_70759_as; // head yaw in degrees: 0 faces +z, 90 faces -x

	public EntityLivingBase(World world) { super(world); }
}
