/*
 * Lists the lifecycle states a tracking event moves through (gathering, gathered, sending and
 * sent), each tagged with a short string identifier for the state machine.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum ETrackerState implements IState {
  GATHERING("gathering"),
  GATHERED("gathered"),
  SENDING("sending"),
  SENT("sent");

  @NotNull
  private String mUID;

  ETrackerState(@NotNull String pUID) {
    mUID = pUID;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("ETrackerStates{");
    sb.append("mUID='").append(mUID).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @NotNull
  public String getUID() {
    return mUID;
  }
}
