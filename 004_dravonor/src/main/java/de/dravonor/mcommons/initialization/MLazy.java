/*
 * Runs an initialization once after its dependencies and records its state and timing. A caller
 * builds an MLazy with an IInitializable and any required MLazy instances, then calls initLazy.
 * That call first runs initLazy on each dependency in array order, then runs this initializer
 * under the lock, and moves the state from NOT_STARTED through INITIALIZING to INITIALIZED or
 * FAILED. Subclasses can use the protected constructor and setters to fill in name, dependencies
 * and initializer after construction.
 */
package de.dravonor.mcommons.initialization;

import de.dravonor.mcommons.state_machine.IStateMachine;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mlog.MLog;
import de.dravonor.mthread.MLock;

import org.jetbrains.annotations.NotNull;

public class MLazy implements IStateMachine<EInitializableStates> {

	/**
	 * Shared counter across all instances, used only to number default names.
	 */
	private static int sInitCount = 0;
	private static final boolean LOG = false;
	@NotNull
	private final MLock       mLock  = new MLock();
	private       MLazy[]     mRequired;
	private       IInitializable    mInitializable;
	@NotNull
	private EInitializableStates mState = EInitializableStates.NOT_STARTED;
	private String mName;
	private long   mInitTime;

	protected MLazy() {}

	public MLazy(@NotNull IInitializable pInitializable) {
		this(pInitializable, standardName(), new MLazy[0]);
	}

	public MLazy(@NotNull IInitializable pInitializable, @NotNull String pName) {
		this(pInitializable, pName, new MLazy[0]);
	}

	public MLazy(@NotNull IInitializable pInitializable, @NotNull MLazy... pRequired) {
		this(pInitializable, standardName(), pRequired);
	}

	public MLazy(@NotNull IInitializable pInitializable, @NotNull String pName, @NotNull MLazy... pRequired) {
		mInitializable = pInitializable;
		mName          = pName;
		mRequired      = pRequired;
	}

	@NotNull
	protected static String standardName() {
		// Each call increments the shared counter first, so the first default name is "lazy-init:
		// 1", the second "lazy-init: 2".
		sInitCount++;
		return "lazy-init: " + sInitCount;
	}

	protected static boolean hasLogger() {
		return MLog.getLog() != null;
	}

	public final void initLazy() {
		try {
			// When enter reports true the method returns at once without touching the state, and
			// the finally block still calls leave.
			if (mLock.enter()) {
				return;
			}
			long timeTotal = System.currentTimeMillis();
			// A failing dependency catches and logs its own exception inside its initLazy, so the
			// loop continues and this initializer still runs.
			for (final MLazy require : mRequired) {
				require.initLazy();
			}
			mState = EInitializableStates.INITIALIZING;
			final long time = System.currentTimeMillis();
			mInitializable.initialize();
			// Only the time spent in this initializer is stored, not the time spent on
			// dependencies.
			mInitTime = System.currentTimeMillis() - time;
			timeTotal = System.currentTimeMillis() - timeTotal;
			mState = EInitializableStates.INITIALIZED;
		} catch (final Exception pE) {
			log(pE);
			mState = EInitializableStates.FAILED;
		} finally {
			mLock.leave();
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected void log(@NotNull Exception pE) {
		// Uses MLog when a log is set up, otherwise prints the name and stack trace to standard
		// error.
		if (hasLogger()) {
			MLog.log("LazyInit " + mName + " failed: ", pE);
		} else {
			System.err.println(mName + " - failed");
			pE.printStackTrace();
		}
	}

	@Override
	public String toString() {
		// Produces one "name --> dependency" line per required entry, so an instance with no
		// dependencies yields an empty string.
		final StringBuilder sb = new StringBuilder();
		for (final MLazy lazy : mRequired) {
			sb.append(mName).append(" --> ").append(lazy.mName).append(CCon.LINE_SEP);
		}
		return sb.toString();
	}

	protected void setRequired(@NotNull MLazy... pRequired) {
		mRequired = pRequired;
	}

	protected void setInitializable(@NotNull IInitializable pInitializable) {
		mInitializable = pInitializable;
	}

	public long getInitTime() {
		return mInitTime;
	}

	protected void setInitTime(long pInitTime) {
		mInitTime = pInitTime;
	}

	@NotNull
	public String getName() {
		return mName;
	}

	protected void setName(@NotNull String pName) {
		mName = pName;
	}

	@Override
	@NotNull
	public EInitializableStates getState() {
		return mState;
	}
}
