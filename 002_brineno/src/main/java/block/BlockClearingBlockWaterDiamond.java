/*
 * Diamond tier of the water replacing block, using the diamond clearing block's 17-wide cube.
 */
package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockWaterDiamond extends BlockClearingBlockWater {
    public BlockClearingBlockWaterDiamond(int id, Material material)
    {
        super(material, BlockClearingBlockDiamond.SIZE);
    }
}
