// Stands in for Minecraft's (1.16) Hand.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
