// Stands in for FML's FMLCommonHandler (1.8): its bus is the one game event bus the 1.7.10 handler holds.
package net.minecraftforge.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() { return INSTANCE; }
	public EventBus bus() { return cpw.mods.fml.common.FMLCommonHandler.instance().bus(); }
}
