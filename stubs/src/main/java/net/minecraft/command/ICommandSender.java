// Stands in for Minecraft's ICommandSender (1.7.10): who runs a command (the player).
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
	// addChatMessage
	void func_145747_a(IChatComponent message);
}
