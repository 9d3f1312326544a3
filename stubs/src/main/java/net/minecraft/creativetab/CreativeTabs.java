// Stands in for Minecraft's CreativeTabs (1.7.10): a named tab of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
	private static int count;
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks"), field_78026_f = new CreativeTabs("misc"), field_78037_j = new CreativeTabs("combat"),
		field_78031_c = new CreativeTabs("decorations");

	public CreativeTabs(String label) { count++; }
	public CreativeTabs(int id, String label) { this(label); }

	/** The index the next tab gets. */
	public static int getNextID() { return count; }
	// getTabIconItem
	public net.minecraft.item.Item func_78016_d() { return null; }
}
