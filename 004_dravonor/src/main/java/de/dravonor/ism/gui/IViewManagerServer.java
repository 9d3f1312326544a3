/*
 * Remote form of the view-manager operations, with openWindowLazy added. Every method declares
 * RemoteException so it can be called through Java RMI, and all position and text parameters are
 * marked non-null.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IViewManagerServer extends IRemoteable {
	String NAME = "viewManager";

	boolean isCurrent(@NotNull EView pView) throws RemoteException;

	void setPos(@NotNull EView pFrom, @NotNull IPos pPos, int pBlocks) throws RemoteException;

	void setPosGreen(@NotNull IPos pPos) throws RemoteException;

	void setPosRed(@NotNull IPos pPos) throws RemoteException;

	void makeNote(@NotNull String pTitle, @NotNull String pText) throws RemoteException;

	void deinitializeObjects(@NotNull EView pView) throws RemoteException;

	void displayFrame(@NotNull EView pView) throws RemoteException;

	void displayLeftMenu(@NotNull EView pView, int pMode) throws RemoteException;

	void displayLeftMenu(@NotNull EView pView) throws RemoteException;

	void openWindowLazy() throws RemoteException;

	/**
	 * Supplies the getName that IRemoteable requires with the fixed NAME, so every implementation
	 * reports "viewManager" unless it overrides this.
	 */
	@Override
	default @NotNull String getName() throws RemoteException {
		return NAME;
	}
}
