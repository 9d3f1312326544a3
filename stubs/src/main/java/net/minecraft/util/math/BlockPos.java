// Stands in for Minecraft's (1.12/1.16) BlockPos: a block position.
package net.minecraft.util.math;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	// 1.12: the neighbours west, east, down, up, north, south
	public BlockPos func_177976_e() { return new BlockPos(func_177958_n() - 1, func_177956_o(), func_177952_p()); }
	public BlockPos func_177974_f() { return new BlockPos(func_177958_n() + 1, func_177956_o(), func_177952_p()); }
	public BlockPos func_177977_b() { return new BlockPos(func_177958_n(), func_177956_o() - 1, func_177952_p()); }
	public BlockPos func_177984_a() { return new BlockPos(func_177958_n(), func_177956_o() + 1, func_177952_p()); }
	public BlockPos func_177978_c() { return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p() - 1); }
	public BlockPos func_177968_d() { return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p() + 1); }

	/** 1.12: a position that moves; retain and release take it from and give it back to a pool (here each is new). */
	public static class PooledMutableBlockPos extends BlockPos {
		private int mx, my, mz;

		private PooledMutableBlockPos() { super(0, 0, 0); }

		public static PooledMutableBlockPos func_185346_s() { return new PooledMutableBlockPos(); } // retain
		public void func_185344_t() {} // release
		public PooledMutableBlockPos func_181079_c(int x, int y, int z) { mx = x; my = y; mz = z; return this; } // setPos
		public PooledMutableBlockPos func_189533_g(BlockPos p) { return func_181079_c(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); } // setPos
		public PooledMutableBlockPos func_189536_c(net.minecraft.util.EnumFacing f) { return func_181079_c(mx + f.func_82601_c(), my + f.func_96559_d(), mz + f.func_82599_e()); } // move
		public int func_177958_n() { return mx; }
		public int func_177956_o() { return my; }
		public int func_177952_p() { return mz; }
	}

	/**
	 * Equality and hash read the private x, y and z, which a PooledMutableBlockPos leaves at 0, so
	 * in this stub every pooled position equals and hashes as BlockPos(0, 0, 0); Minecraft
	 * compares through the getters.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
