/*
 * Stores one Timer per ETimer plus a fixed label and free text for a single world action; callers
 * drive the timers by key, and TrackAction later reads their times and texts to build the event.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.mcommons.timer.Timer;

import java.util.EnumMap;

import org.jetbrains.annotations.NotNull;

public class ActionTracking implements IActionTracking {
    @NotNull
    private final EnumMap<ETimer, Timer> mTimers = new EnumMap<>(ETimer.class);
    @NotNull
    private final String mLabel;
    @NotNull
    private final String mFreeText;

    public ActionTracking(@NotNull String pLabel, @NotNull String pFreeText) {
        mLabel = pLabel;
        mFreeText = pFreeText;
        // Every key gets a Timer here, so mTimers.get never returns null for any ETimer and each
        // method can act on it directly.
        for (ETimer timer : ETimer.values()) {
            mTimers.put(timer, new Timer());
        }
    }

    @Override
    public void startTimer(@NotNull ETimer pTimer) {
        mTimers.get(pTimer).startTimer();
    }

    @Override
    public void pauseTimer(@NotNull ETimer pTimer) {
        mTimers.get(pTimer).pauseTimer();
    }

    @Override
    public void resumeTimer(@NotNull ETimer pTimer) {
        mTimers.get(pTimer).resumeTimer();
    }

    @Override
    public void stopTimer(@NotNull ETimer pTimer) {
        mTimers.get(pTimer).stopTimer();
    }

    @Override
    public long getTime(@NotNull ETimer pTimer) {
        return mTimers.get(pTimer).getTime();
    }

    @Override
    @NotNull
    public String getLabel() {
        return mLabel;
    }

    @Override
    @NotNull
    public String getFreeText() {
        return mFreeText;
    }
}
