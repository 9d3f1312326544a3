package de.dravonor.ism.world.area;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Area implements IArea
{
	@Override
	public void updateArea(@NotNull final IPos pPosGreen, @NotNull final IPos pPosRed)
	{

	}

	@Override
	public void placeRed(@NotNull final IPos pIPos)
	{

	}

	@Override
	public void placeGreen(@NotNull final IPos pIPos)
	{

	}

	@Override
	public void removeBox()
	{

	}

	@Override
	public void removeBlocks()
	{

	}

	@Override
	public void cancel()
	{

	}

	@Override
	public void resetDim()
	{

	}

	@Override
	@Nullable
	public IPos getPosGreen()
	{
		return null;
	}

	@Override
	public void setPosGreen(@Nullable final IPos pIPos)
	{

	}

	@Override
	@Nullable
	public IPos getPosRed()
	{
		return null;
	}

	@Override
	public void setPosRed(@Nullable final IPos pIPos)
	{

	}

	@Override
	@NotNull
	public IDim getDim()
	{
		return null;
	}
}
