/*
 * A client renderer for EntityKanoke that uses ModelKanoke and textures/Kanoke.png. It reads the
 * entity's lifetime and raises the model by lifetime * 0.0625 while the lifetime is at most 32,
 * and by a fixed 2.0 after that. It then flips the model with a -1 scale on x and y and draws it
 * inside a pushed GL matrix.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderKanoke extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("shinobimod", "textures/Kanoke.png");
	protected ModelKanoke core;

	public RenderKanoke()
	{
		this.field_76989_e = 0.5F;
		this.core = new ModelKanoke();
	}

	public void renderKanoke(EntityKanoke par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)par2, (float)par4, (float)par6);

		// For example, lifetime 0 gives 0, 16 gives 1.0 and 32 gives 2.0. That matches the fixed
		// 2.0 used from 33 on, so the model does not jump.
		if(par1Entity.getLifeTime() <= 32)
		{
			float yPos = par1Entity.getLifeTime() * 0.0625F;
			GL11.glTranslatef(0.0F, yPos, 0.0F);
		}
		else
		{
			GL11.glTranslatef(0.0F, 2.0F, 0.0F);
		}
		this.func_110776_a(texture);

		// The flip turns the model's 0..32 box, which is 2 blocks at 0.0625 scale, downward from
		// the raised point. At lifetime 0 it lies wholly below the entity's position, and at 32 or
		// more it spans from y up to y + 2.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.core.func_78088_a(par1Entity, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0625F);

		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		renderKanoke((EntityKanoke)entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
