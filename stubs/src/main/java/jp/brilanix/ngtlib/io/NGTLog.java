// Stands in for the NGT helper library's log and chat helper.
package jp.brilanix.ngtlib.io;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class NGTLog {
	/** One chat line to the player; nothing when there is none. */
	public static void sendChatMessage(ICommandSender player, String message) {
		if (player != null) player.func_145747_a(new ChatComponentText(message));
	}

	public static void debug(String message) { System.out.println("[NGTLog] " + message); }
}
