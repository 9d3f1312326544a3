// Stands in for Minecraft 1.7.10's EntityAINearestAttackableTarget: targets the nearest entity of a class (that the selector
// accepts) within follow range; with a chance n, it looks once in n ticks.
package net.minecraft.entity.ai;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget {
	private final Class<?> targetClass;
	private final int chance;
	private final IEntitySelector selector;
	private EntityLivingBase target;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight) { this(owner, targetClass, chance, checkSight, false, null); }

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector) {
		super(owner);
		this.targetClass = targetClass;
		this.chance = chance;
		this.selector = selector;
	}

	public boolean func_75250_a() {
		if (chance > 0 && field_75299_d.func_70681_au().nextInt(chance) != 0) return false;
		target = null;
		for (Entity e : field_75299_d.field_70170_p.field_72996_f)
			if (targetClass.isInstance(e) && e instanceof EntityLivingBase t && suitable(t) && (selector == null || selector.func_82704_a(e))
				&& field_75299_d.func_70032_d(t) <= range() && (target == null || field_75299_d.func_70032_d(t) < field_75299_d.func_70032_d(target))) target = t;
		return target != null;
	}

	public void func_75249_e() { field_75299_d.func_70624_b(target); }
}
