package de.dravonor.ism.world.logged;

import de.dravonor.mcommons.event.IVoidTypeObservable;

/**
 * part of an internal observable design pattern
 */
public interface ILoggedManager extends IVoidTypeObservable<ELoggedType> {
  /**
   * Each call notifies the observers registered for the matching ELoggedType and passes no
   * payload.
   */
  void loggedIn();

  void loggedOut();
}
