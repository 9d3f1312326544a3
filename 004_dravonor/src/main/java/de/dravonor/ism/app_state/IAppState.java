/*
 * Combines initialization, a state machine over EAppState and per-state observer notification into
 * the contract both side state classes implement, and adds a public setter.
 */
package de.dravonor.ism.app_state;

import de.dravonor.mcommons.event.IVoidTypeObservable;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.state_machine.IStateMachine;

import org.jetbrains.annotations.NotNull;

public interface IAppState extends IInitializable, IStateMachine<EAppState>, IVoidTypeObservable<EAppState>
{
    void setState(@NotNull EAppState pState);
}
