// Stands in for Minecraft's ICommand (1.7.10): a chat command, run by the host for "/name args" lines.
package net.minecraft.command;

public interface ICommand {
	String func_71517_b();
	void func_71515_b(ICommandSender sender, String[] args);
	String func_71518_a(ICommandSender sender); // getCommandUsage
}
