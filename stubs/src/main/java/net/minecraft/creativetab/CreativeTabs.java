// Stands in for Minecraft's CreativeTabs (1.7.10): a named tab of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
	public CreativeTabs(String label) {}
}
