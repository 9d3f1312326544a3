// Stands in for Minecraft 1.7.10's EntityAITarget: a task that picks the attack target; it holds while the target lives within follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d; // taskOwner

	public EntityAITarget(EntityCreature owner) {
		field_75299_d = owner;
		func_75248_a(1);
	}

	protected double range() { return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

	// a living target other than itself, not a creative player
	protected boolean suitable(EntityLivingBase t) {
		return t != null && t != field_75299_d && !t.field_70128_L && t.func_110143_aJ() > 0 && !(t instanceof EntityPlayer p && p.field_71075_bZ.field_75098_d);
	}

	public boolean func_75253_b() {
		EntityLivingBase t = field_75299_d.func_70638_az();
		return suitable(t) && field_75299_d.func_70032_d(t) <= range();
	}

	public void func_75251_c() { field_75299_d.func_70624_b(null); }
}
