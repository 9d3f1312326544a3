// Stands in for Minecraft 1.7.10's EntityAIHurtByTarget: targets whoever hurt it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {
	public EntityAIHurtByTarget(EntityCreature owner, boolean callForHelp) { super(owner); }

	public boolean func_75250_a() { return field_75299_d.func_70643_av() != field_75299_d.func_70638_az() && suitable(field_75299_d.func_70643_av()); }
	public void func_75249_e() { field_75299_d.func_70624_b(field_75299_d.func_70643_av()); }
}
