// Stands in for Minecraft 1.7.10's ModelRenderer: a part of a model, its boxes, pivot, angles and child parts (nothing is drawn here).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX, Y, Z
	public float field_78800_c, field_78797_d, field_78798_e; // rotationPointX, Y, Z
	public boolean field_78809_i; // mirror
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(ModelBase model, int textureX, int textureY) {}

	// addBox
	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
		boxes.add(new float[] {x, y, z, w, h, d});
		return this;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float grow) { func_78789_a(x - grow, y - grow, z - grow, w, h, d); }

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height) { return this; } // setTextureSize
	public void func_78792_a(ModelRenderer child) { children.add(child); } // addChild
	public void func_78785_a(float scale) {} // render
}
