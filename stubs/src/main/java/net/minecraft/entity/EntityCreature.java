// Stands in for Minecraft 1.7.10's EntityCreature: a mob that walks.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) { super(world); }
}
