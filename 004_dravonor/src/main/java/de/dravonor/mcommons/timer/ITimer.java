/*
 * Timer whose operations move it through ETimerStates and whose getTime reports the running time
 * accumulated so far.
 */
package de.dravonor.mcommons.timer;

import de.dravonor.mcommons.state_machine.IStateMachine;

import org.jetbrains.annotations.NotNull;

public interface ITimer extends IStateMachine< ETimerStates > {
  @NotNull ITimer startTimer();

  void pauseTimer();

  void resumeTimer();

  void stopTimer();

  long getTime();
}
