// Stands in for Minecraft's ItemStack (1.7.10 names): an item, a count and a metadata value.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		field_77994_a = count;
		this.meta = meta;
	}

	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(net.minecraft.util.IItemProvider item) { this(item.func_199767_j(), 1); } // 1.16
	public ItemStack(Block block, int count) { this(Item.func_150898_a(block), count); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

	public Item func_77973_b() { return item; }
	public int func_77960_j() { return meta; }
	public void func_77964_b(int damage) { meta = damage; } // setItemDamage
	public ItemStack func_77946_l() { return new ItemStack(item, field_77994_a, meta); } // copy
	// damageItem: a damageable item wears by the amount; past its durability one of the stack is used up
	public void func_77972_a(int amount, net.minecraft.entity.EntityLivingBase user) {
		if (!item.func_77645_m() || user instanceof net.minecraft.entity.player.EntityPlayer p && p.field_71075_bZ.field_75098_d) return;
		meta += amount;
		if (meta > item.func_77612_l()) {
			field_77994_a--;
			meta = 0;
		}
	}

	public String toString() { return field_77994_a + " " + (Item.field_150901_e.nameOf(item) != null ? Item.field_150901_e.nameOf(item) : item) + (meta != 0 ? ":" + meta : ""); } // by its registered name
}
