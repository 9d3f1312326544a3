/*
 * Client-side proxy for the remote area: initialize finds the IAreaServer in the registry, and the
 * other methods forward to it. When a command such as updateArea or cancel fails, it is only
 * logged. When a query fails, it is logged and ends in an IllegalArgumentException.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AreaWrapper implements IAreaWrapper
{
	/**
	 * Null until initialize succeeds, so any other method called before then fails on this field.
	 */
	private IAreaServer mArea;

	public AreaWrapper()
	{

	}

	@Override
	public void initialize()
	{
		try
		{
			//make sure that the area is bound in the registry
			ISMContainer.getMCLoaderServer().requiredAreaServer();

			mArea = (IAreaServer)ISMContainer.getRegistry().lookup(IAreaServer.NAME);
		}
		catch (final RemoteException | NotBoundException pE)
		{
			ISMContainer.getLogger().log(pE);
			// The wrapper cannot work without a server, so setup fails here instead of at first
			// use.
			throw new IllegalStateException(pE);
		}
	}

	@Override
	public void updateArea(@NotNull final IPos pPosGreen, @NotNull final IPos pPosRed)
	{
		try
		{
			mArea.updateArea(pPosGreen, pPosRed);
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
		}
	}

	@Override
	public void cancel()
	{
		try
		{
			mArea.cancel();
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
		}
	}

	@Override
	@Nullable
	public IPos getPosGreen()
	{
		try
		{
			return mArea.getPosGreen();
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
			// No cause is attached, so the RemoteException shows only in the log.
			throw new IllegalArgumentException();
		}
	}

	@Override
	@Nullable
	public IPos getPosRed()
	{
		try
		{
			return mArea.getPosRed();
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
			throw new IllegalArgumentException();
		}
	}

	@Override
	@NotNull
	public IDim getDim()
	{
		try
		{
			return mArea.getDim();
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
			throw new IllegalArgumentException();
		}
	}

}
