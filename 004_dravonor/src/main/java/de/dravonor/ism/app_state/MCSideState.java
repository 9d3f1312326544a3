/*
 * Tracks, inside the ISM process, whether the MC side is alive and reacts when it closes.
 * initialize registers handleCloseEvent for CLOSED and notifies RUNNING observers. It then starts
 * a background thread that looks up the remote ISM side state server and calls it every 1.5 s, and
 * any failure moves the state to CLOSED. The peer can also set CLOSING or CLOSED through
 * MCSideStateServer. setState validates the change under the object lock, stores the volatile
 * state and notifies observers after releasing the lock.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.analytics.trackers.TrackClose;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.mcommons.event.IVoidObserver;
import de.dravonor.mcommons.state_machine.IState;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MCSideState implements IAppState
{
    @NotNull
    private final Map<EAppState, Collection<IVoidObserver>> mObservers = new EnumMap<>(EAppState.class);
    @NotNull
    private volatile EAppState mState = EAppState.RUNNING;

    @Override
    public void initialize()
    {
        // This observer decides whether ISM exits, asks the user or keeps running once the MC side
        // is gone.
        registerObserver(EAppState.CLOSED, MCSideState::handleCloseEvent);
        notifyObservers(EAppState.RUNNING);

        // The thread is never kept or interrupted here. It stops only when the probe, the lookup
        // or the sleep throws.
        new Thread(() -> {
            try
            {
                // Must finish before the lookup, so the binding is present when the lookup runs.
                ISMContainer.getMCLoaderServer().requiredISMSideStateServer();
                final IISMSideStateServer mcSideState =
                        (IISMSideStateServer) ISMContainer.getRegistry().lookup(IISMSideStateServer.NAME);

                while (true)
                {
                    // The result is ignored. A RemoteException from a dead peer ends the loop.
                    mcSideState.isMCSideRunning();

                    Thread.sleep(1500L);
                }
            } catch (final InterruptedException | RemoteException | NotBoundException pE)
            {
                // Any failure, whether an interrupt, a lost connection or a missing binding,
                // counts as the MC side having closed, which triggers handleCloseEvent.
                setState(EAppState.CLOSED);
            }
        }).start();
    }

    private static void handleCloseEvent()
    {
        // The user is asked only while the explorer window is displayed and visible. Otherwise the
        // process exits at once.
        if (ISMContainer.getStrExplorer().isDisplayed() && ISMContainer.getStrExplorer().getFrame().isVisible())
        {
            final String setting = CSettings.SETTING_MINECRAFT_CLOSED.getValue();
            // Expects one of "ask", "closeISM" or "keepISMOpen"; any other string reaches the
            // IllegalArgumentException. For example, "keepISMOpen" keeps the window open, disables
            // MC-required features and deinitializes server functionality without showing a
            // dialog.
            if (setting.equals("ask"))
            {
                // MCClosedDialog then makes the final choice and may store it so this branch is
                // skipped next time.
                new MCClosedDialog().visible();
            } else if (setting.equals("closeISM"))
            {
                // Same steps as closing from MCClosedDialog, but recorded as an automatic close.
                ISMContainer.getStrExplorer().getFrame().dispose();
                TrackClose.trackCloseEvent(TrackClose.ECloseType.ISM_CLOSED_AUTOMATICALLY);
                System.exit(0);
            } else if (setting.equals("keepISMOpen"))
            {
                // As when continuing from MCClosedDialog, MC-required features are disabled.
                EFeature.disableMCRequired();
                TrackClose.trackCloseEvent(TrackClose.ECloseType.ISM_CLOSED_AUTOMATICALLY);
                ISMContainer.deinitializeServerFunctionality();
            } else
            {
                throw new IllegalArgumentException();
            }
        } else
        {
            System.exit(0);
        }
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
        // Keeps the check and the write atomic when the polling thread and a remote call both set
        // the state.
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
        // Runs outside the lock, so observers such as handleCloseEvent, which may open a dialog or
        // exit, do not hold the lock.
        notifyObservers(pState);
    }
}
