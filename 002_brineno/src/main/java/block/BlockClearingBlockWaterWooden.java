/*
 * Wooden tier of the water replacing block, using the wooden clearing block's 3-wide cube.
 */
package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockWaterWooden extends BlockClearingBlockWater {
    public BlockClearingBlockWaterWooden(int id, Material material)
    {
        super(material, BlockClearingBlockWooden.SIZE);
    }
}
