package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockDiamond extends BlockClearingBlock {
    //Width of the cube it clears.
    public static final int SIZE = 17;
    
    public BlockClearingBlockDiamond(int id, Material material)
    {
        super(material, SIZE);
    }
}
