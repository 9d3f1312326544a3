/*
 * Adds up the wall-clock milliseconds spent in RUNNING. Each transition first checks the required
 * state, so the legal order is start, then any number of pause and resume pairs, then stop, which
 * is allowed only from RUNNING. A stopped timer cannot be started again.
 */
package de.dravonor.mcommons.timer;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public class Timer implements ITimer {
  private long mTime        = 0;
  @NotNull
  private ETimerStates mState  = ETimerStates.INITIALIZED;
  private long         mCurrentTime = 0;

  private static long currentTime() {
    return System.currentTimeMillis();
  }

  @NotNull
  @Override
  public Timer startTimer() {
    check(ETimerStates.INITIALIZED);
    mState = ETimerStates.RUNNING;
    mCurrentTime = currentTime();
    return this;
  }

  @Override
  public void pauseTimer() {
    check(ETimerStates.RUNNING);
    mState = ETimerStates.PAUSED;
    // Adds the span that just ended: started at 1000 and paused at 1600 adds 600. While the timer
    // is running, getTime leaves out the span still in progress.
    mTime += currentTime() - mCurrentTime;
    mCurrentTime = 0;
  }

  @Override
  public void resumeTimer() {
    check(ETimerStates.PAUSED);
    mState = ETimerStates.RUNNING;
    mCurrentTime = currentTime();
  }

  @Override
  public void stopTimer() {
    check(ETimerStates.RUNNING);
    mState = ETimerStates.STOPPED;
    mTime += currentTime() - mCurrentTime;
    mCurrentTime = 0;
  }

  @Override
  public long getTime() {
    return mTime;
  }


  @NotNull
  @Override
  public IState getState() {
    return mState;
  }
}
