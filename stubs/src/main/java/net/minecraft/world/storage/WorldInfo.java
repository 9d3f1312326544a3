// Stands in for Minecraft's WorldInfo: what level.dat says about a world, here its name.
package net.minecraft.world.storage;

public interface WorldInfo {
	String func_76065_j(); // getWorldName
}
