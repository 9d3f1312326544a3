// Stands in for Forge's BiomeManager (1.7.10): the biomes a player may spawn in.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeManager {
	public static final List<BiomeGenBase> spawnBiomes = new ArrayList<>();

	public static void addSpawnBiome(BiomeGenBase biome) { spawnBiomes.add(biome); }
}
