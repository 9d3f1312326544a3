/*
 * Sends log calls to one process-wide ILog kept in a volatile static field. init swaps that logger
 * in at any time, and each log overload falls back to System.err or printStackTrace while no
 * logger has been set.
 */
package de.dravonor.mlog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static access to one global ILog; init replaces it. Until init is called, messages go to stderr.
 */
public final class MLog {
    @Nullable
    private static volatile ILog sLog;

    private MLog() {}

    public static void init(@NotNull ILog pLog) {
        sLog = pLog;
    }

    @Nullable
    public static ILog getLog() {
        return sLog;
    }

    public static void log(@NotNull String pText) {
        // Copying the field into a local once means the null check and the call use the same
        // logger, even if init runs at the same moment on another thread.
        final ILog log = sLog;
        if (log == null) {
            System.err.println(pText);
        } else {
            log.log(pText);
        }
    }

    public static void log(@NotNull Throwable pStacktrace) {
        final ILog log = sLog;
        if (log == null) {
            pStacktrace.printStackTrace();
        } else {
            log.log(pStacktrace);
        }
    }

    public static void log(@NotNull String pText, @NotNull Throwable pStacktrace) {
        final ILog log = sLog;
        if (log == null) {
            System.err.println(pText);
            pStacktrace.printStackTrace();
        } else {
            log.log(pText, pStacktrace);
        }
    }
}
