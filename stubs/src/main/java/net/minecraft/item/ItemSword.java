// Stands in for Minecraft 1.7.10's ItemSword: a weapon of a tool material: 4 plus its damage, its uses as durability, one per stack; a hit wears it by 1.
package net.minecraft.item;

public class ItemSword extends Item {
	private final float damage;

	public ItemSword(Item.ToolMaterial material) {
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		damage = 4 + material.func_78000_c();
	}

	public float func_150931_i() { return damage; } // getDamageVsEntity
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.block; }
	public boolean func_77644_a(ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) { // hitEntity: it wears by 1
		stack.func_77972_a(1, attacker);
		return true;
	}
}
