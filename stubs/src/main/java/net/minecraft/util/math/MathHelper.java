// Stands in for Minecraft's (1.12/1.16) MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	/** floor */
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
