/*
 * Remote contract, bound in the registry under NAME, for the ISM side's state. The peer calls it
 * to report closing and closed, and callers invoke the running query as a liveness probe, where a
 * RemoteException means the other process is gone.
 */
package de.dravonor.ism.app_state;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IISMSideStateServer extends IRemoteable
{
    @NotNull String NAME = "ismSideState";

    void ismSideClosing() throws RemoteException;

    void ismSideClosed() throws RemoteException;

    boolean isMCSideRunning() throws RemoteException;

    @NotNull
    @Override
    default String getName() throws RemoteException
    {
        return NAME;
    }
}
