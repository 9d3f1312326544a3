/*
 * Block that spawns EntityTitan instances in free air near itself, only on the server. It makes
 * one attempt each time a neighbour changes while it is powered, and five attempts per random tick
 * when randomSpawn is on. Each attempt picks a spot up to 20 blocks away horizontally and 0 to 3
 * blocks up, and skips it unless it is air.
 */
package jp.brilanix.titan.block;

import java.util.Random;

import jp.brilanix.titan.entity.EntityTitan;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockTitanSpawner extends Block
{
    /**
     * Read once in the constructor to enable random ticks and again on each tick, so changing it
     * later does not switch random ticks on.
     */
    public boolean randomSpawn = false;

    public BlockTitanSpawner()
    {
        super(Material.field_151576_e);
        func_149675_a(this.randomSpawn);
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random)
    {
        if (this.randomSpawn && !world.field_72995_K)
        {
            for (int i = 0; i < 5; ++i)
            {
                // nextInt(41) gives 0 to 40, so the horizontal offset runs from -20 to +20;
                // nextInt(4) puts the height 0 to 3 above the block.
                int a = x - 20 + world.field_73012_v.nextInt(41);
                int b = y + world.field_73012_v.nextInt(4);
                int c = z - 20 + world.field_73012_v.nextInt(41);

                if (world.func_147439_a(a, b, c) == Blocks.field_150350_a)
                {
                    spawnTitan(world, a, b, c);
                }
            }
        }
    }

    /**
     * Spawns a titan at a random nearby air block when powered by redstone.
     */
    @Override
    public void func_149695_a(World world, int par2, int par3, int par4, Block par5)
    {
        if (!world.field_72995_K)
        {
            if (world.func_72864_z(par2, par3, par4))
            {
                int a = par2 + world.field_73012_v.nextInt(41) - 20;
                int b = par3 + world.field_73012_v.nextInt(4);
                int c = par4 + world.field_73012_v.nextInt(41) - 20;

                if (world.func_147439_a(a, b, c) == Blocks.field_150350_a)
                {
                    spawnTitan(world, a, b, c);
                }
            }
        }

        super.func_149695_a(world, par2, par3, par4, par5);
    }

    private void spawnTitan(World world, int x, int y, int z)
    {
        EntityTitan entity = new EntityTitan(world);
        // Adding 0.5 centres the titan on the chosen block; spawning fires EntityJoinWorldEvent,
        // which gives it a core.
        entity.func_70012_b(x + 0.5D, y + 0.5D, z + 0.5D, 0.0F, 0.0F);
        world.func_72838_d(entity);
    }
}
