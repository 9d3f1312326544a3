// Stands in for Minecraft's WorldSettings: how a new world is made (no member is called).
package net.minecraft.world;

public class WorldSettings {}
