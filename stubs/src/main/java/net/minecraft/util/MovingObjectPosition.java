// Stands in for Minecraft's hit result (1.7.10): what a projectile struck.
package net.minecraft.util;

public class MovingObjectPosition {}
