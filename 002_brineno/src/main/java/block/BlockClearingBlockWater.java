package block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * A water replacing block: once placed, it turns the water of the cube centred on it into dirt,
 * and itself too. Its cube is the one of the clearing block of its tier.
 */
public class BlockClearingBlockWater extends BlockClearingBlock {
    public BlockClearingBlockWater(Material material, int size)
    {
        super(material, size);
    }
    
    protected void clear(World world, int x, int y, int z)
    {
    	Block block = world.func_147439_a(x, y, z);
    	if (block == Blocks.field_150355_j || block == Blocks.field_150358_i || block == this)
    		world.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 3);
    }
}
