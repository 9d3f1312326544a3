/*
 * Stone tier of the water replacing block, using the stone clearing block's 5-wide cube.
 */
package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockWaterStone extends BlockClearingBlockWater {
    public BlockClearingBlockWaterStone(int id, Material material)
    {
        super(material, BlockClearingBlockStone.SIZE);
    }
}
