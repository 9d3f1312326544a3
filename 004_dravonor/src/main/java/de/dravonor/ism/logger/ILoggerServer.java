/*
 * Remote logging service for RMI, with text, stack trace and combined entries, published under the
 * registry name "logger".
 */
package de.dravonor.ism.logger;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface ILoggerServer extends IRemoteable {

	/**
	 * Clients pass this key to the RMI registry lookup to find the service.
	 */
	String NAME = "logger";

	void log(@NotNull final String pText) throws RemoteException;

	void log(@NotNull final Throwable pStacktrace) throws RemoteException;

	void log(@NotNull final String pText, @NotNull final Throwable pStacktrace) throws RemoteException;

	@NotNull
	@Override
	default String getName() throws RemoteException {
		return NAME;
	}
}
