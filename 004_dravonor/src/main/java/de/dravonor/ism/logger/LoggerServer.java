/*
 * Serves remote log calls by passing each one to the local logger from ISMContainer.
 */
package de.dravonor.ism.logger;

import de.dravonor.ism.loader.ISMContainer;

import org.jetbrains.annotations.NotNull;

public class LoggerServer implements ILoggerServer {
	/**
	 * Each call looks up the container's logger at the moment of the call, so it writes through
	 * whatever logger is in place then.
	 */
	@Override
	public void log(@NotNull final String pText) {
		ISMContainer.getLogger().log(pText);
	}

	@Override
	public void log(@NotNull final Throwable pStacktrace) {
		ISMContainer.getLogger().log(pStacktrace);
	}

	@Override
	public void log(@NotNull final String pText, @NotNull final Throwable pStacktrace) {
		ISMContainer.getLogger().log(pText, pStacktrace);
	}
}
