// Stands in for Minecraft 1.7.10's EntityAIAttackOnCollide: walks to the attack target (of the class given, if any) and hits it
// when close, once every 20 ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
	private final EntityCreature attacker;
	private Class<?> targetClass;
	private final double speed;
	private final boolean longMemory;
	private int attackTick;

	public EntityAIAttackOnCollide(EntityCreature attacker, Class<?> targetClass, double speed, boolean longMemory) {
		this(attacker, speed, longMemory);
		this.targetClass = targetClass;
	}

	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) {
		this.attacker = attacker;
		this.speed = speed;
		this.longMemory = longMemory;
		func_75248_a(3);
	}

	public boolean func_75250_a() {
		EntityLivingBase t = attacker.func_70638_az();
		return t != null && !t.field_70128_L && (targetClass == null || targetClass.isInstance(t));
	}

	public boolean func_75253_b() { return func_75250_a() && (longMemory || !attacker.func_70661_as().func_75500_f()); }
	public void func_75249_e() { attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed); }
	public void func_75251_c() { attacker.func_70661_as().func_75499_g(); }

	/**
	 * Minecraft's also turns to face the target here.
	 */
	public void func_75246_d() {
		EntityLivingBase t = attacker.func_70638_az();
		attackTick = Math.max(attackTick - 1, 0);
		// This checks plain distance against 2×width plus the target's width, where Minecraft
		// checks squared distance against (2×width)² plus the target's width.
		double reach = attacker.field_70130_N * 2 + t.field_70130_N;
		if (attackTick == 0 && attacker.func_70032_d(t) <= reach) {
			attackTick = 20;
			attacker.func_70652_k(t);
		}
	}
}
