/*
 * Describes keyed action timers with a label and free text; extending Serializable lets instances
 * be passed as arguments to the remote track methods.
 */
package de.dravonor.ism.analytics.server;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IActionTracking extends Serializable {
    void startTimer(@NotNull ETimer pTimer);

    void pauseTimer(@NotNull ETimer pTimer);

    void resumeTimer(@NotNull ETimer pTimer);

    void stopTimer(@NotNull ETimer pTimer);

    long getTime(@NotNull ETimer pTimer);

    @NotNull
    String getLabel();

    @NotNull
    String getFreeText();
}
