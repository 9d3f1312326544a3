/*
 * Selects EntityBunshin targets, returning true only for EntityMob instances that are neither
 * players nor clones.
 */
package jp.brilanix.shinobi.entity;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;

final class EntityBunshinAttackFilter implements IEntitySelector
{
	public boolean func_82704_a(Entity par1Entity)
	{
		return par1Entity instanceof EntityMob && !(par1Entity instanceof EntityPlayer) && !(par1Entity instanceof EntityBunshin);
	}
}
