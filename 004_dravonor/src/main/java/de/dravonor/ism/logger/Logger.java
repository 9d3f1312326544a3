/*
 * Sets up the main file logger and sends logged throwables to exception analytics as well.
 * initialize points output at log.txt in the app folder, puts the ISM version and a tab at the
 * start of each entry, and installs this instance through MLog.init. The throwable overloads first
 * write through the superclass and then report the throwable, only once the analytics
 * initializable is INITIALIZED. The logNoAnalytics variants skip that report.
 */
package de.dravonor.ism.logger;

import de.dravonor.ism.analytics.trackers.TrackException;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.mcommons.initialization.EInitializableStates;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mlog.MLog;
import de.dravonor.mlog.MLogImpl;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class Logger extends MLogImpl implements ILogger {

	@Override
	public void initialize() {
		setDisplayMessages(true);
		setOutput(new File(MCon.appFolder(), "log.txt"));
		setDisplayJavaVersion(Integer.MAX_VALUE);
		final String pHeader = ISMContainer.getVersionHolder().getISMVersion() + '\t';
		setHeader(pHeader);

		// The parent folder must exist before MLog.init, so the first write to log.txt can create
		// the file.
		getOutput().getParentFile().mkdirs();
		MLog.init(this);
	}

	@Override
	public void log(@NotNull final Throwable pStacktrace) {
		super.log(pStacktrace);
		// Analytics can be reached only after its initializable reaches INITIALIZED; errors logged
		// earlier stay in the file only.
		if (ISMLoader.INIT_ANALYTICS.getState() == EInitializableStates.INITIALIZED) {
			TrackException.trackException(pStacktrace, true);
		}
	}

	@Override
	public void log(@NotNull final String pText, @NotNull final Throwable pStacktrace) {
		super.log(pText, pStacktrace);
		if (ISMLoader.INIT_ANALYTICS.getState() == EInitializableStates.INITIALIZED) {
			TrackException.trackException(pStacktrace, pText, true);
		}
	}

	/**
	 * Writes the throwable only to the log, with no analytics report.
	 */
	@Override
	public void logNoAnalytics(@NotNull final Throwable pStacktrace) {
		super.log(pStacktrace);
	}

	@Override
	public void logNoAnalytics(@NotNull final String pText, @NotNull final Throwable pStacktrace) {
		super.log(pText, pStacktrace);
	}
}
