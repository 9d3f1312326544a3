// Stands in for FML's (1.12) GuiOldSaveLoadConfirm: the screen asking whether to load a save made with other mods.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiOldSaveLoadConfirm extends GuiScreen {
	public GuiOldSaveLoadConfirm(String dirName, String saveName, GuiScreen parent) {}
}
