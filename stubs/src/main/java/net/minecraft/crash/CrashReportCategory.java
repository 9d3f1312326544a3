// Stands in for Minecraft's CrashReportCategory: a titled section of a crash report with named details.
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class CrashReportCategory {
	public final String title;
	public final Map<String, Object> details = new LinkedHashMap<>();

	public CrashReportCategory(String title) { this.title = title; }

	// the block, its metadata and position
	public static void func_147153_a(CrashReportCategory category, int x, int y, int z, Block block, int meta) {
		category.details.put("Block", block + ":" + meta);
		category.details.put("Position", x + " " + y + " " + z);
	}
}
