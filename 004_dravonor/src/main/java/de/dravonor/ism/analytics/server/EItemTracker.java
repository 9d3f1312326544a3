/*
 * Lists the tracked items and blocks, each with the lowercase name returned by toString and
 * getName; constants travel as arguments of remote trackItem calls, paired with an
 * EItemTrackerLabel.
 */
package de.dravonor.ism.analytics.server;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public enum EItemTracker implements Serializable {
    ITEM_BOUNDING_BOX("bounding box"),
    BLOCK_GREEN("green"),
    BLOCK_RED("red"),
    ITEM_EXPLORER("explorer"),
    ITEM_PLACE("place"),
    ITEM_REPOS("repos"),
    ITEM_REMOVE("remove"),
    ITEM_SHAPE("shape");

    @NotNull
    private final String mName;

    EItemTracker(@NotNull String pName) {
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
