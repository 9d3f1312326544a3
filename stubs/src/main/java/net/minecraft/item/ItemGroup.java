// Stands in for Minecraft's ItemGroup (1.16): a creative tab, numbered in the order they are made.
package net.minecraft.item;

public abstract class ItemGroup {
	private static int count;
	public final int index;
	public final String label;

	public ItemGroup(int index, String label) {
		this.index = index;
		this.label = label;
		count = Math.max(count, index + 1);
	}

	public static synchronized int getGroupCountSafe() { return count; }

	public abstract ItemStack func_78016_d(); // createIcon
}
