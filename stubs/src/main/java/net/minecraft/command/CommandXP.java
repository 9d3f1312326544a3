// Stands in for Minecraft 1.7.10's /xp: "/xp <levels>L" gives (or, negative, takes) experience levels.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Unlike 1.7.10's /xp, this refuses plain point amounts and a target player.
 */
public class CommandXP extends CommandBase {
	public String func_71517_b() { return "xp"; }
	public String func_71518_a(ICommandSender sender) { return "/xp <levels>L"; }

	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length != 1 || !args[0].matches("-?\\d+[lL]")) throw new WrongUsageException(func_71518_a(sender));
		EntityPlayer player = func_71521_c(sender);
		player.func_82242_a(Integer.parseInt(args[0].substring(0, args[0].length() - 1)));
		sender.func_145747_a(new ChatComponentText(player.func_70005_c_() + " is now level " + player.field_71068_ca));
	}
}
