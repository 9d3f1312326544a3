// Stands in for Minecraft's block Material (1.7.10): the materials the parts name.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151575_d = new Material(), field_151580_n = new Material(); // wood, cloth
	public static final Material field_151573_f = new Material(); // iron

	// 1.7.10 (the Shinobi parts): air, water, plants and rock; whether a block may be placed over it, whether it is an opaque solid
	public static final Material field_151579_a = new Material().set(true, false), field_151586_h = new Material().set(true, false),
		field_151585_k = new Material().set(false, false), field_151576_e = new Material();
	private boolean replaceable, opaque = true;

	private Material set(boolean replaceable, boolean opaque) {
		this.replaceable = replaceable;
		this.opaque = opaque;
		return this;
	}

	public boolean func_76222_j() { return replaceable; } // isReplaceable
	public boolean func_76218_k() { return opaque; } // isOpaque
}
