package de.dravonor.ism;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import de.dravonor.ism.analytics.server.AnalyticsManagerWrapper;
import de.dravonor.ism.analytics.server.EItemTracker;
import de.dravonor.ism.analytics.server.EItemTrackerLabel;
import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.app_state.ISMSideStateWrapper;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.loader.ItemManager;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.loader.MCLoader;
import de.dravonor.ism.loader.MItems;
import de.dravonor.ism.world.logged.LoggedManagerWrapper;
import de.dravonor.ism.world.util.MinecraftUtil;
import de.dravonor.mcommons.initialization.EInitializableStates;
import host.Host;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.entity.item.EntityItem;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The mod as the host loads it from the game's mods folder: the game's side in this JVM, the window's side in the
 * JVM it starts from the runnable jar (built before the tests), the two joined by RMI. The window's parts need a
 * display (Xvfb in CI); the rest runs without one. user.home (both JVMs) is the test home, see the pom.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest {
	static File mc = new File(System.getProperty("user.home"), ".minecraft");
	static Host host;
	static String loaded;
	static boolean display = !GraphicsEnvironment.isHeadless();

	@BeforeAll
	static void start() throws Exception {
		if (mc.exists()) try (var files = Files.walk(mc.toPath())) {
			files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		File jar = new File(mc, "mods/ism-2.7.5 MC-1.16.1.jar");
		new File(mc, "mods/ism-3").mkdirs();
		Files.copy(Path.of("target", jar.getName()), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Files.writeString(new File(mc, "mods/ism-3/setting.json").toPath(),
			"{\"openWin\":\"world\",\"dropExplorer\":\"creative\",\"mcClosed\":\"closeISM\"}");
		try {
			LocateRegistry.createRegistry(1099); // taken, so the mod's registry is not the default one
		} catch (Exception e) {
			// already taken by something else
		}
		host = new Host(mc);
		loaded = host.loadJars();
		waitFor(() -> MCLoader.INITS.stream().allMatch(i -> i.getState() == EInitializableStates.INITIALIZED));
	}

	@AfterAll
	static void end() {
		ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
	}

	static void waitFor(BooleanSupplier pCondition) throws InterruptedException {
		for (int i = 0; i < 300 && !pCondition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(pCondition.getAsBoolean());
	}

	static long explorersDropped() {
		return host.world.field_72996_f.stream()
			.filter(e -> e instanceof EntityItem i && i.stack.func_77973_b() == ItemManager.getItem(MItems.ITEM_EXPLORER).get()).count();
	}

	@Test
	@Order(1)
	void startsBothSides() throws Exception {
		assertTrue(loaded.contains("loaded ism"), loaded);
		// the window's side looked up the game's loader, ran its inits and bound its servers in the game's registry
		List<String> bound = Arrays.asList(MCContainer.getRegistry().list());
		assertTrue(bound.containsAll(List.of("IMCLoaderServer", "IISMLoaderStub", "mcSideState", "settings", "viewManager",
			"loggedManagerISM", "logger", "worldInfoManager", "placeStructure")), bound.toString());
		assertEquals("world", MCContainer.getSettings().openWindowMode());
		assertEquals(EAppState.RUNNING, MCContainer.getISMSideState().getState());
	}

	@Test
	@Order(2)
	void gameSideLogsIntoTheWindowsLog() throws Exception {
		MCContainer.getLogger().log("the game side says hello");
		File log = new File(mc, "mods/ism-3/log.txt");
		waitFor(() -> {
			try {
				return Files.readString(log.toPath()).contains("MCSide: the game side says hello");
			} catch (Exception e) {
				return false;
			}
		});
	}

	@Test
	@Order(3)
	void loginAndLogoutReachBothSides() throws Exception {
		host.exec("logout");
		assertTrue(MCContainer.getWorldInfoManager().isLoggedOut());
		assertThrows(IllegalStateException.class, MinecraftUtil::getPlayer);
		host.exec("login");
		assertEquals(new File(mc, "saves/world"), MCContainer.getWorldInfoManager().getWorldInfo().getFolder());
		assertEquals(42, MCContainer.getWorldInfoManager().getWorldInfo().getSeed());
		assertEquals(4, MCContainer.getWorldInfoManager().getPlayerPos().getY());
		if (display) {
			// set to open at "world": the login opens the window, which shows the browse view
			waitFor(() -> MCContainer.getViewManager().isCurrent(EView.VIEW_BROWSE));
		}
	}

	@Test
	@Order(4)
	void explorerDroppedOnLoginInCreativeOnly() throws Exception {
		host.exec("logout");
		host.exec("login");
		assertEquals(0, explorersDropped()); // survival
		host.exec("/gamemode 1");
		host.exec("logout");
		host.exec("login");
		assertEquals(1, explorersDropped());
		host.exec("give item_explorer");
		host.exec("logout");
		host.exec("login");
		assertEquals(1, explorersDropped()); // already has one
	}

	@Test
	@Order(5)
	void itemsOpenTheWindowAndThePlaceView() throws Exception {
		assertEquals("holding 1 ism:item_explorer\n", host.exec("give item_explorer"));
		assertEquals("", host.exec("use"));
		host.exec("give item_place");
		assertEquals("", host.exec("use"));
		assumeFalse(!display, "the views need a display");
		waitFor(() -> MCContainer.getViewManager().isCurrent(EView.VIEW_PLACE_STRUCTURE));
	}

	@Test
	@Order(6)
	void gameSideGoneEndsTheWindowSideAndTheItemsSaySo() throws Exception {
		ProcessHandle window = ProcessHandle.current().descendants()
			.filter(p -> p.info().commandLine().orElse("").contains("MC-1.16.1.jar"))
			.findFirst().orElseThrow();
		// the window's side stops hearing the game's heartbeat: set to "closeISM", it ends
		UnicastRemoteObject.unexportObject(MCContainer.getISMSideStateServer(), true);
		waitFor(() -> !window.isAlive());
		waitFor(() -> MCContainer.getISMSideState().getState() == EAppState.CLOSED);
		host.exec("give item_explorer");
		assertEquals("<chat> The structure explorer is not running.\n", host.exec("use"));
	}

	@Test
	@Order(7)
	void logoutAndLoginAfterTheWindowClosed() throws Exception {
		String out = host.exec("logout");
		assertTrue(out.startsWith("logged out\n"), out);
		assertTrue(MCContainer.getWorldInfoManager().isLoggedOut());
		out = host.exec("login");
		assertTrue(out.startsWith("logged in\n"), out);
	}

	@Test
	@Order(8)
	void wrappersWhoseLookupFailedThrowNothing() {
		// as when the other side's server was not bound at initialize: the calls only do nothing
		assertDoesNotThrow(() -> new AnalyticsManagerWrapper().trackItem(EItemTracker.ITEM_EXPLORER, EItemTrackerLabel.CLICK_RIGHT));
		assertDoesNotThrow(() -> new LoggedManagerWrapper().loggedIn());
		assertDoesNotThrow(() -> new ISMSideStateWrapper().appClosed());
	}
}
