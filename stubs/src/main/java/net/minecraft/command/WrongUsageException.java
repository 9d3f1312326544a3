// Stands in for Minecraft 1.7.10's WrongUsageException: a command was typed wrong; the host prints the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String usage) { super(usage); }
}
