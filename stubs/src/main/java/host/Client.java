// Stands in for the game's client side: its world holds a copy of each entity the server tracks to clients (the classes registered
// with EntityRegistry.registerModEntity), made by the entity's (World) constructor with the server entity's id, placed where the
// server's is and ticked as the client ticks it (so a copy that watches the keyboard sends its packets to the server).
package host;

import cpw.mods.fml.common.registry.EntityRegistry;
import java.util.*;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Client {
	public final WorldClient world = new WorldClient();
	private final Map<Entity, Entity> copies = new HashMap<>();
	private final Set<Entity> failed = new HashSet<>();

	/** Brings the copies up to the server's entities and ticks them; returns a line for each copy whose tick failed (once each). */
	public String tick(World server) {
		StringBuilder out = new StringBuilder();
		for (Iterator<Map.Entry<Entity, Entity>> i = copies.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry<Entity, Entity> c = i.next();
			if (server.field_72996_f.contains(c.getKey())) continue;
			c.getValue().func_70106_y();
			world.field_72996_f.remove(c.getValue());
			i.remove();
		}
		for (Entity e : server.field_72996_f)
			if (!copies.containsKey(e) && EntityRegistry.tracked.contains(e.getClass()))
				try {
					Entity c = e.getClass().getConstructor(World.class).newInstance(world);
					c.func_145769_d(e.func_145782_y());
					world.func_72838_d(c);
					copies.put(e, c);
				} catch (ReflectiveOperationException x) {
					out.append("client: no copy of ").append(e.getClass().getSimpleName()).append(": ").append(x).append('\n');
				}
		for (Map.Entry<Entity, Entity> c : copies.entrySet()) {
			Entity s = c.getKey(), e = c.getValue();
			e.func_70012_b(s.field_70165_t, s.field_70163_u, s.field_70161_v, s.field_70177_z, s.field_70125_A);
			try {
				e.func_70071_h_();
			} catch (RuntimeException x) {
				if (failed.add(e)) out.append("client: ").append(e.getClass().getSimpleName()).append(" tick failed: ").append(x).append('\n');
			}
		}
		return out.toString();
	}
}
