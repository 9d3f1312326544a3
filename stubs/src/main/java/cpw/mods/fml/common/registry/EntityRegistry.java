// Stands in for FML's EntityRegistry (1.7.10): keeps the mods' entity classes by "modid.name" and adds spawns to the biomes' lists.
package cpw.mods.fml.common.registry;

import host.Host;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<>();

	public static void registerModEntity(Class<? extends Entity> c, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		entities.put(Host.activeMod + "." + name, c);
		tracked.add(c);
	}

	// 1.7.10 (the Shinobi parts): the classes registered above are tracked to clients (the host's client keeps copies of them);
	// global ids, and the spawn-egg colours of those that have an egg
	public static final java.util.Set<Class<? extends Entity>> tracked = new java.util.HashSet<>();
	public static final Map<Integer, Class<? extends Entity>> globalIds = new java.util.HashMap<>();
	public static final Map<Integer, int[]> eggs = new java.util.HashMap<>();

	public static void registerGlobalEntityID(Class<? extends Entity> c, String name, int id) { globalIds.put(id, c); }

	public static void registerGlobalEntityID(Class<? extends Entity> c, String name, int id, int background, int spots) {
		registerGlobalEntityID(c, name, id);
		eggs.put(id, new int[] {background, spots});
	}

	public static void addSpawn(Class<? extends EntityLiving> c, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes) {
		for (BiomeGenBase b : biomes) b.func_76747_a(type).add(new BiomeGenBase.SpawnListEntry(c, weight, min, max));
	}
}
