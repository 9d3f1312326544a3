// Stands in for Minecraft's biome (1.7.10), known by its id; it keeps its spawn lists.
package net.minecraft.world.biome;

import java.util.*;
import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase {
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4); // forest (1.7.10, the Shinobi parts)

	public BiomeGenBase(int id) {}

	// 1.7.10 (the Titan part): plains; the name and the other settings (only the name is kept here); the decorator; the spawn lists
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");
	public String field_76791_y; // biomeName
	public final BiomeDecorator field_76760_I = new BiomeDecorator(); // theBiomeDecorator
	private final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<>(EnumCreatureType.class);

	public BiomeGenBase func_76739_b(int color) { return this; } // setColor
	public BiomeGenBase func_76735_a(String name) { field_76791_y = name; return this; } // setBiomeName
	public BiomeGenBase func_150570_a(Height height) { return this; } // setHeight
	public BiomeGenBase func_76732_a(float temperature, float rainfall) { return this; } // setTemperatureRainfall
	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) { return spawns.computeIfAbsent(type, t -> new ArrayList<>()); } // getSpawnableList
	public String toString() { return field_76791_y; }

	public static class Height {
		public Height(float rootHeight, float variation) {}
	}

	public record SpawnListEntry(Class<?> entityClass, int weight, int minGroupCount, int maxGroupCount) {}
}
