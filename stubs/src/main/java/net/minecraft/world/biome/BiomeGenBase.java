// Stands in for Minecraft's biome (1.7.10), known by its id.
package net.minecraft.world.biome;

public class BiomeGenBase {
	public BiomeGenBase(int id) {}
}
