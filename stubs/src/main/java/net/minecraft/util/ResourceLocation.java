// Stands in for Minecraft's ResourceLocation: the path of a texture or other resource.
package net.minecraft.util;

public class ResourceLocation {}
