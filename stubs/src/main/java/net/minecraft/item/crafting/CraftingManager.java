// Stands in for Minecraft's CraftingManager (1.7.10): keeps the shaped recipes and finds the one a 3x3 grid makes
// (a key given as a stack wants its metadata, 32767 any; an Item or Block any).
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	public final List<Shaped> recipes = new ArrayList<>();

	public record Shaped(int width, int height, ItemStack[] cells, ItemStack output) {}

	public static CraftingManager func_77594_a() { return INSTANCE; }

	/** params: the rows of the pattern, then pairs of a key char and its Item, Block or ItemStack. */
	public void addRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		while (params[i] instanceof String row) { rows.add(row); i++; }
		Map<Character, ItemStack> keys = new HashMap<>();
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], params[i + 1] instanceof Block b ? new ItemStack(Item.func_150898_a(b), 1, 32767)
				: params[i + 1] instanceof ItemStack s ? s : new ItemStack((Item) params[i + 1], 1, 32767));
		int w = rows.get(0).length();
		ItemStack[] cells = new ItemStack[w * rows.size()];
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
						ItemStack want = x >= 0 && x < r.width && y >= 0 && y < r.height ? r.cells[y * r.width + x] : null;
						match = want == null ? grid[c] == null : grid[c] != null && want.func_77973_b() == grid[c].func_77973_b()
							&& (want.func_77960_j() == 32767 || want.func_77960_j() == grid[c].func_77960_j());
					}
					if (match) return new ItemStack(r.output.func_77973_b(), r.output.field_77994_a, r.output.func_77960_j());
				}
		return null;
	}
}
