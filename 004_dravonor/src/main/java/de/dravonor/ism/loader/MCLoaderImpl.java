/*
 * Supplies the concrete types behind AbstractMCLoader's factory methods. Every method builds a new
 * object on each call, so two calls return two separate instances and nothing is cached here. A
 * caller that wants one shared instance must keep the result, for example in the matching
 * MCContainer setter.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.mapper.BlockStateMapper;
import de.dravonor.ism.world.area.Area;
import de.dravonor.ism.world.area.IArea;
import de.dravonor.ism.world.boundingbox.BoundingBox;
import de.dravonor.ism.world.boundingbox.IBoundingBox;
import de.dravonor.ism.world.info.IWorldInfoManager;
import de.dravonor.ism.world.info.WorldInfoManager;
import de.dravonor.ism.world.logged.LoggedManagerMC;
import de.dravonor.ism.world.place.IPlaceStructureServer;
import de.dravonor.ism.world.place.PlaceStructureServer;
import de.dravonor.ism.world.remove.IRemoveStructureServer;
import de.dravonor.ism.world.remove.RemoveStructureServer;
import de.dravonor.ism.world.repos.IReposStructureServer;
import de.dravonor.ism.world.repos.ReposStructureServer;
import de.dravonor.ism.world.scan.IScanStructureServer;
import de.dravonor.ism.world.scan.ScanStructureServer;
import de.dravonor.ism.world.shapes.IPlaceShapesServer;
import de.dravonor.ism.world.shapes.IShapesTablesServer;
import de.dravonor.ism.world.shapes.PlaceShapesServer;
import de.dravonor.ism.world.shapes.ShapesTablesServer;
import de.dravonor.ism.world.util.IMinecraftUtil;
import de.dravonor.ism.world.util.MinecraftUtil;
import de.dravonor.mcommons.initialization.IInitializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class MCLoaderImpl extends AbstractMCLoader {

    @NotNull
    @Override
    public IArea getArea() {
        return new Area();
    }

    @NotNull
    @Override
    public IBoundingBox getBoundingBox() {
        return new BoundingBox();
    }

    @NotNull
    @Override
    public IWorldInfoManager getWorldInfoManager() {
        return new WorldInfoManager();
    }

    /**
     * Protected, unlike the world and structure factories, so only this package or subclasses can
     * call it.
     */
    @NotNull
    @Override
    protected IInitializable getBlockStateMapper() {
        return new BlockStateMapper();
    }

    /**
     * Returns the LoggedManagerMC as a plain IInitializable, the type that
     * MCContainer.setLoggedManagerMC accepts.
     */
    @NotNull
    @Override
    protected IInitializable getLoggedManagerMC() {
        return new LoggedManagerMC();
    }

    /**
     * A fresh server on each call; MCLoader exports whatever instance MCContainer holds, not an
     * object taken straight from this method.
     */
    @NotNull
    @Override
    public IPlaceStructureServer getPlaceStructureServer() {
        return new PlaceStructureServer();
    }

    @NotNull
    @Override
    public IReposStructureServer getReposStructureServer() {
        return new ReposStructureServer();
    }

    @NotNull
    @Override
    public IRemoveStructureServer getRemoveStructureServer() {
        return new RemoveStructureServer();
    }

    @NotNull
    @Override
    public IScanStructureServer getScanStructureServer() {
        return new ScanStructureServer();
    }

    @NotNull
    @Override
    public IPlaceShapesServer getPlaceShapesServer() {
        return new PlaceShapesServer();
    }

    @NotNull
    @Override
    public IShapesTablesServer getShapesTablesServer() {
        return new ShapesTablesServer();
    }

    @NotNull
    @Override
    protected IMinecraftUtil getMinecraftUtil() {
        return new MinecraftUtil();
    }

    @NotNull
    @Override
    protected Logger getMCLogger() {
        // The no-argument Log4j call names the logger after the calling class, here MCLoaderImpl,
        // and Log4j hands back the same logger for that name on later calls.
        return LogManager.getLogger();
    }
}
