// Stands in for Minecraft's (1.12) TextFormatting: colour codes inside chat text.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_GREEN('2'), DARK_RED('4'), RESET('r');

	private final char code;

	TextFormatting(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
