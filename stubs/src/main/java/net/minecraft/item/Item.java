// Stands in for Minecraft's Item (1.7.10 names): the item registry, and the hooks the game calls when the player uses an item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();
	private String name;

	public static Item func_150899_d(int id) { return field_150901_e.get(id); }
	/** The item form of a block: it has the block's id. */
	public static Item func_150898_a(Block block) { return field_150901_e.get(Block.field_149771_c.idOf(block)); }

	public Item func_77655_b(String name) { this.name = name; return this; }
	public String func_77658_a() { return "item." + name; }
	public Item func_111206_d(String texture) { return this; }
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public String toString() {
		String n = field_150901_e.nameOf(this);
		return n != null ? n : super.toString();
	}

	// onItemUse: right-click on a block; true when used
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
	// onItemRightClick: right-click in the air; returns the stack held afterwards
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
}
