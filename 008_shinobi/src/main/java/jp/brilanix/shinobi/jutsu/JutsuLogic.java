package jp.brilanix.shinobi.jutsu;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class JutsuLogic
{
	/**
	 * Builds step 0-15 of a wall 3 blocks in front of the player, along the nearest of the four
	 * directions it faces: one row 5 blocks wide, step rows above its feet. Only air or replaceable
	 * blocks are filled, and only on the server.
	 */
	public static void makeBlockWall(World world, EntityPlayer player, Block block, int step)
	{
		if (world.field_72995_K)
		{
			return;
		}

		// 0 south (+z), 1 west (-x), 2 north (-z), 3 east (+x)
		int dir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int dx = dir == 1 ? -1 : (dir == 3 ? 1 : 0);
		int dz = dir == 0 ? 1 : (dir == 2 ? -1 : 0);
		int x = MathHelper.func_76128_c(player.field_70165_t) + dx * 3;
		int y = MathHelper.func_76128_c(player.field_70163_u) + step;
		int z = MathHelper.func_76128_c(player.field_70161_v) + dz * 3;

		// The row runs across the facing direction: along x when facing along z, and the reverse.
		for (int i = -2; i <= 2; i++)
		{
			int x1 = x + i * dz;
			int z1 = z + i * dx;
			if (world.func_147439_a(x1, y, z1).func_149688_o().func_76222_j())
			{
				world.func_147465_d(x1, y, z1, block, 0, 2);
			}
		}
	}
}
