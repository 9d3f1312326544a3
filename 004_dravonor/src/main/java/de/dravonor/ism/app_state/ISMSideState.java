/*
 * Tracks, inside the MC process, whether the ISM side is alive. initialize registers
 * deinitialization of server functionality for CLOSED and notifies RUNNING observers. It then
 * starts a background thread that looks up the remote MC side state server and calls it every 1.5
 * s, and any failure moves the state to CLOSED. The peer can also set CLOSING or CLOSED through
 * ISMSideStateServer. setState validates under the object lock and notifies observers after
 * releasing it.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.mcommons.event.IVoidObserver;
import de.dravonor.mcommons.state_machine.IState;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ISMSideState implements IAppState
{
    @NotNull
    private final Map<EAppState, Collection<IVoidObserver>> mObservers = new EnumMap<>(EAppState.class);
    @NotNull
    private volatile EAppState mState = EAppState.RUNNING;

    @Override
    public void initialize()
    {
        registerObserver(EAppState.CLOSED, MCContainer::deinitializeServerFunctionality);
        notifyObservers(EAppState.RUNNING);

        // The thread is not kept or interrupted here. It ends only when the probe, the lookup or
        // the sleep throws.
        new Thread(() -> {
            try
            {
                // Called before the lookup, so the lookup happens only after this call returns.
                MCContainer.getISMLoaderServer().requiredMCSideStateServer();
                final IMCSideStateServer ismSideState =
                        (IMCSideStateServer) MCContainer.getRegistry().lookup(IMCSideStateServer.NAME);

                while (true)
                {
                    // The returned value is ignored. Only a thrown RemoteException matters,
                    // because it ends the loop.
                    ismSideState.isISMSideRunning();

                    // With a 1.5 s gap, a vanished peer is noticed about 1.5 s plus one call time
                    // after it disappears.
                    Thread.sleep(1500L);
                }
            } catch (final InterruptedException | RemoteException | NotBoundException pE)
            {
                // Every failure, whether an interrupt, a lost connection or a missing binding, is
                // treated as the peer having closed.
                setState(EAppState.CLOSED);
            }
        }).start();
    }

    @Override
    @NotNull
    public Map<EAppState, Collection<IVoidObserver>> getObservers()
    {
        return mObservers;
    }

    @NotNull
    @Override
    public IState getState()
    {
        return mState;
    }

    @Override
    public void setState(@NotNull final EAppState pState)
    {
        // The lock keeps the check and the write together when the polling thread and a remote
        // call set the state at the same time.
        synchronized (this)
        {
            if (pState == EAppState.RUNNING)
            {
                check(EAppState.RUNNING);
            } else if (pState == EAppState.CLOSING)
            {
                check(EAppState.RUNNING);
            } else if (pState == EAppState.CLOSED)
            {
                check(EAppState.RUNNING, EAppState.CLOSING);
            }
            mState = pState;
        }
        // Runs outside the lock, so observers do not hold it while they work.
        notifyObservers(pState);
    }
}
