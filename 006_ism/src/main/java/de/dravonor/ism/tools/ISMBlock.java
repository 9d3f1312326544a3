package de.dravonor.ism.tools;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Plain marker block: the area, fix point and temporary blocks.
 */
public class ISMBlock extends Block {

	public ISMBlock(Material material) {
		super(material);
	}
}
