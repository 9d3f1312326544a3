package de.dravonor.ism.world.logged;

import de.dravonor.mcommons.event.ITypeObservable;
import de.dravonor.mcommons.initialization.IInitializable;

/**
 * observes {@link PlayerEvent} for internal observable design pattern
 */
public interface ILoggedManagerMC
    extends ITypeObservable<ELoggedType, ILoggedEvent>, IInitializable {
}
