/*
 * Remote interface for pushing login and logout notices; getName returns NAME, the key
 * LoggedManagerWrapper looks the remote object up by.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface ILoggedManagerServer extends IRemoteable {
  String NAME = "loggedManagerISM";

  void loggedIn() throws RemoteException;

  void loggedOut() throws RemoteException;

  @Override
  default @NotNull String getName() throws RemoteException {
    return NAME;
  }
}
