// Stands in for Minecraft 1.7.10's CommandBase: a command with a permission level, sorted by name.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayer;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { return 4; } // getRequiredPermissionLevel

	// getCommandSenderAsPlayer
	public static EntityPlayer func_71521_c(ICommandSender sender) {
		if (sender instanceof EntityPlayer p) return p;
		throw new PlayerNotFoundException();
	}

	public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }
}
