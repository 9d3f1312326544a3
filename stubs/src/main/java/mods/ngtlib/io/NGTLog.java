// Stands in for the NGT helper library's chat helper under its older package.
package mods.ngtlib.io;

import net.minecraft.command.ICommandSender;

public class NGTLog {
	public static void sendChatMessage(ICommandSender player, String message) { jp.brilanix.ngtlib.io.NGTLog.sendChatMessage(player, message); }
}
