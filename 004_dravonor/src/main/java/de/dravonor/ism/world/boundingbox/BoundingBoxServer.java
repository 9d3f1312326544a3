/*
 * Game-side remote bounding box that forwards to the box MCContainer returns and turns its state
 * into two yes-or-no answers; an IllegalStateException from place or remove reaches the caller
 * unchanged.
 */
package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

public class BoundingBoxServer implements IBoundingBoxServer
{
	@Override
	public void place(@NotNull final IPos pCorner, @NotNull final IDim pDim)
			throws IllegalStateException
	{
		MCContainer.getBoundingBox().place(pCorner, pDim);
	}

	@Override
	public void remove() throws IllegalStateException
	{
		MCContainer.getBoundingBox().remove();
	}

	@Override
	public boolean isPlaced()
	{
		return MCContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED;
	}

	@Override
	public boolean isNotPlaced()
	{
		return MCContainer.getBoundingBox().getState() == EBoundingBoxState.NOT_PLACED;
	}
}
