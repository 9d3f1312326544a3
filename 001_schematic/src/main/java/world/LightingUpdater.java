/*
 * Recomputes sky or block light around one position in the world set by setWorld, and spreads the
 * change outward through a queue of packed relative positions. updateLight first runs a darkening
 * pass when the light has dropped, then a brightening pass that recomputes each queued block with
 * computeLight. Both passes read and write light directly in chunk sections through
 * getLight/getStoredLight and setLight/setStoredLight. All state is static, so setWorld must run
 * before any update.
 */
package world;

import world2.WorldUtil;

import org.jetbrains.annotations.NotNull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public final class LightingUpdater {

	/**
	 * Shared by every update; setWorld also caches its profiler and provider, so swapping worlds
	 * means calling setWorld again.
	 */
	private static World world;

	private static Profiler profiler;

	private static WorldProvider worldProvider;

	private LightingUpdater() {
	}

	public static void setWorld(World world) {
		LightingUpdater.world = world;
		profiler = LightingUpdater.world.field_72984_F;
		worldProvider = LightingUpdater.world.field_73011_w;
	}

	/**
	 * Recomputes light of the given type at the position and propagates the change to nearby blocks.
	 * Queued positions are packed as 6-bit x, y and z offsets (biased by 32) plus a 4-bit light level.
	 */
	public static void updateLight(@NotNull EnumSkyBlock type, @NotNull BlockPos pos) {
		// Fixed-size queue; both passes check its length before pushing, so light spread stops
		// rather than overflowing.
		int[] toCheck = new int[32768];
		int checkedPosition;
		int checkedLight;
		int k;
		int toCheckCount = 0;

		if (world.func_175648_a(pos, 17, false)) {
			checkedPosition = 0;

			profiler.func_76320_a("getBrightness");
			checkedLight = getLight(type, pos);
			int newLight = computeLight(pos, type);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			// 133152 is 32 | 32 << 6 | 32 << 12, the origin itself with zero offset on all three
			// axes and zero light bits.
			if (newLight > checkedLight)
				toCheck[toCheckCount++] = 133152;
			else if (newLight < checkedLight) {
				// Darkening queues the origin with its old light in bits 18 to 21, so the loop
				// knows which neighbours were lit from it.
				toCheck[toCheckCount++] = 133152 | checkedLight << 18;

				while (checkedPosition < toCheckCount) {
					int positionAndSides = toCheck[checkedPosition++];
					int xActual = (positionAndSides & 63) - 32 + x;
					int yActual = (positionAndSides >> 6 & 63) - 32 + y;
					int zActual = (positionAndSides >> 12 & 63) - 32 + z;
					int currentLight = positionAndSides >> 18 & 15;
					BlockPos currentPos = new BlockPos(xActual, yActual, zActual);

					// Every queued block is zeroed first; the brightening pass later rebuilds any
					// light still reachable from other sources.
					setLight(type, currentPos, 0);

					if (currentLight > 0) {
						BlockPos.PooledMutableBlockPos textcurrentPos = BlockPos.PooledMutableBlockPos.func_185346_s();
						EnumFacing[] facings = EnumFacing.values();
						int facingCount = facings.length;
						for (k = 0; k < facingCount; ++k) {
							EnumFacing facing = facings[k];
							int xn = xActual + facing.func_82601_c();
							int yn = yActual + facing.func_96559_d();
							int zn = zActual + facing.func_82599_e();

							textcurrentPos.func_181079_c(xn, yn, zn);
							IBlockState state = WorldUtil.getBlockState(xn, yn, zn);
							// Opacity is raised to at least 1 so light always drops by one or more
							// per step; a neighbour is queued only if its light equals exactly
							// what this block would have passed on.
							int diminishedLight = Math.max(1, state.func_177230_c().getLightOpacity(state, world, textcurrentPos));

							// Light starts at 15 or less and falls by at least 1 per step, so
							// offsets stay within ±15 and fit the 6-bit fields.
							if (getLight(type, textcurrentPos) == currentLight - diminishedLight && toCheckCount < toCheck.length)
								toCheck[toCheckCount++] = xn - x + 32 | yn - y + 32 << 6 | zn - z + 32 << 12 | currentLight - diminishedLight << 18;
						}

						textcurrentPos.func_185344_t();
					}
				}

				// Rewinding makes the brightening pass revisit every darkened block as well as the
				// origin.
				checkedPosition = 0;
			}

			profiler.func_76319_b();
			profiler.func_76320_a("checkedPosition < toCheckCount");

			while (checkedPosition < toCheckCount) {
				int positionAndSides = toCheck[checkedPosition++];
				int xActual = (positionAndSides & 63) - 32 + x;
				int yActual = (positionAndSides >> 6 & 63) - 32 + y;
				int zActual = (positionAndSides >> 12 & 63) - 32 + z;
				// y above 255 is clamped to 255 so out-of-range entries read and write the top
				// layer.
				BlockPos currentPos = new BlockPos(xActual, yActual > 255 ? 255 : yActual, zActual);

				checkedLight = getLight(type, currentPos);
				newLight = computeLight(currentPos, type);

				// Only blocks whose value changed push their neighbours, so the flood stops once
				// values settle.
				if (newLight != checkedLight) {
					setLight(type, currentPos, newLight);

					int dx = Math.abs(xActual - x);
					int dy = Math.abs(yActual - y);
					int dz = Math.abs(zActual - z);
					// Up to six entries may be pushed below, so six free slots are required.
					boolean flag = toCheckCount < toCheck.length - 6;

					// Manhattan distance below 17 keeps neighbour offsets between 15 and 49,
					// inside the 6-bit range; e.g. dx = 16 pushes offset 16 + 33 = 49.
					if (dx + dy + dz < 17 && flag) {
						if (getLight(type, currentPos.func_177976_e()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 31 + (yActual - y + 32 << 6) + (zActual - z + 32 << 12);

						if (getLight(type, currentPos.func_177974_f()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 33 + (yActual - y + 32 << 6) + (zActual - z + 32 << 12);

						if (getLight(type, currentPos.func_177977_b()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 32 + (yActual - y + 31 << 6) + (zActual - z + 32 << 12);

						if (getLight(type, currentPos.func_177984_a()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 32 + (yActual - y + 33 << 6) + (zActual - z + 32 << 12);

						if (getLight(type, currentPos.func_177978_c()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 32 + (yActual - y + 32 << 6) + (zActual - z + 31 << 12);

						if (getLight(type, currentPos.func_177968_d()) < newLight)
							toCheck[toCheckCount++] = xActual - x + 32 + (yActual - y + 32 << 6) + (zActual - z + 33 << 12);
					}
				}
			}

			profiler.func_76319_b();
		}
	}

	private static boolean isAboveHeightmap(BlockPos pos) {
		int x = pos.func_177958_n() & 15;
		int y = pos.func_177956_o();
		int z = pos.func_177952_p() & 15;
		// The heightmap array is indexed z * 16 + x within the chunk; a block at or above that
		// height counts as exposed.
		return y >= WorldUtil.getChunk(pos.func_177958_n(), pos.func_177952_p()).func_177445_q()[z << 4 | x];
	}

	/**
	 * Computes the light value a block should have from its own emission, its opacity and its neighbours
	 */
	private static int computeLight(@NotNull BlockPos pos, @NotNull EnumSkyBlock type) {
		// Exposed blocks get full sky light without looking at neighbours.
		if (type == EnumSkyBlock.SKY && isAboveHeightmap(pos))
			return 15;
		else {
			IBlockState state = WorldUtil.getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			Block block = state.func_177230_c();
			int blockLight = block.getLightValue(state, world, pos);
			int newLight = type == EnumSkyBlock.SKY ? 0 : blockLight;
			int lightOpacity = block.getLightOpacity(state, world, pos);

			// Zero opacity becomes 1 so light still fades by one per block; a fully opaque block
			// that emits light is also treated as opacity 1 so its emission is not forced to 0.
			if (lightOpacity < 1 || (lightOpacity >= 15 && blockLight > 0))
				lightOpacity = 1;

			if (lightOpacity >= 15)
				return 0;
			else if (newLight >= 14)
				return newLight;
			else {
				BlockPos.PooledMutableBlockPos posMutable = BlockPos.PooledMutableBlockPos.func_185346_s();
				EnumFacing[] facings = EnumFacing.values();
				int facingCount = facings.length;
				int index = 0;

				while (index < facingCount) {
					EnumFacing facing = facings[index];
					posMutable.func_189533_g(pos).func_189536_c(facing);
					// Example: opacity 1 and a neighbour at 12 gives 11, which replaces a lower
					// emission.
					int nearbyLight = getLight(type, posMutable) - lightOpacity;

					if (nearbyLight > newLight)
						newLight = nearbyLight;

					if (newLight >= 14)
						return newLight;

					++index;
				}

				posMutable.func_185344_t();
				return newLight;
			}
		}
	}

	/**
	 * Reads the stored light of the given type, clamping positions below the world to y = 0
	 */
	private static int getLight(@NotNull EnumSkyBlock type, BlockPos pos) {
		// Positions below the world read the bottom layer instead of an invalid section.
		if (pos.func_177956_o() < 0) pos = new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());

		return getStoredLight(WorldUtil.getChunk(pos.func_177958_n(), pos.func_177952_p()), type, pos);
	}

	private static int getStoredLight(@NotNull Chunk chunk, @NotNull EnumSkyBlock type, BlockPos pos) {
		int x = pos.func_177958_n() & 15;
		int y = pos.func_177956_o();
		int z = pos.func_177952_p() & 15;
		// Section index is y / 16, capped at 15 so y above 255 reads the top section.
		int k = y >> 4;

		if (k > 15) k = 15;

		ExtendedBlockStorage storage = chunk.func_76587_i()[k];

		// An empty section has no stored light; the result then depends only on
		// chunk.func_177444_d and the type's field_77198_c.
		if (storage == Chunk.field_186036_a) {
			if (chunk.func_177444_d(pos))
				return type.field_77198_c;
			else
				return 0;
		} else if (type == EnumSkyBlock.SKY) {
			// When worldProvider.func_177495_o() is true, sky light always reads 0, matching
			// setStoredLight, which skips sky writes in that case.
			if (worldProvider.func_177495_o())
				return 0;
			else
				return storage.func_76670_c(x, y & 15, z);
		} else
			return type == EnumSkyBlock.BLOCK ? storage.func_76674_d(x, y & 15, z) : type.field_77198_c;
	}

	/**
	 * Stores the light value of the given type and marks the block for a render update
	 */
	private static void setLight(EnumSkyBlock type, @NotNull BlockPos pos, int lightValue) {
		setStoredLight(WorldUtil.getChunk(pos.func_177958_n(), pos.func_177952_p()), type, pos, lightValue);
		// Called after the value is stored so the block's refresh sees the new light.
		world.func_175679_n(pos);
	}

	private static void setStoredLight(@NotNull Chunk chunk, EnumSkyBlock type, BlockPos pos, int lightValue) {
		int x = pos.func_177958_n() & 15;
		int y = pos.func_177956_o();
		int z = pos.func_177952_p() & 15;
		int k = y >> 4;

		if (k > 15) k = 15;

		ExtendedBlockStorage storage = chunk.func_76587_i()[k];

		if (storage == Chunk.field_186036_a) {
			// Empty sections are replaced by a new section whose base y is the position rounded
			// down to a multiple of 16, so the write has somewhere to go.
			storage = new ExtendedBlockStorage(y >> 4 << 4, !worldProvider.func_177495_o());
			chunk.func_76587_i()[k] = storage;
			chunk.func_76603_b();
		}

		chunk.func_76630_e();

		if (type == EnumSkyBlock.SKY) {
			if (!worldProvider.func_177495_o()) storage.func_76657_c(x, y & 15, z, lightValue);
		}
		else if (type == EnumSkyBlock.BLOCK)
			storage.func_76677_d(x, y & 15, z, lightValue);
	}
}
