// Stands in for the Minecraft client: the one game instance and its item renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderItem;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final RenderItem renderItem = new RenderItem();

	public static Minecraft func_71410_x() { return INSTANCE; }
	/** displayCrashReport: the game prints the report (here without stopping) */
	public static void func_71377_b(net.minecraft.crash.CrashReport report) { System.err.println(report.description); report.cause.printStackTrace(); }
	public RenderItem func_175599_af() { return renderItem; }

	// 1.12: the client's player and world (none here: the host plays the server's), its screen and saves
	public net.minecraft.entity.player.EntityPlayer field_71439_g;
	public net.minecraft.client.multiplayer.WorldClient field_71441_e;
	public net.minecraft.client.gui.GuiScreen field_71462_r;
	public void func_152344_a(Runnable task) { task.run(); } // addScheduledTask: runs at once
	public boolean func_71387_A() { return true; } // isSingleplayer
	public void func_71403_a(net.minecraft.client.multiplayer.WorldClient world) { field_71441_e = world; } // loadWorld
	public void func_147108_a(net.minecraft.client.gui.GuiScreen screen) { field_71462_r = screen; } // displayGuiScreen
	public net.minecraft.world.storage.ISaveFormat func_71359_d() { // getSaveLoader
		return name -> new java.io.File(net.minecraftforge.fml.client.FMLClientHandler.instance().getSavesDir(), name).isDirectory();
	}
	public void func_71371_a(String folder, String name, net.minecraft.world.WorldSettings settings) { field_71462_r = null; } // launchIntegratedServer: the host's world stays open
}
