package de.dravonor.ism;

import com.sun.net.httpserver.HttpServer;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.MCContainer;
import host.Host;
import host.RemoteStandIn;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.util.Comparator;

/**
 * The main game with the structure mod, both sides in this JVM: the host loads ISMMain (its start of the window's JVM
 * finds only an empty jar and ends), then the window's side starts here on the mod's registry. Its remote addresses
 * point at the stand-in serving stubs/remote. Started once per JVM.
 */
public final class WindowGame {
	public static File home;
	public static Host host;
	public static HttpServer remote;

	private WindowGame() {
	}

	public static synchronized void start() throws Exception {
		if (host != null) {
			return;
		}
		home = new File("target/views-home").getAbsoluteFile();
		if (home.exists()) {
			try (var files = Files.walk(home.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		System.setProperty("user.home", home.getPath());
		remote = RemoteStandIn.start(new File("../stubs/remote"), 0);
		System.setProperty("ism.remote", "http://127.0.0.1:" + remote.getAddress().getPort() + "/");
		File mc = new File(home, ".minecraft");
		new File(mc, "mods").mkdirs();
		Files.createFile(new File(mc, "mods/ism-2.7.5 MC-1.16.1.jar").toPath());
		host = new Host(mc);
		host.load(ISMMain.class);
		// the mod's registry: the first port from 1099 on that holds this game's loader
		Remote loader = RemoteObject.toStub(MCContainer.getMCLoaderServer());
		int p = 1099;
		while (!isLoader(p, loader)) {
			p++;
		}
		ISMStarter.main(new String[] {Integer.toString(p)});
		for (int i = 0; i < 600 && !ISMContainer.getStrExplorer().isDisplayed(); i++) {
			Thread.sleep(100);
		}
	}

	private static boolean isLoader(int pPort, Remote pLoader) throws Exception {
		try {
			return pLoader.equals(LocateRegistry.getRegistry(pPort).lookup("IMCLoaderServer"));
		} catch (java.rmi.NotBoundException | java.rmi.RemoteException e) {
			if (pPort > 1200) {
				throw e;
			}
			return false;
		}
	}
}
