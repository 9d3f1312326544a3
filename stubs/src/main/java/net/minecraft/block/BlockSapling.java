// Stands in for Minecraft's BlockSapling (1.7.10): a block that ticks randomly and, one tick in seven, grows its tree.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockSapling extends Block {
	public BlockSapling() {
		super(net.minecraft.block.material.Material.field_151585_k);
		func_149675_a(true);
	}

	public void func_149674_a(World world, int x, int y, int z, Random random) {
		if (!world.field_72995_K && random.nextInt(7) == 0) func_149878_d(world, x, y, z, random);
	}

	// growTree: a small oak, a trunk of 5 logs under a cube of leaves
	public void func_149878_d(World world, int x, int y, int z, Random random) {
		for (int i = -2; i <= 2; i++)
			for (int j = 3; j <= 6; j++)
				for (int k = -2; k <= 2; k++)
					if (world.func_147437_c(x + i, y + j, z + k)) world.func_147465_d(x + i, y + j, z + k, Blocks.field_150362_t, 0, 2);
		for (int j = 0; j < 5; j++) world.func_147465_d(x, y + j, z, Blocks.field_150364_r, 0, 2);
	}
}
