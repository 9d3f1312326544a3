// Stands in for Minecraft's RenderBlocks (1.7.10): draws a block by its render type; here only the mods' types have a drawer (their
// registered handler), through the Tessellator.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public IBlockAccess field_147845_a; // blockAccess

	public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

	// renderBlockByRenderType: true when something was drawn
	public boolean func_147805_b(Block block, int x, int y, int z) {
		ISimpleBlockRenderingHandler h = RenderingRegistry.blockHandlers.get(block.func_149645_b());
		return h != null && h.renderWorldBlock(field_147845_a, x, y, z, block, block.func_149645_b(), this);
	}

	// renderBlockAsItem
	public void func_147800_a(Block block, int meta, float brightness) {
		ISimpleBlockRenderingHandler h = RenderingRegistry.blockHandlers.get(block.func_149645_b());
		if (h != null) h.renderInventoryBlock(block, meta, block.func_149645_b(), this);
	}
}
