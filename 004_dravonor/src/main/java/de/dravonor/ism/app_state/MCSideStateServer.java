/*
 * Applies the MC side's remote reports to the MC side state held in ISMContainer. The running
 * query returns true, so simply reaching it answers the peer's probe.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.loader.ISMContainer;

public class MCSideStateServer implements IMCSideStateServer
{
    @Override
    public void mcSideClosing()
    {
        ISMContainer.getMCSideState().setState(EAppState.CLOSING);
    }

    @Override
    public void mcSideClosed()
    {
        ISMContainer.getMCSideState().setState(EAppState.CLOSED);
    }

    @Override
    public boolean isISMSideRunning()
    {
        return true;
    }
}
