package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public class BoundingBox implements IBoundingBox
{
	public BoundingBox()
	{

	}

	@Override
	public void place(@NotNull final IPos pIPos, @NotNull final IDim pIDim) throws IllegalStateException
	{

	}

	@Override
	public void remove() throws IllegalStateException
	{

	}

	@Override
	@NotNull
	public IState getState()
	{
		return null;
	}
}
