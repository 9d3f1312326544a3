// Stands in for Minecraft's EnumFacing (1.8 and later): the six sides of a block, in the order of their 1.7.10 side numbers.
package net.minecraft.util;

public enum EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST;
	// 1.12: the step to the neighbour on this side, in x, y and z
	public int func_82601_c() { return this == WEST ? -1 : this == EAST ? 1 : 0; }
	public int func_96559_d() { return this == DOWN ? -1 : this == UP ? 1 : 0; }
	public int func_82599_e() { return this == NORTH ? -1 : this == SOUTH ? 1 : 0; }
}
