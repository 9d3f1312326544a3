/*
 * Keys the timers of an action: ActionTracking holds one Timer per constant, and getUID and
 * toString both return its lowercase key.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public enum ETimer implements IUID {
    TOTAL("total"),
    BLOCKS("blocks"),
    CHUNKS("chunks"),
    LIGHTEN("lighten");

    @NotNull
    private final String mUID;

    ETimer(@NotNull String pUID) {
        mUID = pUID;
    }

    @NotNull
    @Override
    public String toString() {
        return mUID;
    }

    @NotNull
    @Override
    public String getUID() {
        return mUID;
    }
}
