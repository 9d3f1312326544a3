/*
 * A client-side renderer that draws ModelKanoke so that it rises out of the ground as the entity
 * ages. It reads the entity's lifetime value and offsets the model upward before drawing.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderKanoke extends Render
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shinobimod", "textures/Kanoke.png");
    protected ModelKanoke core;
    
    public RenderKanoke(){
        super();
        this.field_76989_e = 0.5F;
        this.core = new ModelKanoke();
    }

    public void renderKanoke(EntityKanoke par1Entity, double par2, double par4, double par6, float par8, float par9){
        GL11.glPushMatrix();
        GL11.glTranslatef((float) par2, (float) par4, (float) par6);        
        // For example, a lifetime of 16 gives 16 × 0.0625 = 1.0, so the model is drawn one block
        // up.
        int lifetime = par1Entity.getLifeTime();
        // rise by one pixel per tick until fully raised
        if( lifetime <= 32){
        	float yPos = (float)lifetime*0.0625F;
        	GL11.glTranslatef(0F, yPos, 0F);
        }else{
        	// From 33 onward the height holds at 2, the same value reached at 32, so the model
        	// does not jump.
        	GL11.glTranslatef(0F, 2F, 0F);
        }
        
        this.func_110776_a(TEXTURE);

        // Flipping y makes the box's 0 to 32 span extend downward from the offset point. At
        // lifetime 0 the model sits wholly below the entity's base, and at 32 it covers the two
        // blocks above it.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        core.func_78088_a(par1Entity, 0F, 0F, 1F, 0F, 0F, 0.0625F);
        GL11.glPopMatrix();
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks){
        this.renderKanoke((EntityKanoke) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity){
        return TEXTURE;
    }
}
