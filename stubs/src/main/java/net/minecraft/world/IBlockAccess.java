// Stands in for Minecraft's IBlockAccess (1.7.10): what block reads go through; World is one.
package net.minecraft.world;

public interface IBlockAccess {
	int func_72805_g(int x, int y, int z); // getBlockMetadata
}
