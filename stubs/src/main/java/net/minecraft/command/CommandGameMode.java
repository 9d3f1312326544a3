// Stands in for Minecraft 1.7.10's /gamemode: survival (0), creative (1: free jutsus, no damage) or adventure (2: may not edit blocks).
package net.minecraft.command;

import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Unlike 1.7.10's /gamemode, this takes no player argument or s/c/a shorthand and sets only the
 * creative and edit flags.
 */
public class CommandGameMode extends CommandBase {
	private static final List<String> MODES = List.of("survival", "creative", "adventure");

	public String func_71517_b() { return "gamemode"; }
	public String func_71518_a(ICommandSender sender) { return "/gamemode <survival|creative|adventure|0|1|2>"; }

	public void func_71515_b(ICommandSender sender, String[] args) {
		int mode = args.length != 1 ? -1 : args[0].matches("[012]") ? Integer.parseInt(args[0]) : MODES.indexOf(args[0]);
		if (mode < 0) throw new WrongUsageException(func_71518_a(sender));
		EntityPlayer player = func_71521_c(sender);
		player.field_71075_bZ.field_75098_d = mode == 1;
		player.field_71075_bZ.field_75099_e = mode != 2;
		sender.func_145747_a(new ChatComponentText("Your game mode has been updated to " + MODES.get(mode)));
	}
}
