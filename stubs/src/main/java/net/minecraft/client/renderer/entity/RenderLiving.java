// Stands in for Minecraft's living-entity renderer (1.7.10): a renderer with a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends Render {
	protected ModelBase field_77045_g;

	public RenderLiving(ModelBase model, float shadowSize) { field_77045_g = model; }
}
