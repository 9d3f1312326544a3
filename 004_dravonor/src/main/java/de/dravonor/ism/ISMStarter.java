/*
 * Standalone entry point for the ISM-side process, which talks to the Minecraft side over RMI.
 * main sets up the app environment, connects to the registry on the port given as the first
 * argument, and looks up the remote IMCLoaderServer. It then exports a local ISMLoaderServer into
 * the same registry and hands every initializer in ISMLoader.INITS to a MasterThread that runs
 * them. INIT_ENV holds the environment setup lazily, so main and other callers share a single
 * entry point to it.
 */
package de.dravonor.ism;

import de.dravonor.ism.loader.IMCLoaderServer;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.ism.loader.ISMLoaderServer;
import de.dravonor.mcommons.initialization.MLazy;
import de.dravonor.mcommons.initialization.MLazyExport;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mcommons.util.EOSType;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MEnvironment;
import de.dravonor.mthread.MasterThread;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.jetbrains.annotations.NotNull;

public class ISMStarter {

  public static final MLazy INIT_ENV = new MLazy(() -> MCon.init(new MEnvironment() {
    @Override
    @NotNull
    public String appName() {
      return "ism";
    }

    @Override
    @NotNull
    public File appPath() {
      // The path is built from the parent of the default app path, the Minecraft folder name and
      // then mods and ism-3, separated by CCon.SEP. On macOS the folder is "Minecraft"; elsewhere
      // it is ".minecraft".
      File parentPath = super.appPath().getParentFile();
      String prefix = CCon.SEP + "mods" + CCon.SEP + "ism-3" + CCon.SEP;
      String mcFolder = EOSType.getOperatingSystem() == EOSType.OS_MAC ? "Minecraft" : ".minecraft";
      return new File(parentPath, mcFolder + prefix);
    }
  }), "environment");

  public static void main(String[] pArguments) throws RemoteException, NotBoundException {
    System.out.println("started ISM");
    initializeEnvironment();

    // A missing argument throws ArrayIndexOutOfBoundsException, and a non-numeric one throws
    // NumberFormatException.
    int port = Integer.parseInt(pArguments[0]);

    // getRegistry(port) targets the local host and does not contact the registry; the lookup below
    // is the first remote call.
    ISMContainer.setRegistry(LocateRegistry.getRegistry(port));
    ISMContainer.setMCLoaderServer((IMCLoaderServer) ISMContainer.getRegistry().lookup("IMCLoaderServer"));
    ISMContainer.setISMLoaderServer(new ISMLoaderServer());
    MLazyExport.export(ISMContainer.getRegistry(), ISMContainer.getISMLoaderServer());

    MasterThread thread = new MasterThread("initialize ISM-Side", 12, 5, 0);
    // Each initializer is only queued here; none runs until thread.start().
    for (MLazy init : ISMLoader.INITS) {
      thread.add(init::initLazy);
    }
    thread.start();
  }

  public static void initializeEnvironment() {
    INIT_ENV.initLazy();
  }
}
