package jp.brilanix.titan.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * The core is the titan's weak spot at its neck: it has a hit box but draws nothing.
 */
@SideOnly(Side.CLIENT)
public class RenderTitanCore extends Render
{
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {}

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
