package block;

import net.minecraft.block.material.Material;

public class BlockClearingBlockStone extends BlockClearingBlock {
    //Width of the cube it clears.
    public static final int SIZE = 5;
    
    public BlockClearingBlockStone(int id, Material material)
    {
        super(material, SIZE);
    }
}
