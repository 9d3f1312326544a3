/*
 * A liquid-based block that overrides the inherited neighbor-change hook with an empty body and
 * has an empty setNotStationary helper. Each entity that touches it has its func_70110_aj()
 * called. It reports no collision box, and a random tick removes it about one time in four.
 */
package mods.ShinobiMod.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockWaterWeb extends BlockLiquid
{
    public BlockWaterWeb()
    {
        super(Material.field_151586_h);
        func_149711_c(100F);
        func_149713_g(3);
        func_149649_H();
        func_149675_a(true);
    }
    
    /**
     * The empty body means the liquid base class's own neighbor-change handling never runs for
     * this block.
     */
    @Override
    public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
    {
    }

    private void setNotStationary(World par1World, int par2, int par3, int par4)
    {
    }
    
    @Override
    public void func_149670_a(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
        // Runs for each entity the block reports as touching it; only that entity's
        // func_70110_aj() is invoked, and the block itself does not change.
        par5Entity.func_70110_aj();
    }
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
        // Returning null gives the block no collision box, so entities move into it instead of
        // resting on it.
        return null;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * On a random tick the block removes itself with a one in four chance.
     */
    @Override
    public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        if (par5Random.nextInt(4) == 0)
        {
            par1World.func_147468_f(par2, par3, par4);
        }
    }

}
