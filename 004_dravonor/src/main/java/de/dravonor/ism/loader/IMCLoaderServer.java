/*
 * Remote contract for the game-side loader. It has loadMCSide plus one no-argument call for the
 * ISM-side state and for each world service, and every call can fail with RemoteException. The
 * default getName returns the fixed NAME key unless an implementation overrides it.
 */
package de.dravonor.ism.loader;

import de.dravonor.mcommons.initialization.IRemoteable;

import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IMCLoaderServer
          extends IRemoteable {

  String NAME = "IMCLoaderServer";

  void loadMCSide( ) throws RemoteException;

  // client side

  void requiredISMSideStateServer( ) throws RemoteException;

  // world

  void requiredWorldInfoManagerServer( ) throws RemoteException;

  void requiredBoundingBoxServer( ) throws RemoteException;

  void requiredPlaceStructureServer( ) throws RemoteException;

  void requiredReposStructureServer( ) throws RemoteException;

  void requiredRemoveStructureServer( ) throws RemoteException;

  void requiredAreaServer( ) throws RemoteException;

  void requiredScanStructureServer( ) throws RemoteException;

  void requiredPlaceShapesServer( ) throws RemoteException;

  void requiredShapesTablesServer( ) throws RemoteException;

  @NotNull
  @Override
  default String getName( ) throws RemoteException {
    return NAME;
  }

}
