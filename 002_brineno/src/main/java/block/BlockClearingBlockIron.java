package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockIron extends BlockClearingBlock {
    //Width of the cube it clears.
    public static final int SIZE = 9;
    
    public BlockClearingBlockIron(int id, Material material)
    {
        super(material, SIZE);
    }
}
