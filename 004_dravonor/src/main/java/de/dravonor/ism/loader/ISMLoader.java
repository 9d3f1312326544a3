/*
 * Builds the ISM-side startup graph as static MLazy entries. Each entry gets a task or a manager
 * fetched from ISMContainer, a name, and the entries listed after the name as its dependencies.
 * Java runs static blocks and field initializers in text order. So the ISMContainer setup runs
 * first, then the plain fields, and the window and export entries are assigned only after every
 * entry they reference exists. INITS then collects most entries, init(...) starts whichever
 * entries a caller passes, and ISMLoaderServer starts the MLazyExport entries on request.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.ISMStarter;
import de.dravonor.ism.analytics.manager.MAnalyticsManager;
import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.manager.MGuiTableUtil;
import de.dravonor.ism.analytics.trackers.TrackFavorite;
import de.dravonor.ism.analytics.trackers.TrackRemoveProject;
import de.dravonor.ism.database.DataCreators;
import de.dravonor.ism.database.DataProjects;
import de.dravonor.ism.favorites.EFavoriteObservedOperation;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.local.ELocalObserverOperation;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.manager.IISM;
import de.dravonor.ism.storage.EStorageObserverType;
import de.dravonor.ism.storage.IStorageProjectBase;
import de.dravonor.ism.world.logged.ELoggedType;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.MLazy;
import de.dravonor.mcommons.initialization.MLazyExport;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MTable;
import de.dravonor.mgui.comp.MTableUtil;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.def.MDarkVader;
import de.dravonor.mgui.schemes.def.MDefaultFonts;
import de.dravonor.mgui.schemes.def.MDefaultIcons;
import de.dravonor.mgui.schemes.def.MDefaultMisc;
import de.dravonor.mgui.schemes.def.MDefaultStyle;
import de.dravonor.mgui.util.MDebugInfo;
import de.dravonor.mgui.util.Util;

import java.awt.Dimension;
import java.io.File;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;

import org.jetbrains.annotations.NotNull;

public final class ISMLoader {

  private static final boolean DEBUG_COLOR = false;

  /**
   * Filled by the last static block. A HashSet keeps no iteration order, so anything iterating it
   * cannot rely on the order of the add calls.
   */
  @NotNull
  public static final Set<MLazy> INITS = new HashSet<>();

  public static final MLazy INIT_MINECRAFT_SIDE;
  public static final MLazy INIT_LOGGED_MANAGER;

  static {
    // These three calls come before every field initializer below. Those initializers call
    // ISMContainer getters while the class is still being initialized, so this block must stay
    // ahead of them.
    ISMContainer.initLocalFunctionality();
    ISMContainer.initMCServerFunctionality();
    ISMContainer.initISMServerFunctionality();
    // Loads the Minecraft side through a remote call. A RemoteException is only logged and not
    // rethrown, so startup continues without that side.
    INIT_MINECRAFT_SIDE = new MLazy(() -> {
      try {
        ISMContainer.getMCLoaderServer().loadMCSide();
      } catch (RemoteException pE) {
        ISMContainer.getLogger().log(pE);
      }
    }, "IMCLoaderServer");
    INIT_LOGGED_MANAGER = new MLazy(() -> {
      // On login the player's position and direction are copied into both placement views before
      // the view is refreshed, so the refresh already shows them. The explorer also opens when the
      // open-window setting has "world" selected.
      ISMContainer.getLoggedManager().registerObserver(ELoggedType.LOGGED_IN, () -> {
        IPos pos = ISMContainer.getWorldInfoManager().getPlayerPos();
        int dir = ISMContainer.getWorldInfoManager().getDir();

        ViewManager.VIEW_PLACE_STRUCTURE.setPos(pos, dir);
        ViewManager.VIEW_PLACE_SHAPE.setPos(pos, dir);
        ViewManager.updateView();

        if (CSettings.SETTING_OPEN_WIN.isSelected("world")) {
          ISMContainer.getStrExplorer().openLazy();
        }
      });
      // Logout only refreshes the view, and the positions keep their last values.
      ISMContainer.getLoggedManager().registerObserver(ELoggedType.LOGGED_OUT, ViewManager::updateView);
    }, "loggedManagerISM");
  }

  public static final MLazy INIT_FONT_CONSTANTS = new MLazy(() -> MCon.init(new MDefaultFonts()), "font_constants");
  public static final MLazy INIT_COLOR_CONSTANTS = new MLazy(() -> MCon.init(new MDarkVader()), "color_constants");
  public static final MLazy INIT_ICON_CONSTANTS = new MLazy(() -> MCon.init(new MDefaultIcons()), "icon_constants", ISMStarter.INIT_ENV);
  /**
   * The misc scheme is installed with initLog overridden to do nothing. Afterwards the
   * IISM.PATH_STRS folder under MCon.appFolder() is created along with any missing parent folders,
   * and an existing folder is left as it is.
   */
  public static final MLazy INIT_MISC_CONSTANTS = new MLazy(() -> {
    MCon.init(new MDefaultMisc() {
      @Override
      public void initLog() {
        //disabling logs
      }
    });
    new File(MCon.appFolder(), IISM.PATH_STRS).mkdirs();
  }, "misc_constants", INIT_ICON_CONSTANTS, INIT_COLOR_CONSTANTS, INIT_FONT_CONSTANTS);
  public static final MLazy INIT_STYLE_CONSTANTS = new MLazy(() -> {
    MCon.setSchemeStyle(new MDefaultStyle() {
      @Override
      public void styleTable(@NotNull JTable pTable) {
        // An MTable gets the model from its own createTableModel. The header is then pointed at
        // the table's column model so that header and body share the same columns after the model
        // swap.
        if (pTable instanceof MTable) {
          pTable.setModel(((MTable) pTable).createTableModel());
          pTable.getTableHeader().setColumnModel(pTable.getColumnModel());
        }
        // String and Boolean cells get the library renderers, and Boolean cells get an editor
        // bound to this table. Cell gaps are set to zero, and fonts are read from MCon, which is
        // why this entry lists the font constants.
        pTable.setDefaultRenderer(String.class, new MTableUtil.MStringCellRenderer(pTable));
        pTable.setDefaultRenderer(Boolean.class, new MTableUtil.MBooleanCellRenderer());
        pTable.setDefaultEditor(Boolean.class, new MGuiTableUtil.MBooleanCellEditor(pTable));
        pTable.setIntercellSpacing(new Dimension(0, 0));
        pTable.setFont(MCon.fontTableText());
        pTable.getTableHeader().setFont(MCon.fontTableHeader());
      }
    });
    Util.initBorderSize();
  }, "style_constants", INIT_FONT_CONSTANTS, INIT_COLOR_CONSTANTS, INIT_ICON_CONSTANTS);

  /**
   * The logger object itself is handed to MLazy, and it is fetched from ISMContainer now, during
   * class initialization, not when the entry starts. The same holds for every entry built directly
   * from an ISMContainer getter.
   */
  public static final MLazy INIT_LOGGER = new MLazy(ISMContainer.getLogger(), "logger", ISMStarter.INIT_ENV);
  /**
   * Reads setting.json in the app folder. INIT_WINDOW reads CSettings.SETTING_OPEN_WIN and lists
   * this entry.
   */
  public static final MLazy INIT_SETTINGS = new MLazy(() -> CSettings.init(new File(MCon.appFolder(), "setting.json")), "settings", INIT_LOGGER);
  public static final MLazy INIT_SCAN_CREATORS = new MLazy(ISMContainer.getScanCreatorsManager(), "scan_creators", INIT_LOGGER);
  public static final MLazy INIT_LANG = new MLazy(() -> {
    // The language must be loaded before the decimal mark is set, because the mark is the language
    // string under the key "mark".
    MLangManager.init(MCon.appLangPath(), "english");
    MCon.setDecMark(MLangManager.get("mark"));
  }, "lang", INIT_LOGGER);
  public static final MLazy INIT_CONFIG = new MLazy(ISMContainer.getConfigManager(), "config_manager", INIT_LOGGER);

  /**
   * The analytics settings file is read first. The standard manager is then stored in ISMContainer
   * before initialize() and initMeasures() run.
   */
  public static final MLazy INIT_ANALYTICS = new MLazy(() -> {
    MAnalyticsSettings.init(new File(MCon.appFolder(), "setting_analytics.json"));

    MAnalyticsManager analytics = MAnalyticsManager.getStd();
    ISMContainer.setAnalyticsManager(analytics);
    analytics.initialize();
    MAnalyticsUtil.initMeasures();

    // Each project removed from the storage collection is reported with its URL and PID. The
    // storable is cast to IStorageProjectBase, so any other storable type raised with this event
    // would throw ClassCastException inside the observer.
    ISMContainer.getStorageManager().registerObserver(EStorageObserverType.PROJECT_COLLECTION_REMOVED, pStorable -> {
      IStorageProjectBase project = (IStorageProjectBase) pStorable;
      TrackRemoveProject.trackRemoveProject(project.getURL(), project.getPID());
    });
  }, "analytics", INIT_LANG, INIT_CONFIG);

  /**
   * Stores a new ViewManager in ISMContainer. This entry waits for the style entry, and
   * EXPORT_VIEW_MANAGER in turn waits for this one.
   */
  public static final MLazy INIT_VIEW_MANAGER = new MLazy(() -> ISMContainer.setViewManager(new ViewManager()), "viewManager",
      INIT_STYLE_CONSTANTS);

  public static final MLazy INIT_LOCAL_MANAGER = new MLazy(() -> {
    ISMContainer.getLocalManager().initialize();
    // After the local manager is initialized, each added local structure reloads the local
    // structures view, but only while that view is the current one.
    ISMContainer.getLocalManager().registerObserver(ELocalObserverOperation.ADD_LOCAL, pILocal -> {
      if (ViewManager.isCurrent(ViewManager.VIEW_LOCAL_STRUCTURES)) {
        ViewManager.VIEW_LOCAL_STRUCTURES.loadLoc();
      }
    });
  }, "local_manager", INIT_LOGGER);
  public static final MLazy INIT_PROJECTS = new MLazy(DataProjects::init, "projects", INIT_LOGGER);
  public static final MLazy INIT_CREATORS = new MLazy(DataCreators::init, "creators", INIT_LOGGER);
  /**
   * Storage lists INIT_PROJECTS as its only dependency. The project list loader also waits for the
   * style, since only then does it pass its state to the lists view.
   */
  public static final MLazy INIT_STORAGE = new MLazy(ISMContainer.getStorageManager(), "storage", INIT_PROJECTS);
  public static final MLazy INIT_PLACED_MANAGER = new MLazy(ISMContainer.getPlacedManager(), "placed", INIT_LOGGER);
  public static final MLazy INIT_PROJECT_LIST_LOADER = new MLazy(ISMContainer.getProjectListLoader(), "project_list_loader", INIT_PROJECTS, INIT_STYLE_CONSTANTS);
  public static final MLazy INIT_FAVORITES = new MLazy(() -> {
    ISMContainer.getFavoritesManager().initialize();
    // Both additions and removals of favorites are tracked, with true for an addition and false
    // for a removal.
    ISMContainer.getFavoritesManager()
        .registerObserver(EFavoriteObservedOperation.FAVORITE_ADDED, pFavorite -> TrackFavorite.trackFavorite(pFavorite.getURL(), pFavorite.getPID(), true));
    ISMContainer.getFavoritesManager()
        .registerObserver(EFavoriteObservedOperation.FAVORITE_REMOVED, pFavorite -> TrackFavorite.trackFavorite(pFavorite.getURL(), pFavorite.getPID(), false));
  }, "favorites", INIT_PROJECTS);
  public static final MLazy INIT_UPDATE_MANAGER = new MLazy(ISMContainer.getUpdateManager(), "update_manager", INIT_ANALYTICS, INIT_STYLE_CONSTANTS);
  public static final MLazy IMPORT_MC_SIDE_STATE = new MLazy(ISMContainer.getMCSideState(), "mcSideState", INIT_LOGGER);
  public static final MLazy IMPORT_BOUNDING_BOX = new MLazy(ISMContainer.getBoundingBox(), "boundingBox", INIT_LOGGER);
  public static final MLazy IMPORT_PLACE_STRUCTURE = new MLazy(ISMContainer.getPlaceStructure(), "placeStructure", INIT_LOGGER);
  public static final MLazy IMPORT_REPOS_STRUCTURE = new MLazy(ISMContainer.getReposStructure(), "reposStructure", INIT_LOGGER);
  public static final MLazy IMPORT_REMOVE_STRUCTURE = new MLazy(ISMContainer.getRemoveStructure(), "removeStructure", INIT_LOGGER);
  /**
   * Unlike the neighbouring entries, this one lists no dependency, not even INIT_LOGGER.
   */
  public static final MLazy IMPORT_WORLD_INFO_MANAGER = new MLazy(ISMContainer.getWorldInfoManager(), "worldInfoManager");
  public static final MLazy IMPORT_AREA = new MLazy(ISMContainer.getArea(), "area", INIT_LOGGER);
  public static final MLazy IMPORT_SCAN_STRUCTURE = new MLazy(ISMContainer.getScanStructure(), "scanner", INIT_LOGGER);
  public static final MLazy IMPORT_PLACE_SHAPES = new MLazy(ISMContainer.getPlaceShapes(), "placeShapes", INIT_LOGGER);
  public static final MLazy IMPORT_SHAPES_TABLES = new MLazy(ISMContainer.getShapesTables(), "shapesTables", INIT_LOGGER);
  public static final MLazy IMPORT_ISM_SIDE_STATE = new MLazy(ISMContainer.getISMSideState(), "ismSideState", INIT_LOGGER);

  public static final MLazy INIT_WINDOW;

  public static final MLazy EXPORT_MC_SIDE_STATE;
  public static final MLazy EXPORT_LOGGER;
  public static final MLazy EXPORT_ANALYTICS_MANAGER;
  public static final MLazy EXPORT_VIEW_MANAGER;
  public static final MLazy EXPORT_SETTINGS;
  public static final MLazy EXPORT_LOGGED_MANAGER;

  static {
    // Lists most of the other entries as dependencies. Debug info is activated and the explorer is
    // initialized and opened only when the open-window setting has "start" selected; otherwise the
    // task does nothing.
    INIT_WINDOW = new MLazy(() -> {
      if (CSettings.SETTING_OPEN_WIN.isSelected("start")) {
        MDebugInfo.activate();
        ISMContainer.getStrExplorer().initialize();
        ISMContainer.getStrExplorer().openLazy();
      }
    }, "window", INIT_MISC_CONSTANTS, INIT_STYLE_CONSTANTS, INIT_SETTINGS, INIT_LOCAL_MANAGER, INIT_CREATORS, INIT_STORAGE,
        INIT_PLACED_MANAGER, INIT_PROJECT_LIST_LOADER, INIT_FAVORITES, INIT_UPDATE_MANAGER, INIT_SCAN_CREATORS, IMPORT_AREA, IMPORT_PLACE_SHAPES,
        IMPORT_SHAPES_TABLES, IMPORT_REMOVE_STRUCTURE, IMPORT_REPOS_STRUCTURE, IMPORT_PLACE_STRUCTURE, IMPORT_SCAN_STRUCTURE, IMPORT_BOUNDING_BOX,
        IMPORT_ISM_SIDE_STATE);
    // Each export pairs the shared ISMContainer registry with one server object and the entry it
    // depends on.
    EXPORT_MC_SIDE_STATE = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getMCSideStateServer(), INIT_LOGGER);
    EXPORT_LOGGER = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getLoggerServer(), INIT_LOGGER);
    EXPORT_ANALYTICS_MANAGER = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getAnalyticsServer(), INIT_ANALYTICS);
    EXPORT_VIEW_MANAGER = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getViewManagerServer(), INIT_VIEW_MANAGER);
    EXPORT_SETTINGS = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getSettingsServer(), INIT_SETTINGS);
    EXPORT_LOGGED_MANAGER = new MLazyExport(ISMContainer.getRegistry(), ISMContainer.getLoggedManagerServer(), INIT_LOGGED_MANAGER);
  }

  static {
    // INIT_LOGGED_MANAGER, IMPORT_ISM_SIDE_STATE, EXPORT_LOGGER and EXPORT_LOGGED_MANAGER are not
    // added here. The two exports are started through ISMLoaderServer.
    INITS.add(INIT_MINECRAFT_SIDE);
    INITS.add(INIT_FONT_CONSTANTS);
    INITS.add(INIT_COLOR_CONSTANTS);
    INITS.add(INIT_ICON_CONSTANTS);
    INITS.add(INIT_MISC_CONSTANTS);
    INITS.add(INIT_STYLE_CONSTANTS);
    INITS.add(INIT_VIEW_MANAGER);
    INITS.add(INIT_LOGGER);
    INITS.add(INIT_SETTINGS);
    INITS.add(INIT_LANG);
    INITS.add(INIT_ANALYTICS);
    INITS.add(INIT_LOCAL_MANAGER);
    INITS.add(INIT_PROJECTS);
    INITS.add(INIT_CREATORS);
    INITS.add(INIT_STORAGE);
    INITS.add(INIT_PLACED_MANAGER);
    INITS.add(INIT_PROJECT_LIST_LOADER);
    INITS.add(INIT_FAVORITES);
    INITS.add(INIT_UPDATE_MANAGER);
    INITS.add(INIT_WINDOW);
    INITS.add(INIT_CONFIG);
    INITS.add(IMPORT_MC_SIDE_STATE);
    INITS.add(IMPORT_WORLD_INFO_MANAGER);
    INITS.add(IMPORT_PLACE_STRUCTURE);
    INITS.add(IMPORT_REPOS_STRUCTURE);
    INITS.add(IMPORT_REMOVE_STRUCTURE);
    INITS.add(IMPORT_AREA);
    INITS.add(IMPORT_SCAN_STRUCTURE);
    INITS.add(IMPORT_PLACE_SHAPES);
    INITS.add(IMPORT_SHAPES_TABLES);
    INITS.add(IMPORT_BOUNDING_BOX);
    INITS.add(EXPORT_MC_SIDE_STATE);
    INITS.add(EXPORT_ANALYTICS_MANAGER);
    INITS.add(EXPORT_VIEW_MANAGER);
    INITS.add(EXPORT_SETTINGS);
  }

  private ISMLoader() {
  }

  /**
   * Calls initLazy on the given entries one after another in argument order; an empty call does
   * nothing.
   */
  public static void init(MLazy... pInits) {
    for (MLazy init : pInits) {
      init.initLazy();
    }
  }

}
