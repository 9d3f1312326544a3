// Stands in for Minecraft's Profiler: sections of work are named, nothing is timed.
package net.minecraft.profiler;

public class Profiler {
	public void func_76320_a(String name) {} // startSection
	public void func_76319_b() {} // endSection
}
