/*
 * A client-side renderer that draws ModelCT with the CT texture at each entity's render position.
 * It sets field_76989_e to 0.5.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCT extends Render
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shinobimod", "textures/CT.png");
    protected ModelCT core;
    
    public RenderCT(){
        super();
        this.field_76989_e = 0.5F;
        this.core = new ModelCT();
    }

    /**
     * The matrix push and pop around the translate keep the offset from carrying over to whatever
     * is drawn next. A model scale of 0.0625 turns the 4-unit cube into a quarter-block cube.
     */
    public void renderCT(EntityCT par1Entity, double par2, double par4, double par6, float par8, float par9){
        GL11.glPushMatrix();
        GL11.glTranslatef((float) par2, (float) par4, (float) par6);        
        this.func_110776_a(TEXTURE);

        GL11.glScalef(1.0F, 1.0F, 1.0F);
        core.func_78088_a(par1Entity, 0F, 0F, 1F, 0F, 0F, 0.0625F);
        GL11.glPopMatrix();
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks){
        // The cast means this renderer only accepts EntityCT instances; any other entity class
        // given to it throws ClassCastException.
        this.renderCT((EntityCT) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity){
        return TEXTURE;
    }
}
