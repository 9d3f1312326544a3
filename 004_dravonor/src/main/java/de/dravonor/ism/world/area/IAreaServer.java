/*
 * Remote form of the area calls, each able to throw RemoteException; getName returns NAME, the key
 * under which AreaWrapper looks the server up in the registry.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAreaServer extends IRemoteable
{
	String NAME = "area";

	/**
	 * The first argument is the green corner.
	 */
	void updateArea(@NotNull IPos pBlockPos, @NotNull IPos pPosRed) throws RemoteException;

	void cancel() throws RemoteException;

	@Nullable
	IPos getPosGreen() throws RemoteException;

	@Nullable
	IPos getPosRed() throws RemoteException;

	@NotNull
	IDim getDim() throws RemoteException;

	@Override
	@NotNull
	default String getName() throws RemoteException
	{
		return NAME;
	}
}
