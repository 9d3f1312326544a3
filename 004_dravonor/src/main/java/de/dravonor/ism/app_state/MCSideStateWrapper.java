/*
 * Connects from the MC process to the remote MC side state server and forwards this side's closing
 * and closed steps to it. initialize must run first and looks up the server only after the
 * required-server call. A lookup failure is logged and leaves the field unset. Remote failures in
 * either step are logged and not rethrown.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.loader.MCContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class MCSideStateWrapper implements IAppStateWrapper
{
    private IMCSideStateServer mMCSideState;

    @Override
    public void initialize()
    {
        try
        {
            // Must come before the lookup so the server is bound when it runs.
            MCContainer.getISMLoaderServer().requiredMCSideStateServer();
            mMCSideState = (IMCSideStateServer) MCContainer.getRegistry().lookup(IMCSideStateServer.NAME);
        } catch (final RemoteException | NotBoundException pE)
        {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void appClosing()
    {
        try
        {
            // A RemoteException is only logged, so the caller's closing sequence goes on.
            mMCSideState.mcSideClosing();
        } catch (final RemoteException pE)
        {
            MCContainer.getLogger().log(pE);
        }
    }

    @Override
    public void appClosed()
    {
        try
        {
            mMCSideState.mcSideClosed();
        } catch (final RemoteException pE)
        {
            MCContainer.getLogger().log(pE);
        }
    }
}
