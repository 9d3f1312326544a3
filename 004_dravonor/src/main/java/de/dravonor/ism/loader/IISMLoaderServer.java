/*
 * Remote contract for the ISM-side loader. It has six no-argument calls, one per service named in
 * each method, and each call can fail with RemoteException. A default getName always returns the
 * fixed NAME key.
 */
package de.dravonor.ism.loader;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IISMLoaderServer
          extends IRemoteable {

  String NAME = "IISMLoaderStub";

  void requiredMCSideStateServer( ) throws RemoteException;

  void requiredLoggerServer( ) throws RemoteException;

  void requiredLoggedManagerServer( ) throws RemoteException;

  void requiredAnalyticsManagerServer( ) throws RemoteException;

  void requiredViewManager( ) throws RemoteException;

  void requiredSettings( ) throws RemoteException;

  @NotNull
  @Override
  default String getName( ) throws RemoteException {
    return NAME;
  }

}
