// Stands in for Minecraft's CraftingManager (1.7.10): keeps the shaped recipes and finds the one a 3x3 grid makes.
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	public final List<Shaped> recipes = new ArrayList<>();

	public record Shaped(int width, int height, Item[] cells, ItemStack output) {}

	public static CraftingManager func_77594_a() { return INSTANCE; }

	/** params: the rows of the pattern, then pairs of a key char and its Item, Block or ItemStack. */
	public void addRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		while (params[i] instanceof String row) { rows.add(row); i++; }
		Map<Character, Item> keys = new HashMap<>();
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], params[i + 1] instanceof Block b ? Item.func_150898_a(b)
				: params[i + 1] instanceof ItemStack s ? s.func_77973_b() : (Item) params[i + 1]);
		int w = rows.get(0).length();
		Item[] cells = new Item[w * rows.size()];
		for (int c = 0; c < cells.length; c++) cells[c] = keys.get(rows.get(c / w).charAt(c % w));
		recipes.add(new Shaped(w, rows.size(), cells, output));
	}

	/** grid: 9 stacks, row by row, null where empty. The pattern may sit anywhere in it. */
	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Shaped r : recipes)
			for (int dx = 0; dx + r.width <= 3; dx++)
				for (int dy = 0; dy + r.height <= 3; dy++) {
					boolean match = true;
					for (int c = 0; c < 9 && match; c++) {
						int x = c % 3 - dx, y = c / 3 - dy;
						Item want = x >= 0 && x < r.width && y >= 0 && y < r.height ? r.cells[y * r.width + x] : null;
						match = want == (grid[c] == null ? null : grid[c].func_77973_b());
					}
					if (match) return new ItemStack(r.output.func_77973_b(), r.output.field_77994_a, r.output.func_77960_j());
				}
		return null;
	}
}
