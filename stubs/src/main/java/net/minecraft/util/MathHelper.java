// Stands in for Minecraft's MathHelper (1.7.10 and 1.8 names): number helpers.
package net.minecraft.util;

public class MathHelper {
	// floor of a double
	public static int func_76128_c(double d) { return (int) Math.floor(d); }
	public static float func_76126_a(float rad) { return (float) Math.sin(rad); } // sin
	public static float func_76134_b(float rad) { return (float) Math.cos(rad); } // cos
	public static int func_76125_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; } // clamp_int
	// wrapAngleTo180_float
	public static float func_76142_g(float deg) {
		deg %= 360;
		return deg >= 180 ? deg - 360 : deg < -180 ? deg + 360 : deg;
	}
}
