// Stands in for Minecraft's (1.12) ExtendedBlockStorage: 16x16x16 blocks of a chunk (in the world, or its own when made
// alone) with their sky and block light.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ExtendedBlockStorage {
	private final World world;
	private final int x, y, z;
	private final IBlockState[] own;
	private final byte[] skyLight = new byte[4096], blockLight = new byte[4096];

	public ExtendedBlockStorage(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		own = null;
	}

	public ExtendedBlockStorage(int y, boolean storeSkyLight) {
		world = null;
		x = z = 0;
		this.y = y;
		own = new IBlockState[4096];
	}

	private static int i(int x, int y, int z) { return y << 8 | z << 4 | x; }

	public IBlockState func_177485_a(int x, int y, int z) { // get
		if (world != null) return world.func_180495_p(new BlockPos(this.x + x, this.y + y, this.z + z));
		return own[i(x, y, z)] != null ? own[i(x, y, z)] : Blocks.field_150350_a.func_176223_P();
	}

	public void func_177484_a(int x, int y, int z, IBlockState state) { // set
		// Minecraft's section only stores the state; a world-backed one here writes through World
		// with flag 2, so a changed block gets its func_149726_b call and the world records the
		// change.
		if (world != null) world.func_180501_a(new BlockPos(this.x + x, this.y + y, this.z + z), state, 2);
		else own[i(x, y, z)] = state;
	}

	public int func_76670_c(int x, int y, int z) { return skyLight[i(x, y, z)]; } // getSkyLight
	public int func_76674_d(int x, int y, int z) { return blockLight[i(x, y, z)]; } // getBlockLight
	public void func_76657_c(int x, int y, int z, int value) { skyLight[i(x, y, z)] = (byte) value; } // setSkyLight
	public void func_76677_d(int x, int y, int z, int value) { blockLight[i(x, y, z)] = (byte) value; } // setBlockLight
}
