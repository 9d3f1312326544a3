/*
 * Static holder for the ISM side's shared objects, which the rest of the program reads through the
 * getters. Three methods fill it: initLocalFunctionality creates the local managers,
 * initMCServerFunctionality creates the wrappers that reach the game side, and
 * initISMServerFunctionality creates the servers this side offers. deinitializeServerFunctionality
 * clears the last two groups and the game-side loader server again. The registry, the analytics
 * and view managers and the two loader servers are not created here and arrive only through
 * setters, and every getter returns null until its field has been assigned.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.analytics.manager.IAnalyticsManager;
import de.dravonor.ism.analytics.server.AnalyticsManagerServer;
import de.dravonor.ism.analytics.server.IAnalyticsManagerServer;
import de.dravonor.ism.app_state.IAppState;
import de.dravonor.ism.app_state.IAppStateWrapper;
import de.dravonor.ism.app_state.IMCSideStateServer;
import de.dravonor.ism.app_state.ISMSideStateWrapper;
import de.dravonor.ism.app_state.MCSideState;
import de.dravonor.ism.app_state.MCSideStateServer;
import de.dravonor.ism.config.ConfigManager;
import de.dravonor.ism.config.IConfigManager;
import de.dravonor.ism.favorites.FavoriteManager;
import de.dravonor.ism.favorites.IFavoritesManager;
import de.dravonor.ism.gui.IStrExplorer;
import de.dravonor.ism.gui.IViewManager;
import de.dravonor.ism.gui.IViewManagerServer;
import de.dravonor.ism.gui.StrExplorer;
import de.dravonor.ism.gui.ViewManagerServer;
import de.dravonor.ism.local.ILocalManager;
import de.dravonor.ism.local.LocalManager;
import de.dravonor.ism.logger.ILogger;
import de.dravonor.ism.logger.ILoggerServer;
import de.dravonor.ism.logger.Logger;
import de.dravonor.ism.logger.LoggerServer;
import de.dravonor.ism.manager.ISettingsServer;
import de.dravonor.ism.manager.IUpdateManager;
import de.dravonor.ism.manager.IVersionHolder;
import de.dravonor.ism.manager.SettingsServer;
import de.dravonor.ism.manager.UpdateManager;
import de.dravonor.ism.placed.IPlacedManager;
import de.dravonor.ism.placed.PlacedManager;
import de.dravonor.ism.project_lists.IProjectListLoader;
import de.dravonor.ism.project_lists.ProjectListLoader;
import de.dravonor.ism.scan_creators.IScanCreatorsManager;
import de.dravonor.ism.scan_creators.ScanCreatorManager;
import de.dravonor.ism.storage.IStorageManager;
import de.dravonor.ism.storage.StorageManager;
import de.dravonor.ism.world.area.AreaWrapper;
import de.dravonor.ism.world.area.IAreaWrapper;
import de.dravonor.ism.world.boundingbox.BoundingBoxWrapper;
import de.dravonor.ism.world.boundingbox.IBoundingBoxWrapper;
import de.dravonor.ism.world.info.IWorldInfoManagerWrapper;
import de.dravonor.ism.world.info.WorldInfoManagerWrapper;
import de.dravonor.ism.world.logged.ILoggedManager;
import de.dravonor.ism.world.logged.ILoggedManagerServer;
import de.dravonor.ism.world.logged.LoggedManager;
import de.dravonor.ism.world.logged.LoggedManagerServer;
import de.dravonor.ism.world.place.IPlaceStructureWrapper;
import de.dravonor.ism.world.place.PlaceStructureWrapper;
import de.dravonor.ism.world.remove.IRemoveStructureWrapper;
import de.dravonor.ism.world.remove.RemoveStructureWrapper;
import de.dravonor.ism.world.repos.IReposStructureWrapper;
import de.dravonor.ism.world.repos.ReposStructureWrapper;
import de.dravonor.ism.world.scan.IScanStructureWrapper;
import de.dravonor.ism.world.scan.ScanStructureWrapper;
import de.dravonor.ism.world.shapes.IPlaceShapesWrapper;
import de.dravonor.ism.world.shapes.IShapesTablesWrapper;
import de.dravonor.ism.world.shapes.PlaceShapesWrapper;
import de.dravonor.ism.world.shapes.ShapesTablesWrapper;

import java.rmi.registry.Registry;

/**
 * Cannot be instantiated; all state is static, so the loaded class holds one shared set of these
 * objects.
 */
