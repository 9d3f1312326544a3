// Stands in for Minecraft's entity renderer (1.7.10): draws an entity with the texture it names (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected abstract ResourceLocation func_110775_a(Entity entity);
}
