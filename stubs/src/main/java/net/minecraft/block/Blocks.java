// Stands in for Minecraft's Blocks (1.16): the vanilla blocks, the same objects as 1.7.10's.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = net.minecraft.init.Blocks.field_150350_a; // air
}
