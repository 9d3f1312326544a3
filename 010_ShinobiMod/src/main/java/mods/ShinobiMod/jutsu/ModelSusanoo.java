/*
 * A client-side biped model on a 128×64 texture. It builds a head with an inner child head2, a
 * wide body with two children (body2 and body3), and two arms. Only those four root parts are
 * drawn, and the children are drawn through their parents. The arm pivots are fixed again after
 * each angle update.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelSusanoo extends ModelBiped
{
  //fields
    ModelRenderer head2;
    ModelRenderer body2;
    ModelRenderer body3;

  public ModelSusanoo()
  {
    field_78090_t = 128;
    field_78089_u = 64;

    head2 = new ModelRenderer(this, 96, 0);
    head2.func_78789_a(-3F, -8F, -4F, 6, 8, 8);
    head2.func_78793_a(0F, 0F, 0F);
    head2.func_78787_b(128, 64);
    head2.field_78809_i = true;
    setRotation(head2, 0F, 0F, 0F);
      
    // The outer head box is 8 × 9 × 10, and head2 (6 × 8 × 8) sits inside it as a child.
    field_78116_c = new ModelRenderer(this, 0, 0);
    field_78116_c.func_78789_a(-4F, -10F, -5F, 8, 9, 10);
    field_78116_c.func_78793_a(0F, 0F, 0F);
    field_78116_c.func_78787_b(128, 64);
    field_78116_c.field_78809_i = true;
    setRotation(field_78116_c, 0F, 0F, 0F);
      
    // Attaching head2 as a child means it turns with the head and is drawn by the head's render
    // call, not on its own.
    field_78116_c.func_78792_a(head2);
      
    body2 = new ModelRenderer(this, 0, 20);
    body2.func_78789_a(-7F, 0F, -4F, 14, 22, 8);
    body2.func_78793_a(0F, 6F, 0F);
    body2.func_78787_b(128, 64);
    body2.field_78809_i = true;
    setRotation(body2, 0F, 0F, 0F);
      
    body3 = new ModelRenderer(this, 60, 18);
    body3.func_78789_a(-1F, 0F, -1F, 2, 30, 2);
    body3.func_78793_a(0F, -2F, 4F);
    body3.func_78787_b(128, 64);
    body3.field_78809_i = true;
    setRotation(body3, 0F, 0F, 0F);
      
    // The arm boxes mirror each other: the right arm spans x -3 to 1 around a pivot at -10, and
    // the left arm spans -1 to 3 around a pivot at 10. Both pivots sit just inside the body's
    // 22-wide span of -11 to 11.
    field_78112_f = new ModelRenderer(this, 44, 20);
    field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 22, 4);
    field_78112_f.func_78793_a(-10F, 3F, 0F);
    field_78112_f.func_78787_b(128, 64);
    field_78112_f.field_78809_i = true;
    setRotation(field_78112_f, 0F, 0F, 0F);
      
    field_78113_g = new ModelRenderer(this, 44, 20);
    field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 22, 4);
    field_78113_g.func_78793_a(10F, 3F, 0F);
    field_78113_g.func_78787_b(128, 64);
    field_78113_g.field_78809_i = true;
    setRotation(field_78113_g, 0F, 0F, 0F);
      
    field_78115_e = new ModelRenderer(this, 36, 0);
    field_78115_e.func_78789_a(-11F, 0F, -4F, 22, 6, 8);
    field_78115_e.func_78793_a(0F, 0F, 0F);
    field_78115_e.func_78787_b(128, 64);
    field_78115_e.field_78809_i = true;
    setRotation(field_78115_e, 0F, 0F, 0F);
      
    // body2 hangs 6 units down from the body's pivot, and body3 is a thin 2 × 30 × 2 rod placed 4
    // units behind it.
    field_78115_e.func_78792_a(body2);
    field_78115_e.func_78792_a(body3);

  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    field_78116_c.func_78785_a(scale);
    field_78115_e.func_78785_a(scale);
    field_78112_f.func_78785_a(scale);
    field_78113_g.func_78785_a(scale);;
  }
  
  /**
   * Sets the x, y and z angle fields directly; every call in this class passes zero.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  /**
   * Arm pivots are set after the parent call. Whatever the parent assigns, they end at x -10 and
   * 10 and y 3, matching the constructor, so the arms stay at the wide shoulders.
   */
  @Override
  public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity){
    super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
	field_78112_f.field_78800_c = -10F;
	field_78113_g.field_78800_c = 10F;
    field_78112_f.field_78797_d = 3F;
    field_78113_g.field_78797_d = 3F;
  }
}