public final class ISMContainer {

  /**
   * Set only through setRegistry and left in place by deinitializeServerFunctionality.
   */
  private static Registry sRegistry;

  // managers

  private static IAppState sMCSideState;
  /**
   * The local managers from sMCSideState down to sConfigManager are kept by
   * deinitializeServerFunctionality and replaced only by another initLocalFunctionality run or by
   * their setters.
   */
  private static IPlacedManager sPlacedManager;
  private static ILocalManager sLocalManager;
  private static IFavoritesManager sFavoritesManager;
  private static IScanCreatorsManager sScanCreatorsManager;
  private static IStorageManager sStorageManager;
  private static IUpdateManager sUpdateManager;
  private static IProjectListLoader sProjectListLoader;
  /**
   * Neither this field nor sViewManager two lines below is made by initLocalFunctionality; each is
   * assigned only by its setter.
   */
  private static IAnalyticsManager sAnalyticsManager;
  private static ILogger sLogger;
  private static IViewManager sViewManager;
  private static ILoggedManager sLoggedManager;
  private static IVersionHolder sVersionHolder;
  private static IStrExplorer sStrExplorer;
  private static IConfigManager sConfigManager;

  // remote

  private static IMCLoaderServer sMCLoaderServer;

  // world, access to mc side

  private static IBoundingBoxWrapper sBoundingBox;

  /**
   * Like sBoundingBox above, this field and each wrapper down to sISMSideState are created by
   * initMCServerFunctionality and set to null by deinitializeServerFunctionality. Some of them can
   * also be swapped by the setters at the end of the class.
   */
  private static IPlaceStructureWrapper sPlaceStructure;

  private static IReposStructureWrapper sReposStructure;

  private static IRemoveStructureWrapper sRemoveStructure;

  private static IAreaWrapper sArea;

  private static IScanStructureWrapper sScanStructure;

  private static IPlaceShapesWrapper sPlaceShapes;

  private static IShapesTablesWrapper sShapesTables;

  private static IWorldInfoManagerWrapper sWorldInfoManager;

  private static IAppStateWrapper sISMSideState;

  // server side

  private static IMCSideStateServer sMCSideStateServer;

  /**
   * Unlike the other servers in this group, this one is set only through setISMLoaderServer and is
   * not cleared by deinitializeServerFunctionality.
   */
  private static IISMLoaderServer sISMLoaderServer;

  /**
   * This server, the ones below it and sMCSideStateServer are created by
   * initISMServerFunctionality and set to null on deinitialization.
   */
  private static ILoggerServer sLoggerServer;

  private static ILoggedManagerServer sLoggedManagerServer;

  private static IAnalyticsManagerServer sAnalyticsServer;

  private static IViewManagerServer sViewManagerServer;

  private static ISettingsServer sSettingsServer;

  private ISMContainer( ) { }

  /**
   * Running it again replaces every local manager with a fresh instance, dropping whatever state
   * the old ones held, and points the version holder at the new config manager.
   */
  public static void initLocalFunctionality( ) {
    sMCSideState = new MCSideState();
    sPlacedManager = new PlacedManager();
    sLocalManager = new LocalManager();
    sFavoritesManager = new FavoriteManager();
    sScanCreatorsManager = new ScanCreatorManager();
    sStorageManager = new StorageManager();
    sUpdateManager = new UpdateManager();
    sProjectListLoader = new ProjectListLoader();
    sLogger = new Logger();
    sLoggedManager = new LoggedManager();
    sStrExplorer = new StrExplorer();
    sConfigManager = new ConfigManager();

    // The config manager also serves as the version holder, so both getters return one object
    // until setVersionHolder is called.
    sVersionHolder = sConfigManager;
  }

