/*
 * Names the two event categories; TrackAction sends world actions under CATEGORY_WORLD, and
 * toString and getName both return the display name.
 */
package de.dravonor.ism.analytics.server;

import org.jetbrains.annotations.NotNull;

public enum ECategory {
    CATEGORY_WORLD("World"),
    CATEGORY_ITEM("Item");

    @NotNull
    private final String mName;

    ECategory(@NotNull String pName) {
        mName = pName;
    }

    @Override
    @NotNull
    public String toString() {
        return mName;
    }

    @NotNull
    public String getName() {
        return mName;
    }
}
