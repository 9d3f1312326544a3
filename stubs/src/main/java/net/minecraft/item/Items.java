// Stands in for Minecraft's Items (1.16): the vanilla items, the same objects as 1.7.10's, and air (what empty slots hold).
package net.minecraft.item;

public class Items {
	public static final Item field_151034_e = net.minecraft.init.Items.field_151034_e; // apple
	public static final Item field_190931_a = new Item(); // air
}
