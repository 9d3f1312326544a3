package de.dravonor.ism.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import de.dravonor.ism.WindowGame;
import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.trackers.TrackException;
import de.dravonor.ism.analytics.trackers.TrackResolution;
import de.dravonor.ism.analytics.trackers.TrackStart;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.placed.Placed;
import de.dravonor.ism.project_lists.EProjectListsViewState;
import de.dravonor.ism.project_lists.ProjectListLoader;
import de.dravonor.ism.search.Search;
import de.dravonor.ism.storage.StorageCreator;
import de.dravonor.ism.storage.StorageManagerWrapper;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.manalytics.internal.GoogleAnalyticsImpl;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MSlider;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.comp.MToggle;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.view.MBox;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mioutil.compr.Compressed;
import host.RemoteStandIn;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * The window's jobs through the views as ViewManager builds them, on the shipped catalogue and the local stand-in of
 * the remote servers (stubs/remote). Needs a display (Xvfb).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ViewsTest {
	private static final File SCHEMATICS = new File("../stubs/remote/s3.amazonaws.com/static.planetminecraft.com/files/resource_media/schematic/sample");

	@BeforeAll
	static void start() throws Exception {
		// WindowGame.start returns at once after its first call in this JVM, so every test works
		// on the same game and window.
		WindowGame.start();
	}

	// runs pAction on the event thread, then the display work it queued
	private static void edt(Runnable pAction) throws Exception {
		SwingUtilities.invokeAndWait(pAction);
		// The empty second task runs only after everything pAction queued before it, so the
		// assertions that follow see finished updates.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static void await(BooleanSupplier pCondition) throws Exception {
		// Polls at most 600 times at 50 ms, about 30 seconds; if the condition is still false by
		// then, the assertion fails instead of hanging.
		for (int i = 0; i < 600 && !pCondition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		// Drains the event queue before the final check, so Swing work started by the condition
		// has landed.
		edt(() -> { });
		assertTrue(pCondition.getAsBoolean());
	}

	// the showing components of pType in pRoot, in layout order
	private static <T extends Component> List<T> all(Container pRoot, Class<T> pType) {
		List<T> found = new ArrayList<>();
		for (Component c : pRoot.getComponents()) {
			if (c.isShowing() && pType.isInstance(c)) {
				found.add(pType.cast(c));
			}
			// Descends only into showing containers, so components on hidden tabs are never found;
			// results come out in depth-first order.
			if (c.isShowing() && c instanceof Container) {
				found.addAll(all((Container) c, pType));
			}
		}
		return found;
	}

	private static <T extends Component> T named(Container pRoot, Class<T> pType, String pName) {
		// orElseThrow throws NoSuchElementException when no showing component of that type has the
		// name, which fails the calling test.
		return all(pRoot, pType).stream().filter(c -> pName.equals(c.getName())).findFirst().orElseThrow();
	}

	private static void menu(String pButton) throws Exception {
		edt(() -> named(ISMContainer.getStrExplorer().getFrame(), MButton.class, pButton).doClick());
	}

	private static Container window() {
		return ISMContainer.getStrExplorer().getFrame();
	}

	// the showing dialog or frame of that name, or null
	private static Window window(String pName) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && pName.equals(w.getName())) {
				return w;
			}
		}
		return null;
	}

	// runs pAction while the stand-in at the remote address serves pFolder
	private interface Step {
		void run() throws Exception;
	}

	private static void served(File pFolder, Step pAction) throws Exception {
		int port = WindowGame.remote.getAddress().getPort();
		WindowGame.remote.stop(0);
		HttpServer server = RemoteStandIn.start(pFolder, port);
		try {
			pAction.run();
		} finally {
			server.stop(0);
			WindowGame.remote = RemoteStandIn.start(new File("../stubs/remote"), port);
		}
	}

	// the ids of the search results: project ids, and creator ids where a creator is listed
	private static List<Integer> ids() {
		Compressed res = ViewManager.VIEW_SEARCH_RES.getSearchRes().getRes();
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < res.size(); i++) {
			ids.add(res.get(i));
		}
		return ids;
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object pOwner, String pName) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on the runtime class itself, not inherited
		// ones. The unchecked cast means a wrong T fails only where the value is used.
		Field field = pOwner.getClass().getDeclaredField(pName);
		field.setAccessible(true);
		return (T) field.get(pOwner);
	}

	@Test
	@Order(1)
	void consentDialogHoldsHitsUntilAnswered() throws Exception {
		// At start the consent dialog is open. Until it is answered, hits wait in the manager's
		// mQueued collection and none reach the analytics implementation.
		await(() -> window("psInfo") != null);
		GoogleAnalyticsImpl ga = field(ISMContainer.getAnalyticsManager(), "mGA");
		assertTrue(ga.getHits().isEmpty());
		assertFalse(((Collection<?>) field(ISMContainer.getAnalyticsManager(), "mQueued")).isEmpty());

		// Confirming the dialog records consent, and the queued hits then reach the
		// implementation.
		edt(() -> named(window("psInfo"), MButton.class, "psInfo").doClick());
		assertTrue(MAnalyticsSettings.SETTING_CONSENT_GIVEN.getValue());
		assertFalse(ga.getHits().isEmpty());
	}

	@Test
	@Order(2)
	void browseLinksSearchAllAndRandom() throws Exception {
		edt(() -> CSettings.SETTING_RES_QUANTITY.setValue(25)); // the setting's view redraws on the Swing thread
		menu("browse");
		MEditor links = named(window(), MEditor.class, "browseAlt");
		// Firing the hyperlink event directly runs the browse view's link handler without a mouse.
		edt(() -> links.fireHyperlinkUpdate(new HyperlinkEvent(links, HyperlinkEvent.EventType.ACTIVATED, null, "mguiAllStrs")));
		assertTrue(ViewManager.isCurrent(ViewManager.VIEW_SEARCH_RES));
		// 26 projects and 3 creators
		assertEquals(29, ViewManager.VIEW_SEARCH_RES.getSearchRes().getRes().size());
		// At 25 results per page, 29 results make two pages: 25 on the first and 4 on the second.
		assertEquals("Page 1 of 2", pages());
		// Restores the default page size, because test 11 counts pages from its own setting.
		edt(() -> CSettings.SETTING_RES_QUANTITY.setDefaultValue());

		menu("browse");
		edt(() -> links.fireHyperlinkUpdate(new HyperlinkEvent(links, HyperlinkEvent.EventType.ACTIVATED, null, "mguiRdmStrs")));
		assertEquals("[random]", ViewManager.SEARCH_MANAGER.getQuery());
		assertTrue(ViewManager.VIEW_SEARCH_RES.getSearchRes().getRes().size() > 0);
	}

	@Test
	@Order(3)
	void searchRanksFiltersAndSorts() throws Exception {
		// Types into the main menu's search field and sends an Enter key press, so the field's own
		// key handling starts the search.
		edt(() -> {
			MField field = ISMContainer.getStrExplorer().getMainMenu().getSearchField();
			field.setText("stone");
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		// the title match "Stone Watchtower" ranks before the tag match "Castle Collection", then the creator
		assertEquals(List.of(1, 4, 1), ids());

		// After vCol only project 4 is left; the single-structure project 1 and the creator drop
		// out.
		edt(() -> named(window(), MButton.class, "vCol").doClick());
		assertEquals(List.of(4), ids());

		edt(() -> named(window(), MButton.class, "vAll").doClick());
		edt(() -> named(window(), MToggle.class, "searchSet").doClick());
		// blocks below 1,000: only the creator is left
		edt(() -> all(window(), MCombo.class).get(1).setSelectedIndex(1));
		// Project 1 has 1,650 blocks and project 4 has 5,200 plus 2,300, so a below-1,000 filter
		// removes both projects.
		assertEquals(1, ViewManager.VIEW_SEARCH_RES.getSearchRes().getRes().size());
		edt(() -> named(window(), MButton.class, "defSet").doClick());
		// by downloads, descending: the castle (5,100) first
		edt(() -> all(window(), MCombo.class).get(3).setSelectedIndex(3));
		// Project 1 has only 640 downloads, so the descending sort puts project 4 ahead of it.
		assertEquals(4, ViewManager.VIEW_SEARCH_RES.getSearchRes().getRes().get(0));
		edt(() -> named(window(), MButton.class, "defSet").doClick());
		edt(() -> named(window(), MToggle.class, "searchSetHide").doClick());

		// a random pick from typed text with a capital letter opens a match
		edt(() -> Search.rdmSearch("Stone", ViewManager.SEARCH_MANAGER.mSetSrc, ViewManager.SEARCH_MANAGER.mSetBlocks, ViewManager.SEARCH_MANAGER.mSetArea));
		// Either detail view passes, because the pick is random among matches and a match can be a
		// creator or a project.
		assertTrue(ViewManager.isCurrent(ViewManager.VIEW_DETAIL_CREATOR) || ViewManager.isCurrent(ViewManager.VIEW_DETAIL_PROJECT));
		// a creator search lists that creator and its two projects, not every creator
		edt(() -> ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, "[creator] stonemason", ESearchMode.SEARCH_ALL));
		// Creator 1 made projects 1 and 4, so the creator search gives the same ids as the plain
		// search above.
		assertEquals(List.of(1, 4, 1), ids());
	}

	@Test
	@Order(4)
	void resultLayoutSwitches() throws Exception {
		// These radios are found by the identity of their icon constants, not by name.
		edt(() -> all(window(), MRadio.class).stream().filter(r -> r.getIcon() == ViewUtil.ICON_MINIMAL_DISABLED).findFirst().orElseThrow().doClick());
		assertFalse(CSettings.SETTING_VIEW_RES.getValue());
		edt(() -> all(window(), MRadio.class).stream().filter(r -> r.getIcon() == ViewUtil.ICON_DETAILED_DISABLED).findFirst().orElseThrow().doClick());
		assertTrue(CSettings.SETTING_VIEW_RES.getValue());
	}

	/**
	 * Returns the first showing text that starts with "Page", and throws when no page text is
	 * showing.
	 */
	private static String pages() {
		return texts().stream().filter(t -> t.startsWith("Page")).findFirst().orElseThrow();
	}

	/**
	 * Includes every showing text component, fields and editors alike, in depth-first order.
	 */
	private static List<String> texts() {
		return all(window(), JTextComponent.class).stream().map(JTextComponent::getText).toList();
	}

	/**
	 * A missing or unreadable file reads as empty, so await conditions on it simply stay false
	 * until the window writes it.
	 */
	private static String file(String pName) {
		try {
			return Files.readString(new File(WindowGame.home, ".minecraft/mods/ism-3/" + pName).toPath());
		} catch (java.io.IOException pE) {
			return "";
		}
	}

	@Test
	@Order(5)
	void projectListsOpenTheirDetail() throws Exception {
		menu("projectLists");
		await(() -> texts().contains("Castles and Keeps"));
		// The list entry is taken as the first showing button exactly 260 pixels wide.
		edt(() -> all(window(), MButton.class).stream().filter(b -> b.getWidth() == 260).findFirst().orElseThrow().doClick());
		assertTrue(ViewManager.isCurrent(ViewManager.VIEW_DETAIL_PROJECT_LIST));
		assertTrue(texts().containsAll(List.of("Stone Watchtower", "Castle Collection", "Small Oak House")));
		// The filter takes effect without a key event; the edt flush is enough before the text
		// checks.
		edt(() -> named(window(), MField.class, "filter").setText("tower"));
		assertTrue(texts().contains("Stone Watchtower"));
		assertFalse(texts().contains("Small Oak House"));
	}

	@Test
	@Order(6)
	void boxesAndTextsAreAsHighAsTheirContent() throws Exception {
		menu("projectLists");
		await(() -> texts().contains("Castles and Keeps"));
		// a box given children once it is sized takes the rows they need
		MBox box = all(window(), MBox.class).get(0);
		int height = box.getHeight();
		edt(() -> {
			for (int i = 0; i < 4; i++) {
				box.getPanel();
			}
			box.getPos().updateView(); // as the view does once its boxes are filled: the first pass sizes, the second applies
			box.getPos().updateView();
		});
		assertTrue(box.getHeight() > height, box.getHeight() + " <= " + height);
		// a text of two lines is two lines high
		MText text = all(window(), MText.class).get(0);
		// prefHeight of a one-line text is one line; two lines joined by CCon.LINE_SEP must give
		// exactly twice that.
		int line = text.prefHeight();
		edt(() -> text.text("one" + CCon.LINE_SEP + "two"));
		assertEquals(2 * line, text.prefHeight());
		menu("projectLists");
	}

	@Test
	@Order(6)
	void favoriteToggleFillsTheFavorites() throws Exception {
		menu("faved");
		// With no favourites yet, the view shows the hintFavs title.
		assertNotNull(named(window(), MTitle.class, "hintFavs"));
		// Project 3 is Harbor Pier, whose URL harbor-pier is what favorites.json must then hold.
		edt(() -> ViewManager.displayDetail(MData.getProject(3)));
		edt(() -> named(window(), MToggle.class, "fav").doClick());
		menu("faved");
		assertTrue(texts().contains("Harbor Pier"));
		assertTrue(file("favorites.json").contains("harbor-pier"));

		edt(() -> ViewManager.displayDetail(MData.getProject(3)));
		// Once the project is a favourite, its toggle is found under the name faved instead of
		// fav.
		edt(() -> named(window(), MToggle.class, "faved").doClick());
		assertFalse(ISMContainer.getFavoritesManager().isFavorite(MData.getProject(3)));
	}

	@Test
	@Order(7)
	void tutorialsAndCraftingTabs() throws Exception {
		menu("tutor");
		assertEquals(6, all(window(), MButton.class).stream().filter(b -> "openTut".equals(b.getName())).count());
		edt(() -> named(window(), MButton.class, "vCrft").doClick());
		assertEquals(9, all(window(), MPicture.class).size());
	}

	@Test
	@Order(7)
	void openTutorialThrowsNothing() throws Exception {
		// before the settings test changes the preset: opened links are tracked
		menu("tutor");
		// named takes the first openTut button; the test passes when the click throws nothing.
		edt(() -> named(window(), MButton.class, "openTut").doClick());
	}

	@Test
	@Order(8)
	void settingsAreSavedInTheirFiles() throws Exception {
		menu("set");
		// Index 1 of the first combo must leave openWin stored as world in setting.json right
		// after the change.
		edt(() -> all(window(), MCombo.class).get(0).setSelectedIndex(1));
		assertTrue(file("setting.json").contains("\"openWin\":\"world\""));

		edt(() -> named(window(), MButton.class, "setSearch").doClick());
		// the sort combo of this tab sets the sort, not the source
		edt(() -> all(window(), MCombo.class).get(3).setSelectedIndex(4));
		assertEquals(4, ViewManager.SEARCH_MANAGER.mSetSort.getValue());
		assertEquals(0, ViewManager.SEARCH_MANAGER.mSetSrc.getValue());
		edt(() -> all(window(), MSlider.class).get(0).setValue(100));
		assertTrue(file("setting.json").contains("\"resQuantity\":100"));

		menu("set");
		edt(() -> named(window(), MButton.class, "setPriv").doClick());
		edt(() -> all(window(), MCombo.class).get(0).setSelectedIndex(3));
		// Index 3 of the first combo on the setPriv tab stores preset 0; test 17 reads that stored
		// preset back.
		assertTrue(file("setting_analytics.json").contains("\"preset\":0"));
		// Resets search and general settings for later tests; the analytics preset stays at 0,
		// which test 17 relies on.
		edt(() -> {
			ViewManager.SEARCH_MANAGER.resetSettings();
			CSettings.getSettings().setDefaultValues();
		});
	}

	@Test
	@Order(9)
	void libraryAddsAndRemovesProjects() throws Exception {
		toggle(0);
		toggle(2);
		// storage.json must hold a structure name of project 2 and the URL of project 0 before the
		// tabs are checked.
		await(() -> file("storage.json").contains("Market Stall") && file("storage.json").contains("small-oak-house"));
		menu("strs");
		// Project 0 shows among structures, project 2 among collections, and their shared creator
		// 0 among creators.
		assertTrue(texts().contains("Small Oak House"));
		menu("col");
		assertTrue(texts().contains("Village Pack"));
		menu("cres");
		assertTrue(texts().contains("Oakwright"));

		menu("strs");
		// Toggling project 0 again removes it, and with no structure left the strs tab shows its
		// hintStrs title.
		toggle(0);
		await(() -> !file("storage.json").contains("small-oak-house"));
		assertNotNull(named(window(), MTitle.class, "hintStrs"));
	}

	@Test
	@Order(10)
	void failedDownloadAddsNothing() throws Exception {
		// An empty folder makes every download fail, so toggling project 5 must open the note
		// window instead of adding the project.
		served(Files.createTempDirectory(WindowGame.home.toPath(), "empty").toFile(), () -> {
			toggle(5);
			await(() -> window("note") != null);
		});
		assertFalse(ISMContainer.getStorageManager().isProjectAdded(MData.getProject(5)));
		assertFalse(file("storage.json").contains("desert-pyramid"));
		// Disposing the note matters because test 11 asserts that no note window is showing.
		edt(() -> window("note").dispose());
	}

	// what the library buttons and menus of a project do
	private static void toggle(int pPID) {
		StorageManagerWrapper.toggleProject(new ActionEvent(new JButton(), 0, "toggle"), MData.getProject(pPID));
	}

	@Test
	@Order(11)
	void localStructuresAreAddedPagedAndPlaced() throws Exception {
		menu("loc");
		assertNotNull(named(window(), MTitle.class, "hintLocs"));
		File dir = Files.createTempDirectory(WindowGame.home.toPath(), "locals").toFile();
		// One schematic is copied under 26 names, housea to housez, and each copy is added through
		// the local view.
		for (int i = 0; i < 26; i++) {
			File local = new File(dir, "house" + (char) ('a' + i) + ".schematic");
			Files.copy(new File(SCHEMATICS, "small_oak_house.schematic").toPath(), local.toPath());
			edt(() -> ViewManager.VIEW_LOCAL_STRUCTURES.addLocal(local));
		}
		// a restart lists each file once, without a note about files added twice
		ISMContainer.getLocalManager().initialize();
		assertEquals(26, ISMContainer.getLocalManager().getLocals().size());
		assertTrue(file("locals.json").contains("housez"));

		edt(() -> CSettings.SETTING_RES_QUANTITY.setValue(25)); // the setting's view redraws on the Swing thread
		menu("loc");
		// 26 locals at 25 per page give two pages; the right arrow leads to page 2, which holds
		// only housez.
		assertEquals("Page 1 of 2", pages());
		edt(() -> all(window(), MButton.class).stream().filter(b -> b.getIcon() == ViewUtil.ICON_RIGHT_ENABLED).findFirst().orElseThrow().doClick());
		assertEquals("Page 2 of 2", pages());
		assertTrue(texts().contains("housez"));

		// The button with the place icon opens the place view for a local, and no note window may
		// appear on the way.
		edt(() -> all(window(), MButton.class).stream().filter(b -> b.getIcon() == SharedUtil.ICON_PLACE).findFirst().orElseThrow().doClick());
		assertTrue(ViewManager.isCurrent(ViewManager.VIEW_PLACE_STRUCTURE));
		assertNull(window("note"));
		edt(() -> CSettings.SETTING_RES_QUANTITY.setDefaultValue());
	}

	@Test
	@Order(12)
	void detailPagesLoadRemoteImages() throws Exception {
		edt(() -> ViewManager.displayDetail(MData.getProject(0)));
		// the first screenshot of the small oak house is brown (150, 110, 60)
		await(() -> all(window(), MPicture.class).stream().anyMatch(ViewsTest::brown));
		edt(() -> ViewManager.displayDetail(MData.getCreator(0)));
		await(() -> all(window(), MPicture.class).stream().anyMatch(ViewsTest::brown));
	}

	@Test
	@Order(12)
	void aPictureAskedForAZeroHeightStillRescalesLater() throws Exception {
		menu("browse");
		// Takes the first picture whose mode is not CUT, and remembers its icon size to restore it
		// at the end.
		MPicture pic = all(window(), MPicture.class).stream().filter(p -> p.getMode() != MPictureMode.CUT).findFirst().orElseThrow();
		int width = pic.getIcon().getIconWidth();
		int height = pic.getIcon().getIconHeight();
		edt(() -> pic.queryResize(40, 0));
		Thread.sleep(500);
		// A request with height 0 comes first; the later 30 by 20 request must still take effect
		// after it.
		edt(() -> pic.queryResize(30, 20));
		await(() -> pic.getIcon().getIconWidth() == 30 && pic.getIcon().getIconHeight() == 20);
		edt(() -> pic.queryResize(width, height));
		await(() -> pic.getIcon().getIconWidth() == width);
	}

	@Test
	@Order(12)
	void arrowsWrapWhileTheScreenshotsStillLoad() throws Exception {
		int port = WindowGame.remote.getAddress().getPort();
		WindowGame.remote.stop(0);
		try (ServerSocket silent = new ServerSocket(port)) { // takes the screenshots' requests and never answers
			edt(() -> ViewManager.displayDetail(MData.getProject(0)));
			// Pressing left on the first screenshot, index 0, must wrap around even while the
			// images are missing.
			edt(() -> all(window(), MButton.class).stream().filter(b -> b.getIcon() == ViewUtil.ICON_LEFT_ENABLED).findFirst().orElseThrow().doClick());
			assertEquals(1, (int) field(ViewManager.VIEW_DETAIL_PROJECT, "mCurImg")); // the last of its two screenshots
		} finally {
			WindowGame.remote = RemoteStandIn.start(new File("../stubs/remote"), port);
		}
	}

	/**
	 * Samples the pixel at half width and a quarter of the height. For (150, 110, 60), red 150 is
	 * over 100 and 90 above blue, so it counts. Icons that are not an ImageIcon never match.
	 */
	private static boolean brown(MPicture pPicture) {
		if (!(pPicture.getIcon() instanceof ImageIcon)) {
			return false;
		}
		BufferedImage img = ImgUtil.getBuffered(((ImageIcon) pPicture.getIcon()).getImage());
		Color c = new Color(img.getRGB(img.getWidth() / 2, img.getHeight() / 4));
		return c.getRed() > 100 && c.getRed() - c.getBlue() > 40;
	}

	// the screen shows of the scrolled views what they paint now: nothing left over from an earlier view
	private static boolean drawnAsPainted() {
		JViewport port = ViewManager.getScroll().getViewport();
		int w = port.getWidth();
		int h = port.getHeight();
		BufferedImage own = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		try {
			// Paints the viewport off-screen on the event thread, then captures the same screen
			// area with Robot; the arrays are equal only if every pixel matches.
			SwingUtilities.invokeAndWait(() -> port.paint(own.getGraphics()));
			BufferedImage shown = new Robot().createScreenCapture(new Rectangle(port.getLocationOnScreen(), port.getSize()));
			return Arrays.equals(own.getRGB(0, 0, w, h, null, 0, w), shown.getRGB(0, 0, w, h, null, 0, w));
		} catch (Exception pE) {
			// Wrapping the checked exceptions lets the method serve inside a BooleanSupplier.
			throw new IllegalStateException(pE);
		}
	}

	@Test
	@Order(12)
	void aStructureMovesTwiceInARowAndTheListIsDrawnOnce() throws Exception {
		WindowGame.host.exec("logout");
		WindowGame.host.exec("login");
		ISMContainer.getLocalManager().addLocal(new File(SCHEMATICS, "small_oak_house.schematic"));
		ILocal house = ISMContainer.getLocalManager().getLocals().stream().filter(l -> l.getFileName().equals("small_oak_house")).findFirst().orElseThrow();
		Pos corner = new Pos(60, 4, 60); // its floor of logs covers x 60 .. 67, z 52 .. 60
		// Places the house through the game side's server and records the result, so the
		// reposition view has an entry to list.
		Placed.record(house, corner, MCContainer.getPlaceStructureServer().placeStructure(house.getFile(), corner, EDirection.POS_X_POS_Z, EMirror.NO_MIRROR, false).getB());
		menu("reposStr");
		// Each pass opens the repos form, sets relative X to 20 and presses a button: two uptStr
		// presses, then cancel.
		for (String button : new String[] {"uptStr", "uptStr", "cancel"}) {
			edt(() -> all(window(), MButton.class).stream().filter(b -> b.getIcon() instanceof ImageIcon i && i.getDescription().endsWith("/repos.png")).findFirst().orElseThrow().doClick());
			MField relativeX = field(ViewManager.VIEW_REPOS_STRUCTURE, "mRelativeX");
			edt(() -> relativeX.setText("20"));
			edt(() -> ViewManager.getScroll().scrollToBottom()); // down to the buttons
			edt(() -> named(window(), MButton.class, button).doClick());
			if (button.equals("uptStr")) {
				// Only uptStr moves the corner: x goes 60, 80, 100, and the cancel pass keeps 100.
				corner = new Pos(corner.getX() + 20, 4, 60);
			}
			int x = corner.getX();
			// the list shows the record at its centre, with one header
			await(() -> texts().contains("At " + (x + 4) + " 8 57") && drawnAsPainted());
			// The log floor starts at the corner's x at z 52, so the new spot holds oak log and
			// the spot 20 blocks back is air.
			assertEquals("minecraft:oak_log", WindowGame.host.world.state(x, 4, 52));
			assertEquals("minecraft:air", WindowGame.host.world.state(x - 20, 4, 52));
		}
	}

	@Test
	@Order(13)
	void outdatedVersionShowsTheUpdateFrame() throws Exception {
		File dir = Files.createTempDirectory(WindowGame.home.toPath(), "updates").toFile();
		new File(dir, "updates.example").mkdirs();
		// Compared with UpdateManagerTest's file, this one has an extra first line and t in place
		// of f after the version.
		Files.writeString(new File(dir, "updates.example/update1.16.1.txt").toPath(), "posts/update-log\n2.7.5 MC-1.16.1 t\n");
		served(dir, () -> ISMContainer.getUpdateManager().initialize());
		await(() -> window("upt") != null);
		// The Update ISM button is looked for in the main frame, not in the upt window.
		assertTrue(all(window(), MButton.class).stream().anyMatch(b -> "Update ISM".equals(b.getText())));
		edt(() -> window("upt").dispose());
	}

	@Test
	@Order(15)
	void placingAShapeThrowsNothing() throws Exception {
		// after the place view's test: the window knows of the world; the placed shape is tracked
		MAnalyticsSettings.setEnabled(EMeasure.TRACK_SHAPE, true);
		edt(() -> ViewManager.displayLeftMenu(ViewManager.VIEW_PLACE_SHAPE, 0));
		// Every field still showing 0 is set to 2 before the place button is pressed.
		edt(() -> all(window(), MField.class).stream().filter(f -> "0".equals(f.getText())).forEach(f -> f.setText("2")));
		edt(() -> all(window(), MButton.class).stream().filter(b -> "place".equals(b.getText())).findFirst().orElseThrow().doClick());
		assertNotNull(named(window(), MText.class, "placedShape"));

		// a typed character is checked within the field's whole text: Y keeps to 0 .. 255, a sign goes before X
		MField y = field(ViewManager.VIEW_PLACE_SHAPE, "mFieldPosY");
		MField x = field(ViewManager.VIEW_PLACE_SHAPE, "mFieldPosX");
		edt(() -> {
			y.setText("25");
			y.setCaretPosition(2);
			y.replaceSelection("9");
			x.setText("12");
			x.setCaretPosition(0);
			x.replaceSelection("-");
		});
		// Appending 9 to 25 would give 259, above 255, so the character is refused; a minus in
		// front of 12 gives -12, which is kept.
		assertEquals("25", y.getText());
		assertEquals("-12", x.getText());
	}

	@Test
	@Order(15)
	void aConeIsTurnedOrTiltedNotBoth() throws Exception {
		edt(() -> ViewManager.displayLeftMenu(ViewManager.VIEW_PLACE_SHAPE, 4));
		MSwitcher turned = all(window(), MSwitcher.class).stream().filter(s -> "conTurned".equals(s.getLangKey())).findFirst().orElseThrow();
		MSwitcher tilted = all(window(), MSwitcher.class).stream().filter(s -> "conTilted".equals(s.getLangKey())).findFirst().orElseThrow();
		// Switching tilted on after turned must switch turned off: the two switchers exclude each
		// other.
		edt(turned::doClick);
		edt(tilted::doClick);
		assertTrue(tilted.isSelected());
		assertFalse(turned.isSelected());
	}

	@Test
	@Order(16)
	void leastPresetInTheConsentDialogSendsNoHit() throws Exception {
		GoogleAnalyticsImpl ga = field(ISMContainer.getAnalyticsManager(), "mGA");
		edt(() -> {
			MAnalyticsSettings.SETTING_CONSENT_GIVEN.setValue(false);
			MAnalyticsSettings.setPreset(2);
			// With consent cleared and preset 2, the start hit is tracked before the dialog is
			// answered.
			TrackStart.trackStart(true);
			MAnalyticsUtil.consentDialog();
		});
		// The hit count taken here is the baseline; choosing None and confirming must add no hit
		// to it.
		int hits = ga.getHits().size();
		await(() -> window("psInfo") != null);
		edt(() -> named(window("psInfo"), MCombo.class, "psInfo0").setSelectedItem("None"));
		edt(() -> named(window("psInfo"), MButton.class, "psInfo").doClick());
		assertTrue(MAnalyticsSettings.SETTING_CONSENT_GIVEN.getValue());
		assertEquals(hits, ga.getHits().size());
	}

	@Test
	@Order(17)
	void storedPresetSetsTheMeasuresAtStart() throws Exception {
		// as at a new start: every measure on until the stored settings are read
		edt(() -> List.of(EMeasure.values()).forEach(m -> MAnalyticsSettings.setEnabled(m, true)));
		// Re-reading the stored file, which holds preset 0, must switch TRACK_START off again.
		MAnalyticsSettings.init(new File(WindowGame.home, ".minecraft/mods/ism-3/setting_analytics.json"));
		assertEquals(0, MAnalyticsSettings.SETTING_PRESET.getValue());
		assertFalse(MAnalyticsSettings.isEnabled(EMeasure.TRACK_START));
	}

	@Test
	@Order(20)
	void resizeHitInWholePixelsAndExceptionWithoutStackTraceTracked() throws Exception {
		// A 1200 by 800 size is sent as vp 1200x800, in whole pixels.
		assertEquals("1200x800", TrackResolution.std(new Dimension(1200, 800)).getRequest().getParameters().get("vp"));
		// as the JVM throws a repeated exception: no stack trace
		Throwable repeated = new NullPointerException();
		repeated.setStackTrace(new StackTraceElement[0]);
		edt(() -> MAnalyticsSettings.setEnabled(EMeasure.TRACK_EXCEPTION, true));
		// Passes when tracking an exception that has an empty stack trace throws nothing.
		TrackException.trackException(repeated, false);
	}

	@Test
	@Order(18)
	void emptyProjectListAnswerShowsTheNoListsText() throws Exception {
		File dir = Files.createTempDirectory(WindowGame.home.toPath(), "lists").toFile();
		served(dir, () -> {
			// The empty folder gives the loader no project_lists.json, so its state ends as FAILED
			// and the view shows the no-lists text.
			new ProjectListLoader(new File(dir, "project_lists.json"), new URL(SharedUtil.REMOTE + "project-host.example/project_lists.json")).initialize();
			await(() -> ViewManager.VIEW_PROJECT_LISTS.getDefaultState() == EProjectListsViewState.FAILED);
		});
		menu("projectLists");
		assertTrue(texts().stream().anyMatch(t -> t.contains("No project lists available.")));
	}

	@Test
	@Order(14)
	void placeViewFromASearchResultScrolls() throws Exception {
		WindowGame.host.exec("logout"); // the window learns of the world
		WindowGame.host.exec("login");
		// a search result's menu entry "Place": the view is taller than the window
		StorageManagerWrapper.displayPlaceStructure(new ActionEvent(new JButton(), 0, "place"), MData.getProject(0));
		await(() -> ViewManager.isCurrent(ViewManager.VIEW_PLACE_STRUCTURE) && ViewManager.getScroll().getVerticalScrollBar().isVisible());
	}

	@Test
	@Order(19)
	void minecraftClosedKeptOpenTurnsOffEveryWorldView() throws Exception {
		// the place view holds the local structure of test 11; the game's side goes away (it stays away for good)
		edt(() -> ViewManager.displayLeftMenu(ViewManager.VIEW_PLACE_STRUCTURE));
		// Unexporting both servers cuts off the game side, and the window then opens mcClosed.
		UnicastRemoteObject.unexportObject(MCContainer.getWorldInfoManagerServer(), true);
		UnicastRemoteObject.unexportObject(MCContainer.getISMSideStateServer(), true);
		await(() -> window("mcClosed") != null);
		edt(() -> named(window("mcClosed"), MButton.class, "continueISM").doClick()); // not remembered: once
		assertNull(window("mcClosed"));
		// After continuing without the game side, all five world features must be off.
		for (EFeature feature : List.of(EFeature.SCAN_STRUCTURES, EFeature.PLACE_STRUCTURES, EFeature.REPOSITION_STRUCTURES,
			EFeature.REMOVE_STRUCTURES, EFeature.PLACE_SHAPES)) {
			assertFalse(feature.isEnabled(), feature.name());
		}
	}

	@Test
	@Order(21)
	void aStoredCreatorWhoseEntriesAllFailIsReadWithoutThem() throws Exception {
		// their files are gone; reading it drops the library's creator of that URL (test 9), so this comes last
		JSONObject creator = (JSONObject) ((JSONArray) ((JSONObject) new JSONParser().parse(file("storage.json"))).get("entities")).get(0);
		for (Object project : (JSONArray) creator.get("projects")) {
			Object strs = ((JSONObject) project).get("strs");
			// A project's strs may be a single object or an array; both are walked as a list.
			for (Object str : strs instanceof JSONArray array ? array : List.of(strs)) {
				((JSONObject) str).put("pth", "gone.schematic");
			}
		}
		// Every structure path now points to gone.schematic, so every project fails to load and
		// the creator is read with none.
		assertTrue(new StorageCreator(creator).getProjects().isEmpty());
	}
}
