// Stands in for Minecraft's chat component (1.7.10): a line of chat.
package net.minecraft.util;

public interface IChatComponent {
	String func_150260_c();
}
