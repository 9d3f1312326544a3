// Stands in for Minecraft's entity model (nothing is drawn here).
package net.minecraft.client.model;

public class ModelBase {
	public int field_78090_t = 64, field_78089_u = 32; // textureWidth, textureHeight

	public void func_78088_a(net.minecraft.entity.Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {} // render
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float scale, net.minecraft.entity.Entity entity) {} // setRotationAngles
}
