// Stands in for Minecraft's (1.12) WorldProvider: what kind of world it is; the host's world has a sky.
package net.minecraft.world;

public class WorldProvider {
	public boolean func_177495_o() { return false; } // hasNoSky
}
