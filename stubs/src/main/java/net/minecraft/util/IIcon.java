// Stands in for Minecraft 1.7.10's IIcon: a texture (nothing is drawn here); its place in the atlas is the whole of it.
package net.minecraft.util;

public interface IIcon {
	default float func_94209_e() { return 0; } // getMinU
	default float func_94212_f() { return 1; } // getMaxU
	default float func_94206_g() { return 0; } // getMinV
	default float func_94210_h() { return 1; } // getMaxV
}
