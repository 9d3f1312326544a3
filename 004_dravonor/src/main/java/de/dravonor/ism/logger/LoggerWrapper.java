/*
 * Logs from the side that reaches the RMI registry through MCContainer. The constructor creates a
 * local fallback log in minecraft_log.txt and installs it with MLog.init. initialize then asks the
 * loader server for the logger service and looks it up. Each log call goes to the remote logger
 * with an "MCSide: " prefix while one is attached and to the fallback otherwise, and also echoes
 * to standard error. If a remote call fails, the RemoteException and the original entry both go to
 * the fallback.
 */
package de.dravonor.ism.logger;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.mlog.ILog;
import de.dravonor.mlog.MLog;
import de.dravonor.mlog.MLogImpl;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoggerWrapper implements ILoggerWrapper {

	/**
	 * Stays null until initialize finds the service, and again after deinitializeRemoteLogger;
	 * null means every call uses the fallback.
	 */
	@Nullable
	private ILoggerServer mRemoteLogger;
	private final ILog mFallbackLogger;

	/**
	 * The fallback exists from construction, so logging works even if initialize fails or is never
	 * called.
	 */
	public LoggerWrapper() {
		final File file = new File(MCContainer.APP_PATH, "minecraft_log.txt");
		mFallbackLogger = new MLogImpl(file, true);
		MLog.init(mFallbackLogger);
	}

	@Override
	public void initialize() {
		try {
			// The loader server is asked for the logger service before the lookup, so the name can
			// be bound when lookup runs.
			MCContainer.getISMLoaderServer().requiredLoggerServer();
			mRemoteLogger = (ILoggerServer) MCContainer.getRegistry().lookup(ILoggerServer.NAME);
		} catch (RemoteException | NotBoundException pE) {
			// On failure mRemoteLogger stays null, and later calls use the fallback.
			mFallbackLogger.log(pE);
		}
	}

	@Override
	public void log(@NotNull final String pText) {
		try {
			if (mRemoteLogger == null) {
				mFallbackLogger.log(pText);
			} else {
				mRemoteLogger.log("MCSide: " + pText);
			}
			// Only reached if the entry was written without error; after a RemoteException the
			// text still goes to the fallback but is not echoed.
			System.err.println(pText);
		} catch (RemoteException pE) {
			// pE has the static type RemoteException, so this calls the RemoteException overload,
			// which never touches the remote logger and cannot loop back here.
			log(pE);
			mFallbackLogger.log(pText);
		}
	}

	@Override
	public void log(@NotNull final Throwable pStacktrace) {
		try {
			if (mRemoteLogger == null) {
				mFallbackLogger.log(pStacktrace);
			} else {
				// The prefix is sent as the text part, because the remote side has no prefix on
				// the throwable-only call.
				mRemoteLogger.log("MCSide: ", pStacktrace);
			}
			pStacktrace.printStackTrace();
		} catch (RemoteException pE) {
			log(pE);
			mFallbackLogger.log(pStacktrace);
		}
	}

	@Override
	public void log(@NotNull final String pText, @NotNull final Throwable pStacktrace) {
		try {
			if (mRemoteLogger == null) {
				mFallbackLogger.log(pText, pStacktrace);
			} else {
				mRemoteLogger.log("MCSide: " + pText, pStacktrace);
			}
			System.err.println(pText);
			pStacktrace.printStackTrace();
		} catch (RemoteException pE) {
			log(pE);
			mFallbackLogger.log(pText, pStacktrace);
		}
	}

	@Override
	public void log(@NotNull final RemoteException pRemoteException) {
		// Writes only to standard error and the fallback, so it works when the remote side is
		// down.
		pRemoteException.printStackTrace();
		mFallbackLogger.log(pRemoteException);
	}

	@Override
	public void deinitializeRemoteLogger() {
		mRemoteLogger = null;
	}
}
