// Stands in for Minecraft's (1.12) Chunk: a 16x16 column of the world, as 16 sections that read and write the world's blocks.
package net.minecraft.world.chunk;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	public static final ExtendedBlockStorage field_186036_a = null; // NULL_BLOCK_STORAGE: no section here stays empty
	private final ExtendedBlockStorage[] sections = new ExtendedBlockStorage[16];
	private final int[] heightMap = new int[256];

	public Chunk(World world, int chunkX, int chunkZ) {
		for (int i = 0; i < sections.length; i++) sections[i] = new ExtendedBlockStorage(world, chunkX << 4, i << 4, chunkZ << 4);
	}

	public ExtendedBlockStorage[] func_76587_i() { return sections; } // getBlockStorageArray
	public int[] func_177445_q() { return heightMap; } // getHeightMap: all 0, nothing here shades the sky
	public boolean func_177444_d(BlockPos pos) { return pos.func_177956_o() >= heightMap[(pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15]; } // canSeeSky
	public void func_76603_b() {} // generateSkylightMap: the height map stays as it is
	public void func_76630_e() {} // markDirty: nothing is saved
}
