// Stands in for Minecraft's block Material (1.7.10): the materials the parts name.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151575_d = new Material(), field_151580_n = new Material(); // wood, cloth
}
