// Stands in for Minecraft's PlayerEntity (1.16 names): the host's player as 1.16 code sees it; it holds the host's held stack.
package net.minecraft.entity.player;

import java.util.function.Supplier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends EntityPlayer {
	public final PlayerInventory field_71071_by; // inventory
	private final Supplier<ItemStack> held;

	public PlayerEntity(World world, Supplier<ItemStack> held) {
		super(world);
		this.held = held;
		field_71071_by = new PlayerInventory(this);
	}

	/** getHeldItem: an empty stack (of air) when the hand is empty */
	public ItemStack func_184586_b(Hand hand) {
		ItemStack s = hand == Hand.MAIN_HAND ? held.get() : null;
		return s != null ? s : new ItemStack(Items.field_190931_a, 0);
	}

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; } // isCreative: as /gamemode set it
	public ItemStack func_70694_bm() { return held.get(); } // 1.7.10 getHeldItem

	public void func_146105_b(ITextComponent message, boolean actionBar) { chat.add(message.getString()); } // sendStatusMessage
}
