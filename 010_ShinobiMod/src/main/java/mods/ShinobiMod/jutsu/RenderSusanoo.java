/*
 * Scales the whole model about the entity: it translates to the render position, scales by the
 * entity's scale field, then has RenderLiving draw at the origin.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an EntitySusanoo as a ModelSusanoo enlarged by its scale.
 */
@SideOnly(Side.CLIENT)
public class RenderSusanoo extends RenderLiving
{
	private static final ResourceLocation texture = new ResourceLocation("shinobimod", "textures/Susanoo.png");

	public RenderSusanoo()
	{
		// 2.5 is the shadow size given to RenderLiving.
		super(new ModelSusanoo(), 2.5F);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntitySusanoo susanoo = (EntitySusanoo)entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glScalef(susanoo.scale, susanoo.scale, susanoo.scale);
		// The coordinates are zero because the translation is already done. Passing x, y, z again
		// would be scaled and push the model away from the entity.
		super.func_76986_a(susanoo, 0.0D, 0.0D, 0.0D, yaw, partialTicks);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
