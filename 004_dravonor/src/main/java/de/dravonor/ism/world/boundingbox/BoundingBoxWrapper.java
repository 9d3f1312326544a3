package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.state_machine.IState;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class BoundingBoxWrapper implements IBoundingBoxWrapper
{
	private IBoundingBoxServer mBoundingBox;

	public BoundingBoxWrapper()
	{

	}

	@Override
	public void initialize()
	{
		try
		{
			//make sure that the bounding box is bound in the registry
			ISMContainer.getMCLoaderServer().requiredBoundingBoxServer();

			mBoundingBox = (IBoundingBoxServer)ISMContainer.getRegistry().lookup(IBoundingBoxServer.NAME);
		}
		catch (final RemoteException | NotBoundException pE)
		{
			ISMContainer.getLogger().log(pE);
			throw new IllegalStateException(pE);
		}
	}

	@Override
	public void place(@NotNull final IPos pCorner, @NotNull final IDim pDim)
			throws IllegalStateException
	{
		try
		{
			// An IllegalStateException from the server is not caught here and reaches the caller;
			// a RemoteException is logged and passed on as one.
			mBoundingBox.place(pCorner, pDim);
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
			throw new IllegalStateException(pE);
		}
	}

	@Override
	public void remove() throws IllegalStateException
	{
		try
		{
			// the views' cancel buttons remove whether a box is shown or not
			if (mBoundingBox.isPlaced())
			{
				mBoundingBox.remove();
			}
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
		}
	}

	@Override
	@NotNull
	public IState getState()
	{
		try
		{
			// Only isPlaced is asked, so any state other than placed comes back as NOT_PLACED.
			return mBoundingBox.isPlaced() ? EBoundingBoxState.PLACED : EBoundingBoxState.NOT_PLACED;
		}
		catch (final RemoteException pE)
		{
			ISMContainer.getLogger().log(pE);
			// A state cannot be reported after a remote failure, so this logs and throws an
			// unchecked exception.
			throw new IllegalArgumentException();
		}
	}
}
