/*
 * Connects this side to its remote loader partner and starts its initialization. loadMCSide looks
 * up the remote object bound as "IISMLoaderStub" in the container's registry and stores it in
 * MCContainer. It then queues every lazy initializer from MCLoader.INITS on one MasterThread and
 * starts it. Each required...Server method triggers exactly one MCLoader export initializer, so
 * the partner can ask for a particular export on demand.
 */
package de.dravonor.ism.loader;

import de.dravonor.mcommons.initialization.MLazy;
import de.dravonor.mthread.MasterThread;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class MCLoaderServer implements IMCLoaderServer {

    @Override
    public void loadMCSide () {
        // A failed lookup is only logged; setISMLoaderServer is then not called, and the
        // initializers below are still queued and started.
        try {
            MCContainer.setISMLoaderServer((IISMLoaderServer) MCContainer.getRegistry().lookup("IISMLoaderStub"));
        } catch (RemoteException | NotBoundException pE) {
            MCContainer.getLogger().log(pE);
        }

        // Caps the pool at 12 threads: 3 initializers get 3 threads, 30 get 12, and an empty INITS
        // gives 0.
        int threadQuantity = Math.min(12, MCLoader.INITS.size());
        MasterThread thread = new MasterThread("initialize ISM-Minecraft-Side", threadQuantity, 5, 0);
        for (MLazy init : MCLoader.INITS) {
            thread.add(init::initLazy);
        }
        // Started only after every initializer has been added, so none is missed by the running
        // thread.
        thread.start();
    }

    @Override
    public void requiredISMSideStateServer () {
        MCLoader.EXPORT_ISM_SIDE_STATE.initLazy();
    }

    @Override
    public void requiredWorldInfoManagerServer () {
        MCLoader.EXPORT_WORLD_INFO_MANAGER.initLazy();
    }

    @Override
    public void requiredBoundingBoxServer () {
        MCLoader.EXPORT_BOUNDING_BOX.initLazy();
    }

    @Override
    public void requiredPlaceStructureServer () {
        MCLoader.EXPORT_PLACE_STRUCTURE.initLazy();
    }

    @Override
    public void requiredReposStructureServer () {
        MCLoader.EXPORT_REPOS_STRUCTURE.initLazy();
    }

    @Override
    public void requiredRemoveStructureServer () {
        MCLoader.EXPORT_REMOVE_STRUCTURE.initLazy();
    }

    @Override
    public void requiredAreaServer () {
        MCLoader.EXPORT_AREA.initLazy();
    }

    @Override
    public void requiredScanStructureServer () {
        MCLoader.EXPORT_SCAN_STRUCTURE.initLazy();
    }

    @Override
    public void requiredPlaceShapesServer () {
        MCLoader.EXPORT_PLACE_SHAPES.initLazy();
    }

    @Override
    public void requiredShapesTablesServer () {
        MCLoader.EXPORT_SHAPES_TABLES.initLazy();
    }
}
