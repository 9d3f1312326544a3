/*
 * Reads settings from the remote settings service on the calling side. initialize must run first,
 * because both getters use the stub that initialize stores.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.loader.MCContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class SettingsWrapper implements ISettingsWrapper {

	private ISettingsServer mSettings;

	@Override
	public void initialize() {
		try {
			// The loader server is asked to provide the settings service before the lookup, so the
			// name can be bound.
			MCContainer.getISMLoaderServer().requiredSettings();
			mSettings = (ISettingsServer) MCContainer.getRegistry().lookup(ISettingsServer.NAME);
		} catch (RemoteException | NotBoundException pE) {
			MCContainer.getLogger().log(pE);
			// Unlike the logger wrapper, there is no local fallback here, so a failed lookup ends
			// initialization with an exception.
			throw new IllegalStateException(pE);
		}
	}

	@Override
	@NotNull
	public String dropExplorerMode() {
		try {
			return mSettings.dropExplorerMode();
		} catch (RemoteException pE) {
			MCContainer.getLogger().log(pE);
			// The RemoteException is logged first, then an IllegalArgumentException with no
			// message or cause is thrown.
			throw new IllegalArgumentException();
		}
	}

	@Override
	@NotNull
	public String openWindowMode() {
		try {
			return mSettings.openWindowMode();
		} catch (RemoteException pE) {
			MCContainer.getLogger().log(pE);
			throw new IllegalArgumentException();
		}
	}
}
