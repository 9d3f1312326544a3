package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockWooden extends BlockClearingBlock {
    //Width of the cube it clears.
    public static final int SIZE = 3;
    
    public BlockClearingBlockWooden(int id, Material material)
    {
        super(material, SIZE);
    }
}
