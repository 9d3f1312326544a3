/*
 * Remote form of the world info queries: each method mirrors IWorldInfoManager but may also throw
 * RemoteException, and getName reports the fixed NAME.
 */
package de.dravonor.ism.world.info;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IWorldInfoManagerServer extends IRemoteable {
  /**
   * getName returns this key, and WorldInfoManagerWrapper looks the remote object up by it, so
   * both must stay equal.
   */
  String NAME = "worldInfoManager";

  @NotNull IWorldInfo getWorldInfo() throws RemoteException, IllegalStateException;

  @NotNull IPos getPlayerPos() throws RemoteException, IllegalStateException;

  @Deprecated
  int getDir() throws RemoteException, IllegalStateException;

  @Deprecated
  int getRot() throws RemoteException, IllegalStateException;

  boolean isLoggedIn() throws RemoteException;

  boolean isLoggedOut() throws RemoteException;

  @Override
  default @NotNull String getName() throws RemoteException {
    return NAME;
    }
}
