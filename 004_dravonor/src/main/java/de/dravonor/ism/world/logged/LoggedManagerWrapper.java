/*
 * Client for the remote login service, looked up through MCContainer's registry by
 * ILoggedManagerServer.NAME.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.ism.loader.MCContainer;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class LoggedManagerWrapper implements ILoggedManagerWrapper {
  private ILoggedManagerServer mLoggedManager;

  public LoggedManagerWrapper() {
  }

  @Override
  public void initialize() {
    try {
      MCContainer.getISMLoaderServer().requiredLoggedManagerServer();
      mLoggedManager = (ILoggedManagerServer) MCContainer.getRegistry()
          .lookup(ILoggedManagerServer.NAME);
    } catch (RemoteException | NotBoundException pE) {
      // Unlike the world info wrapper, a failed setup is only logged and leaves the field null, so
      // later calls do nothing.
      MCContainer.getLogger().log(pE);
    }
  }

  @Override
  public void loggedIn() {
    try {
      // The null check makes notices sent before a successful initialize vanish silently;
      // RemoteExceptions are logged and swallowed.
      if (mLoggedManager == null) return;
      mLoggedManager.loggedIn();
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  @Override
  public void loggedOut() {
    try {
      if (mLoggedManager == null) return;
      mLoggedManager.loggedOut();
    } catch (RemoteException pE) {
      MCContainer.getLogger().log(pE);
    }
  }
}
