/*
 * A client renderer that draws an EntityCT with ModelCT and textures/CT.png in the shinobimod
 * domain. func_76986_a casts the entity to EntityCT, so it must only receive that type. renderCT
 * translates to the given offsets, binds the texture and draws the model inside a pushed GL
 * matrix.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCT extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("shinobimod", "textures/CT.png");
	protected ModelCT core;

	public RenderCT()
	{
		this.field_76989_e = 0.5F;
		this.core = new ModelCT();
	}

	public void renderCT(EntityCT par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		// The push and pop keep this translation from affecting later rendering.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)par2, (float)par4, (float)par6);

		this.func_110776_a(texture);

		GL11.glScalef(1.0F, 1.0F, 1.0F);
		// 0.0625 is 1/16 and is passed as the model's render scale.
		this.core.func_78088_a(par1Entity, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		renderCT((EntityCT)entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
