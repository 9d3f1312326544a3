// Stands in for Minecraft's entity renderer (1.7.10): draws an entity with the texture it names (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected abstract ResourceLocation func_110775_a(Entity entity);

	// 1.7.10: the shadow's size, binding a texture, drawing an entity at x y z (nothing is drawn here)
	protected float field_76989_e; // shadowSize
	protected void func_110776_a(ResourceLocation texture) {} // bindTexture
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {} // doRender
}
