/*
 * Iron tier of the water replacing block, using the iron clearing block's 9-wide cube.
 */
package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockWaterIron extends BlockClearingBlockWater {
    public BlockClearingBlockWaterIron(int id, Material material)
    {
        super(material, BlockClearingBlockIron.SIZE);
    }
}
