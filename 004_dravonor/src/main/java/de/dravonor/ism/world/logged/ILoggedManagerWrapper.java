/*
 * Local entry point for passing login and logout notices onward.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.mcommons.initialization.IInitializable;

public interface ILoggedManagerWrapper extends IInitializable {
  void loggedIn();

  void loggedOut();
}
