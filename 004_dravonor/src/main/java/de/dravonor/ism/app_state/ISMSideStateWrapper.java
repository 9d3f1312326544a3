/*
 * Connects from the ISM process to the remote ISM side state server and forwards this side's
 * closing and closed steps to it. initialize must run first. It looks the server up after the
 * required-server call, and appClosing and appClosed reach the peer only when that lookup
 * succeeded. Remote failures are logged and never rethrown, so shutdown continues even when the
 * peer is already gone.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.loader.ISMContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class ISMSideStateWrapper implements IAppStateWrapper
{
    private IISMSideStateServer mISMSideState;

    @Override
    public void initialize()
    {
        try
        {
            // Must come before the lookup, which otherwise could find no binding and throw
            // NotBoundException.
            ISMContainer.getMCLoaderServer().requiredISMSideStateServer();
            mISMSideState = (IISMSideStateServer) ISMContainer.getRegistry().lookup(IISMSideStateServer.NAME);
        } catch (final RemoteException | NotBoundException pE)
        {
            // Failure is only logged and the field stays null, so appClosing and appClosed skip the
            // server call.
            ISMContainer.getLogger().log(pE);
        }
    }

    @Override
    public void appClosing()
    {
        try
        {
            // A failed call is only logged, so a dead peer never blocks closing.
            if (mISMSideState != null) mISMSideState.ismSideClosing();
        } catch (final RemoteException pE)
        {
            ISMContainer.getLogger().log(pE);
        }
    }

    @Override
    public void appClosed()
    {
        try
        {
            if (mISMSideState != null) mISMSideState.ismSideClosed();
        } catch (final RemoteException pE)
        {
            ISMContainer.getLogger().log(pE);
        }
    }
}
