// Stands in for Minecraft's (1.12) TextComponentString: a plain chat text (1.16 calls it StringTextComponent).
package net.minecraft.util.text;

public class TextComponentString extends StringTextComponent {
	public TextComponentString(String text) { super(text); }
}
