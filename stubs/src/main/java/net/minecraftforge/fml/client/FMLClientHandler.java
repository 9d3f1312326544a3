// Stands in for FML's (1.12) FMLClientHandler: the client's saves folder (<game dir>/saves) and its screens.
package net.minecraftforge.fml.client;

import java.io.File;
import net.minecraft.client.Minecraft;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() { return INSTANCE; }

	public File getSavesDir() { return new File(System.getProperty("user.home"), ".minecraft/saves"); }

	public void showGuiScreen(Object screen) { Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) screen); }
}
