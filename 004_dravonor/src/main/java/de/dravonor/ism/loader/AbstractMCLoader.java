/*
 * Boots the game side of the mod. initialize() first fills the shared MCContainer with a new
 * MCLoaderServer and with the platform services that subclasses supply through the abstract
 * getters. It then opens an RMI registry on the first free port from 1099 upward, exports the
 * loader server into it, loads the language bundle and finally launches the separate ISM-side jar,
 * passing it that port. The order matters because the export reads the loader server that init()
 * stored, and the port exists only once the registry has been created.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.world.area.IArea;
import de.dravonor.ism.world.boundingbox.IBoundingBox;
import de.dravonor.ism.world.info.IWorldInfoManager;
import de.dravonor.ism.world.place.IPlaceStructureServer;
import de.dravonor.ism.world.remove.IRemoveStructureServer;
import de.dravonor.ism.world.repos.IReposStructureServer;
import de.dravonor.ism.world.scan.IScanStructureServer;
import de.dravonor.ism.world.shapes.IPlaceShapesServer;
import de.dravonor.ism.world.shapes.IShapesTablesServer;
import de.dravonor.ism.world.util.IMinecraftUtil;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.initialization.MLazyExport;
import de.dravonor.mcommons.lang.MLang;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.MTuple;

import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.util.Optional;
import java.util.PropertyResourceBundle;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * for the general initialization of mc side of the mod
 */
public abstract class AbstractMCLoader implements IInitializable {

  /**
   * Tries createRegistry on successive ports. An ExportException, which createRegistry throws when
   * a port is already bound, moves on to the next port, so with 1099 and 1100 taken the result is
   * the registry on 1101 paired with 1101. ExportException is caught before its superclass
   * RemoteException; any other RemoteException is logged and rethrown unchecked, which aborts
   * initialize().
   */
  @NotNull
  private static MTuple<Registry, Integer> getRegistryPort( ) {
    int port = 1099;
    Registry registry = null;
    while (registry == null || port >= 0xFFFF) {
      try {
        registry = LocateRegistry.createRegistry( port );
      } catch (@NotNull ExportException pE) {
        port++;
      } catch (@NotNull RemoteException pE) {
        MCContainer.getLogger().log( pE );
        throw new IllegalArgumentException( pE );
      }
    }
    return new MTuple<>( registry, port );
  }

  @Override
  public void initialize( ) throws IllegalStateException {
    init();

    MTuple<Registry, Integer> registryPort = getRegistryPort();
    MCContainer.setRegistry( registryPort.getA() );

    try {
      // An export failure is only logged, so language loading and the ISM-side launch still go
      // ahead.
      MLazyExport.export( MCContainer.getRegistry(), MCContainer.getMCLoaderServer() );
    } catch (@NotNull RemoteException pE) {
      MCContainer.getLogger().log( pE );
    }
    initLang();
    // getB() is the port the registry actually bound, which can be above 1099.
    startISMSide( registryPort.getB() );
  }

  private void init( ) {
    MCContainer.setMCLoaderServer( new MCLoaderServer() );
    MCContainer.setWorldInfoManager( getWorldInfoManager() );
    MCContainer.setArea( getArea() );
    MCContainer.setBoundingBox( getBoundingBox() );
    MCContainer.setBlockStateMapper( getBlockStateMapper() );
    MCContainer.setLoggedManagerMC( getLoggedManagerMC() );
    MCContainer.setMinecraftUtil( getMinecraftUtil() );
    MCContainer.setMCLogger( getMCLogger() );
    MCContainer.setPlaceStructureServer( getPlaceStructureServer() );
    MCContainer.setReposStructureServer( getReposStructureServer() );
    MCContainer.setRemoveStructureServer( getRemoveStructureServer() );
    MCContainer.setScanStructureServer( getScanStructureServer() );
    MCContainer.setPlaceShapesServer( getPlaceShapesServer() );
    MCContainer.setShapesTablesServer( getShapesTablesServer() );
  }

  protected void startISMSide( int pPort ) throws IllegalStateException {
    String jarName = MCContainer.getVersionHolder().getCalculatedJarName();
    String folder = MCContainer.APP_PATH.getParentFile().getAbsolutePath();
    // The launch runs on its own thread so initialize() returns without waiting for it. When the
    // jar is not found in the folder that holds APP_PATH, only an error is printed and nothing is
    // started.
    if (ISMSideStarter.isISMSideAvailable( folder, jarName )) {
      new Thread( () -> ISMSideStarter.startISMSide( folder, jarName, pPort ) ).start();
    } else {
      ISMSideStarter.printError( folder, jarName );
    }
  }

  @NotNull
  protected void initLang( ) {
    // Read from the classpath. A missing resource and a bundle that MLang.makeBundle cannot build
    // each only log a warning, and in both cases the language manager is not set.
    String path = "/assets/ism/lang/english_mc.properties";
    final URL url = AbstractMCLoader.class.getResource( path );
    if (url == null) {
      getMCLogger().warn( "lang initialization failed for url \"" + path + '"' );
    } else {
      Optional<PropertyResourceBundle> bundle = MLang.makeBundle( url );
      if (bundle.isPresent()) {
        MLangManager.setLang( new MLang( bundle.get() ) );
      } else {
        getMCLogger().warn( url );
      }
    }
  }

  /**
   * init() calls each abstract getter and stores its result in MCContainer; initLang also calls
   * getMCLogger for its warnings.
   */
  @NotNull
  protected abstract IArea getArea( );

  @NotNull
  protected abstract IBoundingBox getBoundingBox( );

  @NotNull
  protected abstract IWorldInfoManager getWorldInfoManager( );

  @NotNull
  protected abstract IInitializable getBlockStateMapper( );

  @NotNull
  protected abstract IInitializable getLoggedManagerMC( );

  @NotNull
  protected abstract IPlaceStructureServer getPlaceStructureServer( );

  @NotNull
  protected abstract IReposStructureServer getReposStructureServer( );

  @NotNull
  protected abstract IRemoveStructureServer getRemoveStructureServer( );

  @NotNull
  protected abstract IScanStructureServer getScanStructureServer( );

  @NotNull
  protected abstract IPlaceShapesServer getPlaceShapesServer( );

  @NotNull
  protected abstract IShapesTablesServer getShapesTablesServer( );

  @NotNull
  protected abstract IMinecraftUtil getMinecraftUtil( );

  @NotNull
  protected abstract Logger getMCLogger( );

}
