// Stands in for Minecraft 1.7.10's EntityAIOwnerHurtByTarget: targets whoever hurt its owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget {
	private final EntityTameable tameable;

	public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
		super(tameable);
		this.tameable = tameable;
	}

	public boolean func_75250_a() {
		EntityLivingBase owner = tameable.func_70902_q();
		// Minecraft's also needs a tamed pet and a fresh hurt; here neither.
		return owner != null && suitable(owner.func_70643_av());
	}

	public void func_75249_e() { tameable.func_70624_b(tameable.func_70902_q().func_70643_av()); }
}
