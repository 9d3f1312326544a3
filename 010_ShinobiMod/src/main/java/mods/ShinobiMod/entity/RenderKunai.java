/*
 * Draws the kunai as a single textured box model. The box is moved to the entity's render position
 * and turned by its rotation, inside a push and pop of the matrix so the transforms stay local.
 */
package mods.ShinobiMod.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an EntityKunai like an arrow: a thin blade 16 units long, turned to its yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderKunai extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("shinobimod", "textures/Kunai.png");
	protected ModelRenderer blade;

	public RenderKunai()
	{
		// The box is 1 × 1 × 16 model units, centred on the origin. At the 0.0625 scale used to
		// draw it, it is one block long and one sixteenth of a block thick.
		this.blade = new ModelRenderer(new ModelBase() {}, 0, 0).func_78789_a(-0.5F, -0.5F, -8.0F, 1, 1, 16);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glRotatef(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		// Pitch is applied after yaw, so it tilts the blade within its own heading.
		GL11.glRotatef(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
		this.func_110776_a(texture);
		this.blade.func_78785_a(0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
