/*
 * Keeps no state of its own: each call converts between IPos and BlockPos and reads or changes the
 * corners, sizes and placed blocks held statically in SelectionBlock. Corners set through placeRed
 * and placeGreen also put a marker block into the world, while setPosRed and setPosGreen only
 * store the corner.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.MBlocks;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.MinecraftUtil;

import net.minecraft.util.math.BlockPos;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import schematic.SelectionBlock;
import schematic.SelectionType;
import world2.WorldUtil;

/**
 * The selection of the red and green marker blocks, as SelectionBlock keeps it.
 */
public class Area implements IArea
{
	@Override
	public void updateArea(@NotNull final IPos pPosGreen, @NotNull final IPos pPosRed)
	{
		// Old markers are restored and both corners cleared first, so a stale corner cannot pair
		// with the new one.
		SelectionBlock.restoreBlocks();
		SelectionBlock.resetPositions();

		placeRed(pPosRed);
		placeGreen(pPosGreen);
	}

	@Override
	public void placeRed(@NotNull final IPos pIPos)
	{
		BlockPos pos = MinecraftUtil.convertPos(pIPos);
		// If the bounds check fails, nothing is placed and the stored red corner stays as it was.
		if (SelectionBlock.checkBounds(pos, SelectionType.TYPE_RED)) {
			WorldUtil.setBlock(pos, BlockManager.getBlock(MBlocks.BLOCK_RED).get());
			SelectionBlock.setFirstPos(pos);
		}
	}

	@Override
	public void placeGreen(@NotNull final IPos pIPos)
	{
		BlockPos pos = MinecraftUtil.convertPos(pIPos);
		// As in placeRed, a failed bounds check leaves both the world and the green corner
		// untouched.
		if (SelectionBlock.checkBounds(pos, SelectionType.TYPE_GREEN)) {
			WorldUtil.setBlock(pos, BlockManager.getBlock(MBlocks.BLOCK_GREEN).get());
			SelectionBlock.setSecondPos(pos);
		}
	}

	@Override
	public void removeBox()
	{
		SelectionBlock.restoreBlocks();
	}

	@Override
	public void removeBlocks()
	{
		SelectionBlock.resetPositions();
	}

	@Override
	public void cancel()
	{
		SelectionBlock.clearMarkers();
	}

	@Override
	public void resetDim()
	{
		SelectionBlock.resetSizes();
	}

	@Override
	@Nullable
	public IPos getPosGreen()
	{
		return SelectionBlock.getSecondPos() == null ? null : MinecraftUtil.convertPos(SelectionBlock.getSecondPos());
	}

	@Override
	public void setPosGreen(@Nullable final IPos pIPos)
	{
		// SelectionBlock clears both corners at once.
		if (pIPos == null) {
			removeBlocks();
		} else {
			SelectionBlock.setSecondPos(MinecraftUtil.convertPos(pIPos));
		}
	}

	@Override
	@Nullable
	public IPos getPosRed()
	{
		return SelectionBlock.getFirstPos() == null ? null : MinecraftUtil.convertPos(SelectionBlock.getFirstPos());
	}

	@Override
	public void setPosRed(@Nullable final IPos pIPos)
	{
		// As in setPosGreen, null clears the red corner and the green one too.
		if (pIPos == null) {
			removeBlocks();
		} else {
			SelectionBlock.setFirstPos(MinecraftUtil.convertPos(pIPos));
		}
	}

	@Override
	@NotNull
	public IDim getDim()
	{
		// A new Dim is built on each call from SelectionBlock's current sizes.
		return new Dim(SelectionBlock.getSizeX(), SelectionBlock.getSizeY(), SelectionBlock.getSizeZ());
	}
}
