// Stands in for Minecraft 1.7.10's DataWatcher: an entity's numbered values (the game syncs them to clients).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<>();

	// addObject: each id once
	public void func_75682_a(int id, Object value) {
		if (values.putIfAbsent(id, value) != null) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
	}
	public void func_75692_b(int id, Object value) { values.put(id, value); } // updateObject
	public byte func_75683_a(int id) { return (Byte) values.get(id); }
	public int func_75679_c(int id) { return (Integer) values.get(id); }
	public String func_75681_e(int id) { return (String) values.get(id); }
}
