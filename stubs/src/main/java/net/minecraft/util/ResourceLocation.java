// Stands in for Minecraft's ResourceLocation: the path of a texture or other resource.
package net.minecraft.util;

public class ResourceLocation {
	// 1.12: a "domain:path" name
	private String name;
	public ResourceLocation() {}
	public ResourceLocation(String name) { this.name = name; }
	public ResourceLocation(String domain, String path) { this(domain.toLowerCase() + ":" + path); } // 1.7.10
	public String toString() { return name != null ? name : super.toString(); }
}
