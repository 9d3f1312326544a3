/*
 * Client renderer for EntityBunshin built on ModelNinja with 0.5 as the second argument. Every
 * render entry point casts its entity to EntityBunshin and forwards to renderLivingBunshin, so any
 * other entity type causes a ClassCastException. The texture is looked up from the clone's stored
 * name through AbstractClientPlayer.
 */
package mods.ShinobiMod.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderBunshin extends RenderLiving
{
    private static final ResourceLocation field_110826_a = new ResourceLocation("textures/entity/steve.png");

    public RenderBunshin() {
        super(new ModelNinja(), 0.5F);
    }
    
    public void renderLivingBunshin(EntityBunshin par1EntityBunshin, double par2, double par4, double par6, float par8, float par9)
    {
        // This calls super directly because this class's own func_76986_a override forwards here;
        // going through this would recurse without end.
        super.func_76986_a(par1EntityBunshin, par2, par4, par6, par8, par9);
    }
    
    // The clone wears the skin of its caster
    protected ResourceLocation func_110874_a(EntityBunshin par1EntityBunshin)
    {
    	// The name comes from watched slot 19, which holds an empty string until setJutsushaName
    	// runs.
    	return AbstractClientPlayer.func_110311_f(par1EntityBunshin.getJutsushaName());
    }

    public void doRenderLiving(EntityLiving par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderLivingBunshin((EntityBunshin)par1EntityLiving, par2, par4, par6, par8, par9);
    }

    public void renderPlayer(EntityLivingBase par1EntityLivingBase, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderLivingBunshin((EntityBunshin)par1EntityLivingBase, par2, par4, par6, par8, par9);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return this.func_110874_a((EntityBunshin)par1Entity);
    }

    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderLivingBunshin((EntityBunshin)par1Entity, par2, par4, par6, par8, par9);
    }
}
