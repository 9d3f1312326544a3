package mods.ShinobiMod.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws an EntityNinja as a ModelNinja with the texture its skin picks.
 */
@SideOnly(Side.CLIENT)
public class RenderNinja extends RenderLiving
{
    public RenderNinja(){
        super(new ModelNinja(), 0.5F);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks){
        // Only an EntityNinja can be drawn here; any other entity type fails the cast.
        super.func_76986_a((EntityNinja)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity){
        return ((EntityNinja)entity).getResourceLocation();
    }
}
