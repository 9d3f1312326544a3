// Stands in for Minecraft's Explosion (1.7.10): handed to the blocks that an explosion removes.
package net.minecraft.world;

public class Explosion {}
