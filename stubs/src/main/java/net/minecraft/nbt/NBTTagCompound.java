// Stands in for Minecraft 1.7.10's NBTTagCompound: named values, as entities save themselves.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are kept by key in insertion order, and each getter returns its default unless the key
 * holds exactly its type, so a stored byte reads back as int 0; Minecraft converts between
 * numbers.
 */
public class NBTTagCompound {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public boolean func_74764_b(String key) { return map.containsKey(key); } // hasKey
	public void func_74778_a(String key, String v) { map.put(key, v); } // setString
	public String func_74779_i(String key) { return map.get(key) instanceof String s ? s : ""; }
	public void func_74774_a(String key, byte v) { map.put(key, v); } // setByte
	public byte func_74771_c(String key) { return map.get(key) instanceof Byte b ? b : 0; }
	public void func_74768_a(String key, int v) { map.put(key, v); } // setInteger
	public int func_74762_e(String key) { return map.get(key) instanceof Integer i ? i : 0; }
	public void func_74776_a(String key, float v) { map.put(key, v); } // setFloat
	public float func_74760_g(String key) { return map.get(key) instanceof Float f ? f : 0; }
	public void func_74780_a(String key, double v) { map.put(key, v); } // setDouble
	public double func_74769_h(String key) { return map.get(key) instanceof Double d ? d : 0; }
	public String toString() { return map.toString(); }
}
