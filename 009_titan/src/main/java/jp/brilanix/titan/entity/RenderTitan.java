package jp.brilanix.titan.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a titan as a biped scaled to its size, with the texture of its skin (0 to 2).
 */
@SideOnly(Side.CLIENT)
public class RenderTitan extends RenderLiving
{
    private static final ResourceLocation[] textures = new ResourceLocation[] { new ResourceLocation("thetitan", "textures/entity/titan_0.png"),
            new ResourceLocation("thetitan", "textures/entity/titan_1.png"), new ResourceLocation("thetitan", "textures/entity/titan_2.png") };

    public RenderTitan()
    {
        super(new ModelBiped(), 0.5F);
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        // The biped is 1.8 blocks tall and the titan size × 0.75, so size 8 draws 3.33 times as
        // large.
        float scale = ((EntityTitan) entity).getTitanSize() * 0.75F / 1.8F;
        GL11.glScalef(scale, scale, scale);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return textures[((EntityTitan) entity).getSkin() % textures.length];
    }
}
