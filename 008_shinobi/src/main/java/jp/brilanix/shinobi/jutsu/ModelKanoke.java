/*
 * A client-side model made of one box 16 wide, 32 tall and 16 deep, with a 64x48 texture by
 * default. Rendering passes the arguments to func_78087_a and then draws that box at the given
 * scale.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelKanoke extends ModelBase
{
	public ModelRenderer core;

	public ModelKanoke()
	{
		this(0.0F);
	}

	public ModelKanoke(float par1)
	{
		this(par1, 0.0F, 64, 48);
	}

	public ModelKanoke(float par1, float par2, int par3, int par4)
	{
		this.field_78090_t = par3;
		this.field_78089_u = par4;

		this.core = new ModelRenderer(this, 0, 0);
		// Y runs from 0 to 32 rather than being centred, so the box extends from its pivot in one
		// direction only. RenderKanoke flips it with a -1 scale.
		this.core.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 32, 16, par1);
		this.core.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	public void func_78088_a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
	{
		func_78087_a(par2, par3, par4, par5, par6, par7, par1Entity);

		this.core.func_78785_a(par7);
	}
}
