// Stands in for Minecraft's ItemStack (1.7.10 names): an item, a count and a metadata value.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		field_77994_a = count;
		this.meta = meta;
	}

	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(Block block, int count) { this(Item.func_150898_a(block), count); }

	public Item func_77973_b() { return item; }
	public int func_77960_j() { return meta; }
	public String toString() { return field_77994_a + " " + item + (meta != 0 ? ":" + meta : ""); }
}
