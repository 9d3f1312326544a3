/*
 * Observable with no event payload: loggedIn and loggedOut call the inherited notifyObservers with
 * the matching ELoggedType, which works on the map getObservers returns.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.mcommons.event.IVoidObserver;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * this class manages the event when player logs in or out
 */
public class LoggedManager implements ILoggedManager {
  private @NotNull Map<ELoggedType, Collection<IVoidObserver>> mObservers;

  public LoggedManager() {
    // An EnumMap keyed by ELoggedType that starts empty.
    mObservers = new EnumMap<>(ELoggedType.class);
  }

  @Override
  public void loggedIn() {
    notifyObservers(ELoggedType.LOGGED_IN);
  }

  @Override
  public void loggedOut() {
    notifyObservers(ELoggedType.LOGGED_OUT);
  }

  @Override
  public @NotNull Map<ELoggedType, Collection<IVoidObserver>> getObservers() {
    return mObservers;
    }
}
