// Stands in for Minecraft's BlockItem (1.16): the item form of a block, registered like other items; it places the block as 1.7.10's ItemBlock does.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends ItemBlock {
	public BlockItem(Block block, Item.Properties properties) { super(block); }
}
