// Stands in for Minecraft 1.7.10's EntityAIMoveThroughVillage: it never starts, as the host's world has no villages.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveThroughVillage extends EntityAIBase {
	public EntityAIMoveThroughVillage(EntityCreature entity, double speed, boolean nocturnal) {}

	public boolean func_75250_a() { return false; }
}
