package block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * A clearing block: once placed, it clears the cube of blocks centred on it, itself included.
 * The cube is size blocks wide; each tier gives its own size. The tiers take the id their
 * callers pass and leave it: the registry gives each block its id.
 */
public class BlockClearingBlock extends Block {
    private final int size;
    
    public BlockClearingBlock(Material material, int size)
    {
        super(material);
        this.size = size;
    }
    
    //Called by the world when the block is set; only the server changes the world.
    public void func_149726_b(World world, int x, int y, int z)
    {
    	if (world.field_72995_K) return;
    	int reach = size / 2;
        for (int i = x - reach; i <= x + reach; i++)
        	for (int j = y - reach; j <= y + reach; j++)
        		for (int k = z - reach; k <= z + reach; k++)
        			clear(world, i, j, k);
    }
    
    protected void clear(World world, int x, int y, int z)
    {
    	world.func_147468_f(x, y, z);
    }
}
