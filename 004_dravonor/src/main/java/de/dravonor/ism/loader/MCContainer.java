/*
 * Serves as a process-wide static holder for the mod's components, each reached through a static
 * getter and setter pair with no synchronization. Some slots are filled when the class loads: the
 * logger, the side-state objects, the view, logged, analytics and settings wrappers, and the world
 * info, bounding box and area servers. The rest stay null until their setter runs. A reader keeps
 * whatever the slot held when it read it, so MCLoader's static fields only see setters called
 * before MCLoader is first used. deinitializeServerFunctionality empties the server-side slots.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.analytics.server.AnalyticsManagerWrapper;
import de.dravonor.ism.analytics.server.IAnalyticsManagerWrapper;
import de.dravonor.ism.app_state.IAppState;
import de.dravonor.ism.app_state.IAppStateWrapper;
import de.dravonor.ism.app_state.IISMSideStateServer;
import de.dravonor.ism.app_state.ISMSideState;
import de.dravonor.ism.app_state.ISMSideStateServer;
import de.dravonor.ism.app_state.MCSideStateWrapper;
import de.dravonor.ism.gui.IViewManagerWrapper;
import de.dravonor.ism.gui.ViewManagerWrapper;
import de.dravonor.ism.logger.ILoggerWrapper;
import de.dravonor.ism.logger.LoggerWrapper;
import de.dravonor.ism.manager.ISettingsWrapper;
import de.dravonor.ism.manager.IVersionHolder;
import de.dravonor.ism.manager.SettingsWrapper;
import de.dravonor.ism.world.area.AreaServer;
import de.dravonor.ism.world.area.IArea;
import de.dravonor.ism.world.area.IAreaServer;
import de.dravonor.ism.world.boundingbox.BoundingBoxServer;
import de.dravonor.ism.world.boundingbox.IBoundingBox;
import de.dravonor.ism.world.info.IWorldInfoManager;
import de.dravonor.ism.world.info.IWorldInfoManagerServer;
import de.dravonor.ism.world.info.WorldInfoManagerServer;
import de.dravonor.ism.world.logged.ILoggedManagerWrapper;
import de.dravonor.ism.world.logged.LoggedManagerWrapper;
import de.dravonor.ism.world.place.IPlaceStructureServer;
import de.dravonor.ism.world.remove.IRemoveStructureServer;
import de.dravonor.ism.world.repos.IReposStructureServer;
import de.dravonor.ism.world.scan.IScanStructureServer;
import de.dravonor.ism.world.shapes.IPlaceShapesServer;
import de.dravonor.ism.world.shapes.IShapesTablesServer;
import de.dravonor.ism.world.util.IMinecraftUtil;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.util.EOSType;

import java.io.File;
import java.rmi.registry.Registry;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public final class MCContainer {

    /**
     * Fixed once at class load; with user.home /home/u on Linux this is
     * /home/u/.minecraft/mods/ism-3, and later changes to the environment have no effect.
     */
    public static final File APP_PATH = new File(getMinecraftFolder(), "mods/ism-3");

    private static AbstractMCLoader sMCLoader;

    @NotNull
    private static ILoggerWrapper sLogger = new LoggerWrapper();
    private static IWorldInfoManager sWorldInfoManager;
    private static IArea sArea;
    private static IBoundingBox sBoundingBox;
    /**
     * MCLoader wraps these two in INIT_BLOCK_STATES and INIT_LOGGED_MANAGER_MC, so they need to be
     * set before MCLoader loads or those entries wrap null.
     */
    private static IInitializable sBlockStateMapper;
    private static IInitializable sLoggedManagerMC;
    private static IVersionHolder sVersionHolder;

    /**
     * No setter exists, so this instance stays for the life of the class, and it survives
     * deinitializeServerFunctionality, unlike the server-side state objects.
     */
    private static IAppState sISMSideState = new ISMSideState();

    private static IMinecraftUtil sMinecraftUtil;
    private static Logger sMCLogger;

    /**
     * These wrappers start out created, but deinitializeServerFunctionality sets them to null;
     * field initializers do not run again, so only their setters can refill them.
     */
    private static IViewManagerWrapper sViewManager = new ViewManagerWrapper();
    private static ILoggedManagerWrapper sLoggedManager = new LoggedManagerWrapper();
    private static IAnalyticsManagerWrapper sAnalyticsManager = new AnalyticsManagerWrapper();
    private static ISettingsWrapper sSettings = new SettingsWrapper();
    /**
     * Has no setter, so once deinitializeServerFunctionality nulls it, getMCSideStateServer
     * returns null for the rest of the process.
     */
    private static IAppStateWrapper sMCSideStateServer = new MCSideStateWrapper();

    private MCContainer() {}

    private static File getMinecraftFolder() {
        // On Windows the AppData environment variable is the parent; if it is unset, getenv yields
        // null and File treats the result as the relative path .minecraft under the working
        // directory.
        if (EOSType.getOperatingSystem() == EOSType.OS_WINDOWS) {
            return new File(System.getenv("AppData"), ".minecraft/");
        }
        if (EOSType.getOperatingSystem() == EOSType.OS_MAC) {
            final String child = "Library/Application Support/Minecraft/";
            return new File(new File(System.getProperty("user.home")), child);
        }
        // Any system that is neither Windows nor Mac falls back to .minecraft in the home
        // directory, so home /home/u gives /home/u/.minecraft.
        return new File(System.getProperty("user.home"), ".minecraft/");
    }

    /**
     * RMI registry that MCLoader passes to each MLazyExport; if it is not set before MCLoader
     * loads, those exports receive null.
     */
    private static Registry sRegistry;
    private static IISMLoaderServer sISMLoaderServer;
    public static Registry getRegistry() {
        return sRegistry;
    }

    public static void setRegistry(final Registry pRegistry) {
        sRegistry = pRegistry;
    }

    public static IISMLoaderServer getISMLoaderServer() {
        return sISMLoaderServer;
    }

    public static void setISMLoaderServer(final IISMLoaderServer pISMLoaderServer) {
        sISMLoaderServer = pISMLoaderServer;
    }

    public static ILoggerWrapper getLogger() {
        return sLogger;
    }

    public static void setLogger(final ILoggerWrapper pLogger) {
        sLogger = pLogger;
    }

    /**
     * ItemWrapper reads this on every second swing to get the player position;
     * deinitializeServerFunctionality does not clear it.
     */
    public static IWorldInfoManager getWorldInfoManager() {
        return sWorldInfoManager;
    }

    public static void setWorldInfoManager(final IWorldInfoManager pWorldInfoManager) {
        sWorldInfoManager = pWorldInfoManager;
    }

    public static ILoggedManagerWrapper getLoggedManager() {
        return sLoggedManager;
    }

    public static void setLoggedManager(final ILoggedManagerWrapper pLoggedManager) {
        sLoggedManager = pLoggedManager;
    }

    private static IMCLoaderServer sMCLoaderServer;

    public static IMCLoaderServer getMCLoaderServer() {
        return sMCLoaderServer;
    }

    public static void setMCLoaderServer(final IMCLoaderServer pMCLoaderServer) {
        sMCLoaderServer = pMCLoaderServer;
    }

    /**
     * Created eagerly, so MCLoader's world info and bounding box exports get real objects even if
     * no setter ran. The bounding box slot is typed as the concrete BoundingBoxServer class, so
     * any replacement must be that class or a subclass.
     */
    private static IWorldInfoManagerServer sWorldInfoManagerServer = new WorldInfoManagerServer();
    private static BoundingBoxServer sBoundingBoxServer = new BoundingBoxServer();

    public static IWorldInfoManagerServer getWorldInfoManagerServer() {
        return sWorldInfoManagerServer;
    }

    public static void setWorldInfoManagerServer(final IWorldInfoManagerServer pWorldInfoManagerServer) {sWorldInfoManagerServer = pWorldInfoManagerServer;}

    public static BoundingBoxServer getBoundingBoxServer() {
        return sBoundingBoxServer;
    }

    public static void setBoundingBoxServer(final BoundingBoxServer pBoundingBoxServer) {sBoundingBoxServer = pBoundingBoxServer;}

    /**
     * Unlike the eager servers above, this slot and the other structure and shape server slots
     * below start null; MCLoader captures them when it loads, so their setters have to run first.
     */
    private static IPlaceStructureServer sPlaceStructureServer;

    public static IPlaceStructureServer getPlaceStructureServer() {
        return sPlaceStructureServer;
    }

    public static void setPlaceStructureServer(final IPlaceStructureServer pPlaceStructureServer) {sPlaceStructureServer = pPlaceStructureServer;}

    private static IReposStructureServer sReposStructureServer;

    public static IReposStructureServer getReposStructureServer() {
        return sReposStructureServer;
    }

    public static void setReposStructureServer(final IReposStructureServer pReposStructureServer) {sReposStructureServer = pReposStructureServer;}

    private static IRemoveStructureServer sRemoveStructureServer;

    public static IRemoveStructureServer getRemoveStructureServer() {
        return sRemoveStructureServer;
    }

    public static void setRemoveStructureServer(final IRemoveStructureServer pRemoveStructureServer) {sRemoveStructureServer = pRemoveStructureServer;}

    private static IAreaServer sAreaServer = new AreaServer();

    public static IAreaServer getAreaServer() {
        return sAreaServer;
    }

    public static void setAreaServer(final IAreaServer pAreaServer) {sAreaServer = pAreaServer;}

    private static IScanStructureServer sScanStructureServer;

    public static IScanStructureServer getScanStructureServer() {
        return sScanStructureServer;
    }

    public static void setScanStructureServer(final IScanStructureServer pScanStructureServer) {sScanStructureServer = pScanStructureServer;}

    private static IPlaceShapesServer sPlaceShapesServer;

    public static IPlaceShapesServer getPlaceShapesServer() {
        return sPlaceShapesServer;
    }

    public static void setPlaceShapesServer(final IPlaceShapesServer pPlaceShapesServer) {sPlaceShapesServer = pPlaceShapesServer;}

    private static IShapesTablesServer sShapesTablesServer;

    public static IShapesTablesServer getShapesTablesServer() {
        return sShapesTablesServer;
    }

    public static void setShapesTablesServer(final IShapesTablesServer pShapesTablesServer) {sShapesTablesServer = pShapesTablesServer;}

    public static IViewManagerWrapper getViewManager() {
        return sViewManager;
    }

    public static void setViewManager(final IViewManagerWrapper pViewManager) {
        sViewManager = pViewManager;
    }

    public static IAnalyticsManagerWrapper getAnalyticsManager() {
        return sAnalyticsManager;
    }

    public static void setAnalyticsManager(final IAnalyticsManagerWrapper pAnalyticsManager) {
        sAnalyticsManager = pAnalyticsManager;
    }

    public static IArea getArea() {
        return sArea;
    }

    public static void setArea(final IArea pArea) {
        sArea = pArea;
    }

    public static IBoundingBox getBoundingBox() {
        return sBoundingBox;
    }

    public static void setBoundingBox(final IBoundingBox pBoundingBox) {
        sBoundingBox = pBoundingBox;
    }

    public static ISettingsWrapper getSettings() {
        return sSettings;
    }

    public static void setSettings(final ISettingsWrapper pSettings) {
        sSettings = pSettings;
    }

    /**
     * Holds whichever AbstractMCLoader was set, such as an MCLoaderImpl; deinitialization leaves
     * it in place.
     */
    public static AbstractMCLoader getMCLoader() {
        return sMCLoader;
    }

    public static void setMCLoader(final AbstractMCLoader pMCLoader) {
        sMCLoader = pMCLoader;
    }

    public static IInitializable getBlockStateMapper() {
        return sBlockStateMapper;
    }

    public static void setBlockStateMapper(final IInitializable pBlockStateMapper) {
        sBlockStateMapper = pBlockStateMapper;
    }

    public static IInitializable getLoggedManagerMC() {
        return sLoggedManagerMC;
    }

    public static void setLoggedManagerMC(final IInitializable pLoggedManagerMC) {
        sLoggedManagerMC = pLoggedManagerMC;
    }

    public static IVersionHolder getVersionHolder() {
        return sVersionHolder;
    }

    public static void setVersionHolder(final IVersionHolder pVersionHolder) {
        sVersionHolder = pVersionHolder;
    }

    public static IAppState getISMSideState() {
        return sISMSideState;
    }

    /**
     * Created eagerly with no setter, so after deinitializeServerFunctionality nulls it, it cannot
     * be restored.
     */
    private static IISMSideStateServer sISMSideStateServer = new ISMSideStateServer();
    public static IISMSideStateServer getISMSideStateServer() {
        return sISMSideStateServer;
    }

    public static IAppStateWrapper getMCSideStateServer() {
        return sMCSideStateServer;
    }

    public static IMinecraftUtil getMinecraftUtil() {
        return sMinecraftUtil;
    }

    public static void setMinecraftUtil(final IMinecraftUtil pMinecraftUtil) {
        sMinecraftUtil = pMinecraftUtil;
    }

    public static void setMCLogger(Logger pMCLogger) {
        sMCLogger = pMCLogger;
    }

    public static Logger getMCLogger() {
        return sMCLogger;
    }

    /**
     * Empties every server slot, including the eagerly built wrappers. Other slots, such as
     * sWorldInfoManager, sArea, sBoundingBox, sRegistry, sMCLoader, sISMLoaderServer and
     * sMCLogger, keep their values. A second call is harmless because sLogger stays set.
     */
    public static void deinitializeServerFunctionality() {
        sLoggedManager = null;
        sViewManager = null;
        sAnalyticsManager = null;
        sSettings = null;
        sMCSideStateServer = null;
        sMCLoaderServer = null;
        sWorldInfoManagerServer = null;
        sAreaServer = null;
        sBoundingBoxServer = null;
        sISMSideStateServer = null;
        sPlaceStructureServer = null;
        sReposStructureServer = null;
        sRemoveStructureServer = null;
        sScanStructureServer = null;
        sPlaceShapesServer = null;
        sShapesTablesServer = null;
        // Runs after the fields are cleared, so if it throws the slots are already null; the
        // logger object itself stays in place.
        sLogger.deinitializeRemoteLogger();
    }
}
