// Stands in for Minecraft 1.7.10's BlockLiquid: a block of a liquid material (it does not flow here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLiquid extends Block {
	protected BlockLiquid(Material material) { super(material); }
}
