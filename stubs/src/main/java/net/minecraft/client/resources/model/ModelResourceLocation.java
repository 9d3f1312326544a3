// Stands in for Minecraft's ModelResourceLocation (1.8): an item model's name and variant.
package net.minecraft.client.resources.model;

public record ModelResourceLocation(String name, String variant) {}
