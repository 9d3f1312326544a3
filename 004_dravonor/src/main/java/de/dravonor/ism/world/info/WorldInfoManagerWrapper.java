/*
 * Client of the remote world info service: initialize calls the loader's
 * requiredWorldInfoManagerServer, then fetches the stub from the ISMContainer registry by
 * IWorldInfoManagerServer.NAME, and each query forwards to that stub. initialize must run first;
 * until it succeeds the stub field is null and every query fails with NullPointerException. A
 * RemoteException is logged and turned into IllegalStateException, the same type the stub throws
 * for missing data.
 */
package de.dravonor.ism.world.info;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IPos;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public class WorldInfoManagerWrapper implements IWorldInfoManagerWrapper {
  private IWorldInfoManagerServer mWorldInfoManager;

  public WorldInfoManagerWrapper() {
  }

  @Override
  public void initialize() {
    try {
      // This call comes before the lookup; if it throws RemoteException the lookup is skipped and
      // the failure is handled like a failed lookup.
      ISMContainer.getMCLoaderServer().requiredWorldInfoManagerServer();
      mWorldInfoManager = (IWorldInfoManagerServer) ISMContainer.getRegistry()
          .lookup(IWorldInfoManagerServer.NAME);
    } catch (RemoteException | NotBoundException pE) {
      // Failures are logged and thrown, so a failed lookup shows as a failed init.
      ISMContainer.getLogger().log(pE);
      throw new IllegalStateException(pE);
    }
  }

  @Override
  @NotNull
  public IWorldInfo getWorldInfo() throws IllegalStateException {
    try {
      return mWorldInfoManager.getWorldInfo();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      // Only initialize keeps the cause; here the RemoteException survives only in the log.
      throw new IllegalStateException();
    }
  }

  @Override
  public @NotNull IPos getPlayerPos() throws IllegalStateException {
    try {
      return mWorldInfoManager.getPlayerPos();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      throw new IllegalStateException();
    }
  }

  @Override
  @Deprecated
  public int getDir() throws IllegalStateException {
    try {
      return mWorldInfoManager.getDir();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      throw new IllegalStateException();
    }
  }

  @Override
  @Deprecated
  public int getRot() throws IllegalStateException {
    try {
      return mWorldInfoManager.getRot();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isLoggedIn() {
    try {
      return mWorldInfoManager.isLoggedIn();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      // A failed remote call throws instead of returning false, so callers can't read a connection
      // failure as being logged out.
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isLoggedOut() {
    try {
      return mWorldInfoManager.isLoggedOut();
    } catch (RemoteException pE) {
      ISMContainer.getLogger().log(pE);
      throw new IllegalStateException();
    }
  }
}
