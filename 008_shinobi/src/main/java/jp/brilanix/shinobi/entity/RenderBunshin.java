/*
 * Client-only renderer for EntityBunshin built on ModelNinja. func_110775_a picks the texture by
 * passing the owner name from the clone's slot 19 to AbstractClientPlayer.func_110311_f.
 * func_76986_a casts to EntityBunshin and routes through renderLivingBunshin to the superclass, so
 * it must only receive clones.
 */
package jp.brilanix.shinobi.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderBunshin extends RenderLiving
{
	public RenderBunshin()
	{
		super(new ModelNinja(), 0.5F);
	}

	public void renderLivingBunshin(EntityBunshin entity, double par2, double par4, double par6, float par8, float par9)
	{
		super.func_76986_a(entity, par2, par4, par6, par8, par9);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return AbstractClientPlayer.func_110311_f(((EntityBunshin) entity).getJutsushaName());
	}

	public void func_76986_a(Entity entity, double par2, double par4, double par6, float par8, float par9)
	{
		this.renderLivingBunshin((EntityBunshin) entity, par2, par4, par6, par8, par9);
	}
}
