/*
 * Lists the interaction kinds reported together with an EItemTracker in trackItem; each constant
 * carries the underscore-separated name returned by toString and getName.
 */
package de.dravonor.ism.analytics.server;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public enum EItemTrackerLabel implements Serializable {
    CLICK_LEFT("click_left"),
    CLICK_RIGHT("click_right"),
    BLOCK_REMOVE("block_remove"),
    BLOCK_CLICK("block_click");

    @NotNull
    private final String mName;

    EItemTrackerLabel(@NotNull String pName) {
        mName = pName;
    }

    @NotNull
    @Override
    public String toString() {
        return mName;
    }

    @NotNull
    public String getName() {
        return mName;
    }
}
