package de.dravonor.mlog;

import org.jetbrains.annotations.NotNull;

/**
 * Logging contract. The NoAnalytics variants are meant to differ from log only by skipping
 * analytics; the implementations here treat both alike.
 */
public interface ILog {

    /**
     * @param pStacktrace a Throwable with header and analytics
     */
    void log(@NotNull Throwable pStacktrace);

    /**
     * @param pText a text message with header and analytics
     */
    void log(@NotNull String pText);

    /**
     * @param pText a text message with stacktrace of a Throwable with header and analytics
     */
    void log(@NotNull String pText, @NotNull Throwable pStacktrace);

    /**
     * @param pText a text message with header without analytics
     */
    void logNoAnalytics(@NotNull String pText);

    /**
     * @param pStacktrace a Throwable with header without analytics
     */
    void logNoAnalytics(@NotNull Throwable pStacktrace);

    /**
     * @param pText a text message with stacktrace of a Throwable with header without analytics
     */
    void logNoAnalytics(@NotNull String pText, @NotNull Throwable pStacktrace);

}
