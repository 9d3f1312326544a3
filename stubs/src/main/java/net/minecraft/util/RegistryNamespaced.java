// Stands in for the game's registry of blocks or items: each entry has a numeric id and a name "modid:name".
package net.minecraft.util;

import java.util.*;

public class RegistryNamespaced<T> {
	private final Map<String, T> byName = new LinkedHashMap<>();
	private final Map<Integer, T> byId = new HashMap<>();
	private final Map<T, String> names = new HashMap<>();
	private final Map<T, Integer> ids = new HashMap<>();

	public T add(int id, String name, T o) {
		byName.put(name, o);
		byId.put(id, o);
		names.put(o, name);
		ids.put(o, id);
		return o;
	}

	/** The first id from the given one that no entry holds. */
	public int free(int from) {
		while (byId.containsKey(from)) from++;
		return from;
	}

	public T get(int id) { return byId.get(id); }
	public T get(String name) { return byName.get(name); }
	public String nameOf(T o) { return names.get(o); }
	public int idOf(T o) { return ids.getOrDefault(o, -1); }
	public ResourceLocation func_177774_c(T o) { return names.containsKey(o) ? new ResourceLocation(names.get(o)) : null; } // 1.12 getNameForObject
	public Set<String> names() { return byName.keySet(); }
}
