// Stands in for Minecraft's ICommandSender (1.7.10): who runs a command (the player).
package net.minecraft.command;

public interface ICommandSender {}
