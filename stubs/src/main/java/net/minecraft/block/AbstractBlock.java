// Stands in for Minecraft's (1.16) AbstractBlock, for its Properties (what a new block is made of).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class AbstractBlock {
	public static class Properties {
		public final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		/** create */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}
