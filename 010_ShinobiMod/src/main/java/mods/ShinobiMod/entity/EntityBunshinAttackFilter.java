/*
 * Target filter for EntityBunshin: accepts EntityMob instances that are neither players nor
 * clones. A null argument fails every instanceof test and is rejected.
 */
package mods.ShinobiMod.entity;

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
