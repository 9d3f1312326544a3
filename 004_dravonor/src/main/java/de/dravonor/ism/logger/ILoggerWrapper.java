/*
 * Logs text and throwables for the calling side, using a remote logger while one is attached and a
 * local log otherwise.
 */
package de.dravonor.ism.logger;

import de.dravonor.mcommons.initialization.IInitializable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface ILoggerWrapper extends IInitializable {
	void log(@NotNull final String pText);

	void log(@NotNull final Throwable pStacktrace);

	void log(@NotNull final String pText, @NotNull final Throwable pStacktrace);

	/**
	 * RemoteException has its own overload, so that failures of the remote logger are recorded
	 * locally.
	 */
	void log(@NotNull final RemoteException pRemoteException);

	/**
	 * Detaches the remote logger so later calls use the local log only.
	 */
	void deinitializeRemoteLogger();
}
