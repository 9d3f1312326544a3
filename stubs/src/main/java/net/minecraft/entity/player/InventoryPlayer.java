// Stands in for Minecraft 1.7.10's InventoryPlayer: the host's player has one slot, the stack in the hand.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	private final EntityPlayer player;

	public InventoryPlayer(EntityPlayer player) { this.player = player; }

	public ItemStack func_70448_g() { return player.func_70694_bm(); } // getCurrentItem
	public boolean func_146028_b(Item item) { return func_70448_g() != null && func_70448_g().func_77973_b() == item && func_70448_g().field_77994_a > 0; } // hasItem

	// consumeInventoryItem: one fewer in the hand
	public boolean func_146026_a(Item item) {
		if (!func_146028_b(item)) return false;
		func_70448_g().field_77994_a--;
		return true;
	}
}
