// Stands in for Minecraft 1.7.10's EntityList: entities by their registered names; the mods' are those FML's EntityRegistry holds ("modid.name").
package net.minecraft.entity;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.world.World;

public class EntityList {
	// createEntityByName: a new entity of the name (by its World constructor), null when no entity has it
	public static Entity func_75620_a(String name, World world) {
		Class<? extends Entity> c = EntityRegistry.entities.get(name);
		try {
			return c == null ? null : c.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// getEntityString: the name its class is registered by, null when none
	public static String func_75621_b(Entity e) {
		return EntityRegistry.entities.entrySet().stream().filter(n -> n.getValue() == e.getClass()).map(java.util.Map.Entry::getKey).findFirst().orElse(null);
	}
}