  /**
   * Each run builds new wrappers; calling it after deinitializeServerFunctionality makes their
   * getters return objects again.
   */
  public static void initMCServerFunctionality( ) {
    sBoundingBox = new BoundingBoxWrapper();
    sPlaceStructure = new PlaceStructureWrapper();
    sReposStructure = new ReposStructureWrapper();
    sRemoveStructure = new RemoveStructureWrapper();
    sArea = new AreaWrapper();
    sScanStructure = new ScanStructureWrapper();
    sPlaceShapes = new PlaceShapesWrapper();
    sShapesTables = new ShapesTablesWrapper();
    sWorldInfoManager = new WorldInfoManagerWrapper();
    sISMSideState = new ISMSideStateWrapper();
  }

  /**
   * Does not create sISMLoaderServer, which only setISMLoaderServer assigns.
   */
  public static void initISMServerFunctionality( ) {
    sMCSideStateServer = new MCSideStateServer();
    sLoggerServer = new LoggerServer();
    sLoggedManagerServer = new LoggedManagerServer();
    sAnalyticsServer = new AnalyticsManagerServer();
    sViewManagerServer = new ViewManagerServer();
    sSettingsServer = new SettingsServer();
  }

  /**
   * Leaves the registry, the local managers and sISMLoaderServer in place. Afterwards the world
   * and server getters return null until the matching init method or setter runs again, and
   * getMCLoaderServer returns null until setMCLoaderServer runs.
   */
  public static void deinitializeServerFunctionality( ) {
    sMCLoaderServer = null;
    sBoundingBox = null;
    sPlaceStructure = null;
    sReposStructure = null;
    sRemoveStructure = null;
    sArea = null;
    sScanStructure = null;
    sPlaceShapes = null;
    sShapesTables = null;
    sWorldInfoManager = null;
    sISMSideState = null;
    sMCSideStateServer = null;
    sLoggerServer = null;
    sLoggedManagerServer = null;
    sAnalyticsServer = null;
    sViewManagerServer = null;
    sSettingsServer = null;
  }

  /**
   * Returns whatever setRegistry last stored; nothing in this class creates the registry.
   */
  public static Registry getRegistry( ) {
    return sRegistry;
  }

  public static void setRegistry( Registry pRegistry ) {
    sRegistry = pRegistry;
  }

  public static IAppState getMCSideState( ) {
    return sMCSideState;
  }

  public static IPlacedManager getPlacedManager( ) {
    return sPlacedManager;
  }

  public static ILocalManager getLocalManager( ) {
    return sLocalManager;
  }

  public static IFavoritesManager getFavoritesManager( ) {
    return sFavoritesManager;
  }

  public static IScanCreatorsManager getScanCreatorsManager( ) {
    return sScanCreatorsManager;
  }

  public static IStorageManager getStorageManager( ) {
    return sStorageManager;
  }

  public static IUpdateManager getUpdateManager( ) {
    return sUpdateManager;
  }

  public static IProjectListLoader getProjectListLoader( ) {
    return sProjectListLoader;
  }

  public static IAnalyticsManager getAnalyticsManager( ) {
    return sAnalyticsManager;
  }

  public static void setAnalyticsManager( IAnalyticsManager pAnalyticsManager ) {
    sAnalyticsManager = pAnalyticsManager;
  }

  public static ILogger getLogger( ) {
    return sLogger;
  }

  public static IViewManager getViewManager( ) {
    return sViewManager;
  }

  public static void setViewManager( IViewManager pViewManager ) {
    sViewManager = pViewManager;
  }

  public static ILoggedManager getLoggedManager( ) {
    return sLoggedManager;
  }

  public static IVersionHolder getVersionHolder( ) {
    return sVersionHolder;
  }

