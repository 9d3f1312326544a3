/*
 * A client-side biped model reshaped for a 128x64 texture. The constructor replaces the inherited
 * field_78116_c, field_78115_e, field_78112_f and field_78113_g with new boxes. It hangs head2
 * from field_78116_c, and body2 and body3 from field_78115_e. func_78088_a draws only those four
 * top-level parts, so the three extra parts appear only through their parents. After the biped's
 * own pose code, func_78087_a puts the two side parts back at x -10 and 10, y 3, every frame.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelSusanoo extends ModelBiped
{
	/**
	 * These child parts are never rendered directly, only through the parent they are added to.
	 */
	ModelRenderer head2;
	ModelRenderer body2;
	ModelRenderer body3;

	public ModelSusanoo()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.head2 = new ModelRenderer(this, 96, 0);
		this.head2.func_78789_a(-3.0F, -8.0F, -4.0F, 6, 8, 8);
		this.head2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head2.func_78787_b(128, 64);
		this.head2.field_78809_i = true;
		this.setRotation(this.head2, 0.0F, 0.0F, 0.0F);
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_78789_a(-4.0F, -10.0F, -5.0F, 8, 9, 10);
		this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78116_c.func_78787_b(128, 64);
		this.field_78116_c.field_78809_i = true;
		this.setRotation(this.field_78116_c, 0.0F, 0.0F, 0.0F);
		// head2 is drawn through field_78116_c, so it takes that part's position and rotation.
		this.field_78116_c.func_78792_a(this.head2);
		this.body2 = new ModelRenderer(this, 0, 20);
		this.body2.func_78789_a(-7.0F, 0.0F, -4.0F, 14, 22, 8);
		// The field_78115_e box is 6 tall, so body2's pivot at y 6 starts where that box ends, and
		// body2 continues 22 units down to y 28.
		this.body2.func_78793_a(0.0F, 6.0F, 0.0F);
		this.body2.func_78787_b(128, 64);
		this.body2.field_78809_i = true;
		this.setRotation(this.body2, 0.0F, 0.0F, 0.0F);
		this.body3 = new ModelRenderer(this, 60, 18);
		this.body3.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 30, 2);
		// A thin 2x30x2 pole pivoted at y -2 and z 4, at the back face of the body box, whose
		// depth ends at z 4.
		this.body3.func_78793_a(0.0F, -2.0F, 4.0F);
		this.body3.func_78787_b(128, 64);
		this.body3.field_78809_i = true;
		this.setRotation(this.body3, 0.0F, 0.0F, 0.0F);
		this.field_78112_f = new ModelRenderer(this, 44, 20);
		// Relative to their pivots, this box spans x -3..1 and the right one -1..3, so at pivots
		// -10 and 10 they reach out to x -13 and 13.
		this.field_78112_f.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 22, 4);
		this.field_78112_f.func_78793_a(-10.0F, 3.0F, 0.0F);
		this.field_78112_f.func_78787_b(128, 64);
		this.field_78112_f.field_78809_i = true;
		this.setRotation(this.field_78112_f, 0.0F, 0.0F, 0.0F);
		this.field_78113_g = new ModelRenderer(this, 44, 20);
		this.field_78113_g.func_78789_a(-1.0F, -2.0F, -2.0F, 4, 22, 4);
		this.field_78113_g.func_78793_a(10.0F, 3.0F, 0.0F);
		this.field_78113_g.func_78787_b(128, 64);
		this.field_78113_g.field_78809_i = true;
		this.setRotation(this.field_78113_g, 0.0F, 0.0F, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 36, 0);
		this.field_78115_e.func_78789_a(-11.0F, 0.0F, -4.0F, 22, 6, 8);
		this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78115_e.func_78787_b(128, 64);
		this.field_78115_e.field_78809_i = true;
		this.setRotation(this.field_78115_e, 0.0F, 0.0F, 0.0F);
		this.field_78115_e.func_78792_a(this.body2);
		this.field_78115_e.func_78792_a(this.body3);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Only these four parts are rendered; no other inherited biped part is drawn by this
		// method.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.field_78116_c.func_78785_a(scale);
		this.field_78115_e.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
	{
		// The fixed values are set after the superclass call, so they are the ones in place when
		// the parts are drawn, whatever that call sets.
		super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
		this.field_78112_f.field_78800_c = -10.0F;
		this.field_78113_g.field_78800_c = 10.0F;
		this.field_78112_f.field_78797_d = 3.0F;
		this.field_78113_g.field_78797_d = 3.0F;
	}
}
