/*
 * A liquid block of water material that behaves like a cobweb: entities inside it are slowed, it
 * has no collision box and is not a full opaque cube, and each random tick has a one-in-four
 * chance of turning it into air.
 */
package jp.brilanix.shinobi.block;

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
		func_149711_c(100.0F);//硬さ
		func_149713_g(3);//光の減衰量
		func_149649_H();
		func_149675_a(true);
	}

    /**
     * Empty override, so the inherited liquid handling for this hook does nothing here.
     */
    public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
    {
    }

    private void setNotStationary(World par1World, int par2, int par3, int par4)
    {
    }

	@Override
	public void func_149670_a(World par1World, int par2, int par3, int par4, Entity par5Entity)
	{
		// Runs for every entity in the block each time the hook fires, so players, mobs and thrown
		// items are all held.
		par5Entity.func_70110_aj();//蜘蛛の巣と同様の拘束
	}

	public boolean func_149662_c()
	{
		return false;
	}

	//レールと同様判定を消す
	@Override
	public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
	{
		return null;
	}

	public boolean func_149686_d()
    {
        return false;
    }

	//ランダムティックで消滅する
	public void func_149674_a(World par1World, int par2, int par3, int par4, Random par5Random)
	{
		// With odds of 1 in 4 per tick, a block lasts four random ticks on average, though any
		// single block may last longer or shorter.
		if (par5Random.nextInt(4) == 0)//1/4の確率
		{
			par1World.func_147468_f(par2, par3, par4);//setBlockToAir
		}
	}
}
