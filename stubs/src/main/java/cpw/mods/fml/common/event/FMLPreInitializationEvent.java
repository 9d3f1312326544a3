// Stands in for FML's pre-init event (1.7.10): the first lifecycle event, with the mod's suggested config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File config;

	public FMLPreInitializationEvent(File config) { this.config = config; }
	public File getSuggestedConfigurationFile() { return config; }
}
