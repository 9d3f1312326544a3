/*
 * Living-entity renderer built from a model and shadow size that are passed straight to the base
 * renderer.
 */
package com.galtemex.mod.other;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class mobRender extends RenderLiving{

	protected ModelBase mobMode;
	public mobRender(ModelBase model, float shadowSize) {
		super(model, shadowSize);
		// Runs after super, so the base field is already set when it is copied.
		mobMode = this.field_77045_g;
		
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
	
		return null;
	}

}
