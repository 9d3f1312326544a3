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

	// a coordinate: "~" counts from the base; a whole number means the middle of the block
	public static double func_110666_a(ICommandSender sender, double base, String s) {
		boolean relative = s.startsWith("~");
		String n = relative ? s.substring(1) : s;
		return (relative ? base : 0) + (n.isEmpty() ? 0 : Double.parseDouble(n)) + (relative || s.contains(".") ? 0 : 0.5);
	}

	public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }
}
