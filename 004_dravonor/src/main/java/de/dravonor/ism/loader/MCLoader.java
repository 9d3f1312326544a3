/*
 * Builds one MLazy per component and one MLazyExport per server when the class loads, each
 * wrapping the value MCContainer holds at that moment, and gathers them in INITS. The arguments
 * are read only once. So a component set in MCContainer after MCLoader is first touched is not
 * seen here, and any slot still null then is wrapped as null.
 */
package de.dravonor.ism.loader;

import de.dravonor.mcommons.initialization.MLazy;
import de.dravonor.mcommons.initialization.MLazyExport;

import java.util.HashSet;
import java.util.Set;

public final class MCLoader {
    /**
     * A HashSet, so the order of the adds below does not fix the order of iteration.
     */
    public static final Set<MLazy> INITS = new HashSet<>();

    public static final MLazy INIT_LOGGER = new MLazy(MCContainer.getLogger(), "logger");
    public static final MLazy INIT_ISM_SIDE_STATE = new MLazy(MCContainer.getISMSideState(), "ismSideState");
    public static final MLazy INIT_LOGGED_MANAGER = new MLazy(MCContainer.getLoggedManager(), "loggedManagerISM");
    public static final MLazy INIT_VIEW_MANAGER = new MLazy(MCContainer.getViewManager(), "viewManager");
    public static final MLazy INIT_SETTINGS = new MLazy(MCContainer.getSettings(), "settings");
    public static final MLazy INIT_ANALYTICS = new MLazy(MCContainer.getAnalyticsManager(), "minecraftAnalytics");
    public static final MLazy INIT_BLOCK_STATES = new MLazy(MCContainer.getBlockStateMapper(), "mapBlockStates");
    /**
     * Unlike the others, this entry also receives INIT_SETTINGS and INIT_LOGGED_MANAGER. Those are
     * declared above it, so they are already built when passed; a forward reference here would
     * pass null.
     */
    public static final MLazy INIT_LOGGED_MANAGER_MC = new MLazy(MCContainer.getLoggedManagerMC(), "loggedManagerMC", INIT_SETTINGS, INIT_LOGGED_MANAGER);

    /**
     * Each export pairs the registry from MCContainer.getRegistry() with one server object; if
     * setRegistry has not run yet, all of them get a null registry.
     */
    public static final MLazyExport EXPORT_ISM_SIDE_STATE = new MLazyExport(MCContainer.getRegistry(), MCContainer.getISMSideStateServer());
    public static final MLazyExport EXPORT_WORLD_INFO_MANAGER = new MLazyExport(MCContainer.getRegistry(), MCContainer.getWorldInfoManagerServer());
    public static final MLazyExport EXPORT_SCAN_STRUCTURE = new MLazyExport(MCContainer.getRegistry(), MCContainer.getScanStructureServer());
    public static final MLazyExport EXPORT_PLACE_STRUCTURE = new MLazyExport(MCContainer.getRegistry(), MCContainer.getPlaceStructureServer());
    public static final MLazyExport EXPORT_REPOS_STRUCTURE = new MLazyExport(MCContainer.getRegistry(), MCContainer.getReposStructureServer());
    public static final MLazyExport EXPORT_REMOVE_STRUCTURE = new MLazyExport(MCContainer.getRegistry(), MCContainer.getRemoveStructureServer());
    public static final MLazyExport EXPORT_BOUNDING_BOX = new MLazyExport(MCContainer.getRegistry(), MCContainer.getBoundingBoxServer());
    public static final MLazyExport EXPORT_AREA = new MLazyExport(MCContainer.getRegistry(), MCContainer.getAreaServer());
    public static final MLazyExport EXPORT_PLACE_SHAPES = new MLazyExport(MCContainer.getRegistry(), MCContainer.getPlaceShapesServer());
    public static final MLazyExport EXPORT_SHAPES_TABLES = new MLazyExport(MCContainer.getRegistry(), MCContainer.getShapesTablesServer());

    static {
        INITS.add(INIT_ISM_SIDE_STATE);
        INITS.add(INIT_LOGGER);
        INITS.add(INIT_LOGGED_MANAGER);
        INITS.add(INIT_VIEW_MANAGER);
        INITS.add(INIT_SETTINGS);
        INITS.add(INIT_ANALYTICS);
        INITS.add(INIT_BLOCK_STATES);
        INITS.add(INIT_LOGGED_MANAGER_MC);

        INITS.add(EXPORT_WORLD_INFO_MANAGER);
        INITS.add(EXPORT_SCAN_STRUCTURE);
        INITS.add(EXPORT_PLACE_STRUCTURE);
        INITS.add(EXPORT_REPOS_STRUCTURE);
        INITS.add(EXPORT_REMOVE_STRUCTURE);
        INITS.add(EXPORT_BOUNDING_BOX);
        INITS.add(EXPORT_AREA);
        INITS.add(EXPORT_PLACE_SHAPES);
        INITS.add(EXPORT_SHAPES_TABLES);
    }

    private MCLoader() {}
}
