// Stands in for Minecraft 1.7.10's ModelBiped: a model of head, body, arms and legs.
package net.minecraft.client.model;

/**
 * Unlike Minecraft 1.7.10's ModelBiped, this stub ignores the y offset, sets no rotation points
 * and never mirrors the left arm.
 */
public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i; // head, body, arms, legs

	public ModelBiped() { this(0); }
	public ModelBiped(float grow) { this(grow, 0, 64, 32); }

	public ModelBiped(float grow, float y, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_78790_a(-4, -8, -4, 8, 8, 8, grow);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78790_a(-4, 0, -2, 8, 12, 4, grow);
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78790_a(-3, -2, -2, 4, 12, 4, grow);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.func_78790_a(-1, -2, -2, 4, 12, 4, grow);
		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78790_a(-2, 0, -2, 4, 12, 4, grow);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.func_78790_a(-2, 0, -2, 4, 12, 4, grow);
	}
}
