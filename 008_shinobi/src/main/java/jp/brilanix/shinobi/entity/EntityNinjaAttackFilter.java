/*
 * Selects EntityNinja targets, returning true for EntityBunshin clones and players and false for
 * everything else.
 */
package jp.brilanix.shinobi.entity;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

final class EntityNinjaAttackFilter implements IEntitySelector
{
	public boolean func_82704_a(Entity par1Entity)
	{
		return par1Entity instanceof EntityBunshin || par1Entity instanceof EntityPlayer;
	}
}
