// Stands in for Minecraft 1.7.10's potion effect: a potion id, ticks left and an amplifier.
package net.minecraft.potion;

public class PotionEffect {
	private final int id, amplifier;
	public int duration;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() {
		return this.id;
	}

	public int func_76459_b() {
		return this.duration;
	}

	public int func_76458_c() {
		return this.amplifier;
	}

	@Override
	public String toString() {
		Potion potion = Potion.field_76425_a[this.id];
		return (potion == null ? "potion " + this.id : potion.name) + " " + this.amplifier + " (" + this.duration + ")";
	}
}
