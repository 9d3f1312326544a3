// Stands in for Minecraft's (1.12) IChunkProvider: gives the chunks of a world.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	Chunk func_186025_d(int chunkX, int chunkZ); // getLoadedChunk
}
