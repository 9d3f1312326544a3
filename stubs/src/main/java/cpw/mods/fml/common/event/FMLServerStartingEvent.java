// Stands in for FML's server-starting event (1.7.10): fired once the world is open; mods register their commands here.
package cpw.mods.fml.common.event;

import java.util.Map;
import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
	private final Map<String, ICommand> commands;

	public FMLServerStartingEvent(Map<String, ICommand> commands) { this.commands = commands; }
	public void registerServerCommand(ICommand command) { commands.put(command.func_71517_b(), command); }
}
