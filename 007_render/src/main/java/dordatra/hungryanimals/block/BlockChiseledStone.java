package dordatra.hungryanimals.block;

import dordatra.hungryanimals.client.render.RenderBlockChiseledStone;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Stone whose meta holds a quarter-turn rotation (bits 0-1) and a chisel level (bits 2-3). The
 * rendering handler asks for icons of sides 0 to 7; every side has the block's one icon.
 */
public class BlockChiseledStone extends Block {
	public BlockChiseledStone() {
		super(Material.field_151576_e);
	}

	@Override
	public int func_149645_b() {
		return RenderBlockChiseledStone.renderid;
	}
}
