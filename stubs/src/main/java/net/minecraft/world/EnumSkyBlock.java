// Stands in for Minecraft's EnumSkyBlock: the two kinds of light, with the value each has where nothing is stored.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY(15), BLOCK(0);

	public final int field_77198_c; // defaultLightValue

	EnumSkyBlock(int value) { field_77198_c = value; }
}
