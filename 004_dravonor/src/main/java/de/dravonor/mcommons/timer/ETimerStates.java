/*
 * The four lifecycle states of a Timer, each with a lowercase UID that toString also returns, so
 * the error messages from check show these names.
 */
package de.dravonor.mcommons.timer;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum ETimerStates implements IState {
  INITIALIZED("initialized"),
  RUNNING("running"),
  PAUSED("paused"),
  STOPPED("stopped");


  @NotNull private final String mUID;


  ETimerStates( @NotNull String pUID ) {
    mUID = pUID;
  }

  @NotNull
  @Override
  public String toString() {
    return mUID;
  }

  @NotNull
  @Override
  public String getUID() {
    return mUID;
  }
}
