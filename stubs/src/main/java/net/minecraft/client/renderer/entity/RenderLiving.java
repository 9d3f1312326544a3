// Stands in for Minecraft's living-entity renderer (1.7.10): a renderer with a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends Render {
	protected ModelBase field_77045_g;

	public RenderLiving(ModelBase model, float shadowSize) { field_77045_g = model; field_76989_e = shadowSize; }

	// doRender (1.7.10): the Entity overload passes to this one; it binds the entity's texture and renders the model
	public void func_76986_a(net.minecraft.entity.EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		func_110776_a(func_110775_a(entity));
		func_77041_b(entity, partialTicks);
		field_77045_g.func_78088_a(entity, 0, 0, 0, entity.field_70177_z, entity.field_70125_A, 0.0625F);
	}

	public void func_76986_a(net.minecraft.entity.Entity entity, double x, double y, double z, float yaw, float partialTicks) { func_76986_a((net.minecraft.entity.EntityLiving) entity, x, y, z, yaw, partialTicks); }

	protected void func_77041_b(net.minecraft.entity.EntityLivingBase entity, float partialTicks) {} // preRenderCallback: before the model is drawn
}
