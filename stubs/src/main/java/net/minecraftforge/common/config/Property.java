// Stands in for Forge's config Property (1.7.10): one value of a Configuration, with its comment; a value that does not parse reads as the default.
package net.minecraftforge.common.config;

public class Property {
	public String comment;
	String value, defaultValue;
	char type;

	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	public boolean getBoolean(boolean defaultValue) {
		String v = value.trim().toLowerCase();
		return v.equals("true") || !v.equals("false") && defaultValue;
	}
}
