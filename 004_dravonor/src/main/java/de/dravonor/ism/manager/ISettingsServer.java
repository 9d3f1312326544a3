/*
 * Remote settings service for RMI, published as "settings", that returns the drop-explorer and
 * window-opening modes.
 */
package de.dravonor.ism.manager;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface ISettingsServer extends IRemoteable {
	String NAME = "settings";

	/**
	 * Returns one of the CProperties drop-explorer strings.
	 */
	@NotNull String dropExplorerMode() throws RemoteException;

	@NotNull String openWindowMode() throws RemoteException;

	@NotNull
	@Override
	default String getName() throws RemoteException {
		return NAME;
	}
}
