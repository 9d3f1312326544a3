/*
 * Defines the three lifecycle states that both side state machines move through. Each state
 * carries a fixed string identifier, which getUID returns and toString wraps.
 */
package de.dravonor.ism.app_state;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum EAppState implements IState
{
    /**
     * These are the only values that setState in ISMSideState and MCSideState branches on.
     */
    RUNNING("running"), CLOSING("closing"), CLOSED("closed");

    @NotNull
    private final String mUID;

    EAppState(@NotNull String pUID)
    {
        mUID = pUID;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("EAppState{");
        sb.append("mUID='").append(mUID).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @NotNull
    @Override
    public String getUID()
    {
        return mUID;
    }
}
