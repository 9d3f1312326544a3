/*
 * Remote contract, bound in the registry under NAME, for the MC side's state. The closing and
 * closed reports update the receiver's state, and the running query serves as a liveness probe
 * that throws RemoteException once the peer is unreachable.
 */
package de.dravonor.ism.app_state;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IMCSideStateServer extends IRemoteable
{
    @NotNull String NAME = "mcSideState";

    void mcSideClosing() throws RemoteException;

    void mcSideClosed() throws RemoteException;

    boolean isISMSideRunning() throws RemoteException;


    @NotNull
    @Override
    default String getName() throws RemoteException
    {
        return NAME;
    }
}
