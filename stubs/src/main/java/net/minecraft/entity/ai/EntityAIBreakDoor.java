// Stands in for Minecraft 1.7.10's EntityAIBreakDoor: it never starts, as the host's world has no doors.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIBase {
	public EntityAIBreakDoor(EntityLiving entity) {}

	public boolean func_75250_a() { return false; }
}
