// Stands in for Minecraft 1.7.10's EntityIronGolem: a big creature with 100 health (no AI here).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityCreature {
	public boolean playerCreated;

	public EntityIronGolem(World world) {
		super(world);
		func_70105_a(1.4F, 2.9F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
	}

	public void func_70849_f(boolean created) { playerCreated = created; } // setPlayerCreated
}
