package mods.ShinobiMod.entity;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Picks targets for ninjas: clones and players only.
 */
final class EntityNinjaAttackFilter implements IEntitySelector
{
    /**
     * Return whether the specified entity is applicable to this filter.
     */
	public boolean func_82704_a(Entity par1Entity)
	{
		return par1Entity instanceof EntityBunshin || par1Entity instanceof EntityPlayer;
	}
}
