// Stands in for Minecraft's (1.16) ITextComponent: a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
