/*
 * Four states of a one-time initialization, each carrying a fixed string id that getUID returns
 * and toString prints.
 */
package de.dravonor.mcommons.initialization;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum EInitializableStates implements IState {

	NOT_STARTED("not_started"), INITIALIZING("initializing"), INITIALIZED("initialized"), FAILED("failed");

	@NotNull
	private final String mUID;

	EInitializableStates(@NotNull String pUID) {mUID = pUID;}

	@Override
	@NotNull
	public String getUID() {
		return mUID;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("EInitializableStates{");
		sb.append("mUID='").append(mUID).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
