// Stands in for Minecraft 1.7.10's EntityTameable: an animal that may have an owner (a player, by name).
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	protected String ownerName = "";

	public EntityTameable(World world) { super(world); }

	// getOwner: the player of the owner's name in this world, if any
	public EntityLivingBase func_70902_q() {
		for (Entity e : field_70170_p.field_72996_f) if (e instanceof EntityPlayer p && p.func_70005_c_().equals(ownerName)) return p;
		return null;
	}
}
