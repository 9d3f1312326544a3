// Stands in for Minecraft 1.7.10's SharedMonsterAttributes: the attributes of living entities.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	/**
	 * Minecraft's attributes also get a minimum and maximum; these don't.
	 */
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20), field_111265_b = new RangedAttribute("generic.followRange", 32),
		field_111266_c = new RangedAttribute("generic.knockbackResistance", 0), field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7),
		field_111264_e = new RangedAttribute("generic.attackDamage", 2);
}
