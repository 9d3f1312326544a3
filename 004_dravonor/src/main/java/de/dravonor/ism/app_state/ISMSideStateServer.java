/*
 * Applies the ISM side's remote reports to the ISM side state held in MCContainer. The running
 * query returns true, so simply reaching it answers the peer's probe.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.loader.MCContainer;

public class ISMSideStateServer implements IISMSideStateServer
{
    @Override
    public void ismSideClosing()
    {
        MCContainer.getISMSideState().setState(EAppState.CLOSING);
    }

    @Override
    public void ismSideClosed()
    {
        MCContainer.getISMSideState().setState(EAppState.CLOSED);
    }

    @Override
    public boolean isMCSideRunning()
    {
        return true;
    }
}
