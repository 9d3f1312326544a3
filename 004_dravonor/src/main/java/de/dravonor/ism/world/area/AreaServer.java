/*
 * Implements the remote area interface on the game side by forwarding every call to the IArea that
 * MCContainer returns at call time, so it holds no state; updateArea's first argument is the green
 * corner.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AreaServer implements IAreaServer
{
	@Override
	public void updateArea(@NotNull final IPos pBlockPos, @NotNull final IPos pPosRed)
	{
		MCContainer.getArea().updateArea(pBlockPos, pPosRed);
	}

	@Override
	public void cancel()
	{
		MCContainer.getArea().cancel();
	}

	@Override
	@Nullable
	public IPos getPosGreen()
	{
		return MCContainer.getArea().getPosGreen();
	}

	@Override
	@Nullable
	public IPos getPosRed()
	{
		return MCContainer.getArea().getPosRed();
	}

	@Override
	@NotNull
	public IDim getDim()
	{
		return MCContainer.getArea().getDim();
	}
}
