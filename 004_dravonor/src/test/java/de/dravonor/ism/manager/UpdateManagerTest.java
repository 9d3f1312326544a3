package de.dravonor.ism.manager;

import static org.junit.jupiter.api.Assertions.*;

import de.dravonor.ism.ISMStarter;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import host.RemoteStandIn;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The copy-protection check of the window's side against the local stand-in of its update server.
 */
class UpdateManagerTest {
	static File remote;
	static File registration;

	@BeforeAll
	static void start() throws Exception {
		File home = Files.createTempDirectory("update").toFile();
		System.setProperty("user.home", home.getPath());
		remote = new File(home, "remote/updates.example");
		remote.mkdirs();
		Files.writeString(new File(remote, "update1.16.1.txt").toPath(), "2.7.5 MC-1.16.1 f\n");
		System.setProperty("ism.remote", "http://127.0.0.1:" + RemoteStandIn.start(remote.getParentFile(), 0).getAddress().getPort() + "/");
		ISMStarter.initializeEnvironment();
		ISMLoader.INIT_ANALYTICS.initLazy();
		registration = new File(home, ".minecraft/ims.rg");
	}

	static boolean check(String pBlacklist) throws Exception {
		registration.delete();
		Files.writeString(new File(remote, "blacklist.txt").toPath(), pBlacklist);
		UpdateManager manager = new UpdateManager();
		manager.initialize();
		return manager.isLegal();
	}

	@Test
	void blacklistedVersionIsNotLegalAndNotRegistered() throws Exception {
		// The running version is on the second line of the list, so the check fails and no
		// registration file may be written.
		assertFalse(check("2.5.1\n2.7.5 MC-1.16.1\n"));
		assertFalse(registration.exists());
	}

	@Test
	void blacklistedVersionGetsTheIllegalFrameAtStart() throws Exception {
		registration.delete();
		Files.writeString(new File(remote, "blacklist.txt").toPath(), "2.7.5 MC-1.16.1\n");
		// the start's update check, with what it needs before it
		ISMLoader.INIT_UPDATE_MANAGER.initLazy();
		assertFalse(ISMContainer.getUpdateManager().isLegal());
		BooleanSupplier shown = () -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && "illegal".equals(w.getName()));
		for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(shown.getAsBoolean());
	}

	@Test
	void unlistedVersionIsLegalAndTheProgramRegistersIt() throws Exception {
		assertTrue(check("2.5.1\n2.7.0 MC-1.16.1\n"));
		// A manager built for the same version and game version finds the registration that the
		// legal check wrote.
		assertTrue(new UpdateManager("2.7.5 MC-1.16.1", "1.16.1").initFileReg().isRegistered());
	}
}
