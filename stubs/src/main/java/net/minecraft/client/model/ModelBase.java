// Stands in for Minecraft's entity model (nothing is drawn here).
package net.minecraft.client.model;

public class ModelBase {}
