// Stands in for Minecraft's (1.12) EnumHand: the hand a player uses.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
