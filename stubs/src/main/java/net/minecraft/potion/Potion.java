// Stands in for Minecraft 1.7.10's potion types (only those the parts use), each with its id.
package net.minecraft.potion;

/**
 * Each potion puts itself at its id in the 32-slot table, which PotionEffect uses to name effects.
 */
public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1, "moveSpeed");
	public static final Potion field_76420_g = new Potion(5, "damageBoost");
	public static final Potion field_76430_j = new Potion(8, "jump");
	public static final Potion field_76431_k = new Potion(9, "confusion");
	public static final Potion field_76429_m = new Potion(11, "resistance");
	public static final Potion field_76441_p = new Potion(14, "invisibility");
	public static final Potion field_76440_q = new Potion(15, "blindness");
	public static final Potion field_76439_r = new Potion(16, "nightVision");
	public final int field_76415_H;
	public final String name;

	protected Potion(int id, String name) {
		this.field_76415_H = id;
		this.name = name;
		field_76425_a[id] = this;
	}
}