  /**
   * Replacing the holder leaves sConfigManager unchanged, so getVersionHolder and getConfigManager
   * then return different objects.
   */
  public static void setVersionHolder( IVersionHolder pVersionHolder ) {
    sVersionHolder = pVersionHolder;
  }

  public static IMCLoaderServer getMCLoaderServer( ) {
    return sMCLoaderServer;
  }

  /**
   * Besides this setter, only deinitializeServerFunctionality writes this field, and it resets the
   * field to null.
   */
  public static void setMCLoaderServer( IMCLoaderServer pMCLoaderServer ) {
    sMCLoaderServer = pMCLoaderServer;
  }

  public static IBoundingBoxWrapper getBoundingBox( ) {
    return sBoundingBox;
  }

  public static IPlaceStructureWrapper getPlaceStructure( ) {
    return sPlaceStructure;
  }

  public static IReposStructureWrapper getReposStructure( ) {
    return sReposStructure;
  }

  public static IRemoveStructureWrapper getRemoveStructure( ) {
    return sRemoveStructure;
  }

  public static IAreaWrapper getArea( ) {
    return sArea;
  }

  public static IScanStructureWrapper getScanStructure( ) {
    return sScanStructure;
  }

  public static IPlaceShapesWrapper getPlaceShapes( ) {
    return sPlaceShapes;
  }

  public static IShapesTablesWrapper getShapesTables( ) {
    return sShapesTables;
  }

  public static IWorldInfoManagerWrapper getWorldInfoManager( ) {
    return sWorldInfoManager;
  }

  public static IISMLoaderServer getISMLoaderServer( ) {
    return sISMLoaderServer;
  }

  public static void setISMLoaderServer( IISMLoaderServer pISMLoaderServer ) {
    sISMLoaderServer = pISMLoaderServer;
  }

  public static ILoggerServer getLoggerServer( ) {
    return sLoggerServer;
  }

  public static ILoggedManagerServer getLoggedManagerServer( ) {
    return sLoggedManagerServer;
  }

  public static IAnalyticsManagerServer getAnalyticsServer( ) {
    return sAnalyticsServer;
  }

  public static IViewManagerServer getViewManagerServer( ) {
    return sViewManagerServer;
  }

  public static ISettingsServer getSettingsServer( ) {
    return sSettingsServer;
  }

  public static IMCSideStateServer getMCSideStateServer( ) {
    return sMCSideStateServer;
  }

  public static IStrExplorer getStrExplorer( ) {
    return sStrExplorer;
  }

  public static IConfigManager getConfigManager( ) {
    return sConfigManager;
  }

  /**
   * Created by initMCServerFunctionality together with the world wrappers, not by
   * initISMServerFunctionality.
   */
  public static IAppStateWrapper getISMSideState( ) {
    return sISMSideState;
  }

  /**
   * This setter and those below replace objects the init methods created. A later run of that init
   * method overwrites the replacement, and for the four world wrappers
   * deinitializeServerFunctionality sets it to null.
   */
  public static void setStorageManager( IStorageManager pStorageManager ) {
    sStorageManager = pStorageManager;
  }

  public static void setScanStructure( IScanStructureWrapper pScanStructure ) {
    sScanStructure = pScanStructure;
  }

  public static void setWorldInfoManager( IWorldInfoManagerWrapper pWorldInfoManager ) {
    sWorldInfoManager = pWorldInfoManager;
  }

  /**
   * The logged manager, like the storage manager, survives deinitializeServerFunctionality, so a
   * replacement set here stays until initLocalFunctionality runs again.
   */
  public static void setLoggedManager( ILoggedManager pLoggedManager ) {
    sLoggedManager = pLoggedManager;
  }

  public static void setReposStructure( IReposStructureWrapper pReposStructure ) {
    sReposStructure = pReposStructure;
  }

  /**
   * Only the field changes; code that already fetched the previous wrapper keeps using it.
   */
  public static void setRemoveStructure( IRemoveStructureWrapper pRemoveStructure ) {
    sRemoveStructure = pRemoveStructure;
  }
}
