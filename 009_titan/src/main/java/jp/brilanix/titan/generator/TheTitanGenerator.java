package jp.brilanix.titan.generator;

import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import jp.brilanix.titan.TheTitanCore;
import jp.brilanix.titan.block.BlockBigTreeSapling;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Grows one big tree on a random column of the area each new chunk populates, when that column lies in the big tree forest.
 */
public class TheTitanGenerator implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        int x = chunkX * 16 + random.nextInt(16) + 8;
        int z = chunkZ * 16 + random.nextInt(16) + 8;

        if (world.func_72807_a(x, z) == TheTitanCore.biomeGenBigTreeForest)
        {
            // The tree grows from the first air block above the ground, as a sapling there would.
            ((BlockBigTreeSapling) TheTitanCore.bigTreeSapling).func_149878_d(world, x, world.func_72976_f(x, z), z, random);
        }
    }
}
