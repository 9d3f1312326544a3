// Stands in for Minecraft's BlockState (1.16): a block in one of its states, here the block with a metadata value;
// one instance per block and value, so states compare by identity. It serves 1.8's IBlockState too.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockState implements IBlockState {
	private final Block block;
	public final int meta;

	BlockState(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	public Block func_177230_c() { return block; } // getBlock

	public String toString() { return "Block{" + block + "}" + (meta != 0 ? "[meta=" + meta + "]" : block.stateProperties.isEmpty() ? "" : "[" + block.stateProperties + "]"); }
}
