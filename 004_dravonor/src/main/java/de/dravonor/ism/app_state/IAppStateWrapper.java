/*
 * Lets one process report its own closing and closed steps to its peer.
 */
package de.dravonor.ism.app_state;

import de.dravonor.mcommons.initialization.IInitializable;

public interface IAppStateWrapper extends IInitializable
{
    void appClosing();

    void appClosed();
}
