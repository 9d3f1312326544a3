/*
 * Chat and crash-report helpers that need a loaded world. chat splits the text on newlines: a
 * single line goes straight to chatSingleLine, while several lines are sent from a new thread, one
 * every 3.5 seconds, so the caller does not wait.
 */
package de.dravonor.ism.world.util;

import org.jetbrains.annotations.NotNull;

public interface IMinecraftUtil {
    /**
     * One shared instance is thrown every time, so its stack trace always shows where it was
     * created, not where it was thrown.
     */
    IllegalStateException NO_WORLD_LOADED = new IllegalStateException("no world is loaded");

    default void chat(@NotNull String pText) throws IllegalStateException {
        ensureWorldLoaded();

        if (pText.contains("\n")) {
            chatMultiLine(pText.split("\n"));
        } else {
            chatSingleLine(pText);
        }
    }

    void chatSingleLine(@NotNull String pText) throws IllegalStateException;

    default void chatMultiLine(@NotNull String[] pTexts) {
        ensureWorldLoaded();

        // The world check runs on the caller's thread; if a line fails inside the thread, the
        // exception is thrown there and never reaches the caller.
        new Thread(() -> {
            for (int i = 0; i < pTexts.length; i++) {
                chatSingleLine(pTexts[i]);

                if (i < pTexts.length - 1) {
                    try {
                        Thread.sleep(3500);
                    } catch (InterruptedException pE) {
                        pE.printStackTrace();
                    }
                }
            }
        }).start();
    }

    void displayCrashReport(@NotNull String pTitle, @NotNull Throwable pThrowable);

    void ensureWorldLoaded() throws IllegalStateException;
}
