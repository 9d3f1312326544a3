// Stands in for Forge's BiomeDictionary (1.7.10): the types each biome is registered as.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
	public enum Type { FOREST }

	public static final Map<BiomeGenBase, Set<Type>> types = new HashMap<>();

	public static boolean registerBiomeType(BiomeGenBase biome, Type... type) {
		return types.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(List.of(type));
	}
}
