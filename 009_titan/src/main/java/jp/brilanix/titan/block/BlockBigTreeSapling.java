package jp.brilanix.titan.block;

import java.util.Random;

import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Sapling that grows a big tree: a log trunk 12 to 19 blocks high with a ball of leaves of radius
 * 4 around its top.
 */
public class BlockBigTreeSapling extends BlockSapling
{
    @Override
    public void func_149878_d(World world, int x, int y, int z, Random random)
    {
        int height = 12 + random.nextInt(8);

        // Leaves fill only air, so the trunk and other blocks stay.
        for (int i = -4; i <= 4; ++i)
        {
            for (int j = -4; j <= 4; ++j)
            {
                for (int k = -4; k <= 4; ++k)
                {
                    if (i * i + j * j + k * k <= 16 && world.func_147437_c(x + i, y + height + j, z + k))
                    {
                        world.func_147465_d(x + i, y + height + j, z + k, Blocks.field_150362_t, 0, 2);
                    }
                }
            }
        }

        // The trunk starts at the sapling itself, which it replaces.
        for (int i = 0; i < height; ++i)
        {
            world.func_147465_d(x, y + i, z, Blocks.field_150364_r, 0, 2);
        }
    }
}
