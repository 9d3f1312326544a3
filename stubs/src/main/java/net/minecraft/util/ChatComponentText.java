// Stands in for Minecraft's plain-text chat component (1.7.10).
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) { this.text = text; }
	public String func_150260_c() { return text; }
}
