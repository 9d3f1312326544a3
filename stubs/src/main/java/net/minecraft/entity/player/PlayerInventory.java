// Stands in for Minecraft's PlayerInventory (1.16): the host's player has one slot, the stack in the hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerInventory {
	private final PlayerEntity player;

	public PlayerInventory(PlayerEntity player) { this.player = player; }

	public int func_70302_i_() { return 1; } // getSizeInventory

	public ItemStack func_70301_a(int slot) { return player.func_184586_b(Hand.MAIN_HAND); } // getStackInSlot
}
