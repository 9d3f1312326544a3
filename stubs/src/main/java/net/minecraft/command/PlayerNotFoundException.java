// Stands in for Minecraft 1.7.10's PlayerNotFoundException: a command needs a player and got none.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
	public PlayerNotFoundException() { super("That player cannot be found"); }
}
