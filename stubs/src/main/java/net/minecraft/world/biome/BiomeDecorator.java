// Stands in for Minecraft 1.7.10's BiomeDecorator: how much of each feature a biome's chunks get (the host decorates nothing).
package net.minecraft.world.biome;

public class BiomeDecorator {
	public int field_76803_B; // treesPerChunk
}
