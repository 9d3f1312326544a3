/*
 * Remote bounding box calls, found in the registry by NAME; place and remove may also throw
 * IllegalStateException when the box is already placed or not placed yet.
 */
package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IBoundingBoxServer extends IRemoteable
{
	String NAME = "boundingBox";

	void place(@NotNull IPos pCorner, @NotNull IDim pDim) throws IllegalStateException, RemoteException;

	void remove() throws IllegalStateException, RemoteException;

	boolean isPlaced() throws RemoteException;

	boolean isNotPlaced() throws RemoteException;

	@Override
	@NotNull
	default String getName() throws RemoteException
	{
		return NAME;
	}
}
