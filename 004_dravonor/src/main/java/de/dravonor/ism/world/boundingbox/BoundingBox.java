package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.MBlocks;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.WorldStateUtil;
import de.dravonor.mcommons.state_machine.IState;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a box as area blocks on its twelve edges; the blocks they replaced come back on remove.
 */
public class BoundingBox implements IBoundingBox
{
	/**
	 * The replaced blocks by position; empty while no box is placed.
	 */
	@NotNull
	private final Map<BlockPos, BlockState> mReplaced = new LinkedHashMap<>();
	@NotNull
	private EBoundingBoxState mState = EBoundingBoxState.NOT_PLACED;

	public BoundingBox()
	{

	}

	@Override
	public synchronized void place(@NotNull final IPos pIPos, @NotNull final IDim pIDim) throws IllegalStateException
	{
		check(EBoundingBoxState.NOT_PLACED);
		final World world = WorldStateUtil.getWorld();
		final BlockState frame = BlockManager.getBlock(MBlocks.BLOCK_AREA).get().func_176223_P();
		final int maxX = pIDim.getX() - 1;
		final int maxY = pIDim.getY() - 1;
		final int maxZ = pIDim.getZ() - 1;
		for (int x = 0; x <= maxX; x++)
		{
			for (int y = 0; y <= maxY; y++)
			{
				for (int z = 0; z <= maxZ; z++)
				{
					// a cell is on an edge when at least two of its coordinates are at a side
					final int sides = (x == 0 || x == maxX ? 1 : 0) + (y == 0 || y == maxY ? 1 : 0) + (z == 0 || z == maxZ ? 1 : 0);
					final BlockPos pos = new BlockPos(pIPos.getX() + x, pIPos.getY() + y, pIPos.getZ() + z);
					if (sides >= 2 && !mReplaced.containsKey(pos))
					{
						mReplaced.put(pos, world.func_180495_p(pos));
						world.func_175656_a(pos, frame);
					}
				}
			}
		}
		mState = EBoundingBoxState.PLACED;
	}

	@Override
	public synchronized void remove() throws IllegalStateException
	{
		check(EBoundingBoxState.PLACED);
		final World world = WorldStateUtil.getWorld();
		for (final Map.Entry<BlockPos, BlockState> replaced : mReplaced.entrySet())
		{
			world.func_175656_a(replaced.getKey(), replaced.getValue());
		}
		mReplaced.clear();
		mState = EBoundingBoxState.NOT_PLACED;
	}

	@Override
	@NotNull
	public IState getState()
	{
		return mState;
	}
}
