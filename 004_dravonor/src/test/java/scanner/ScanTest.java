package scanner;

import static org.junit.jupiter.api.Assertions.*;

import de.dravonor.ism.ISMStarter;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.IBlock;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.MBlocks;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.WorldJobsTest;
import de.dravonor.ism.scan_creators.ScanCreator;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.lang.MLang;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.IView;
import host.Host;
import host.RemoteStandIn;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import javax.swing.SwingUtilities;
import net.minecraft.block.Block;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The scan as a user does it: the mod as the host loads it (marker blocks, area and scan services),
 * and the scan view in the window. The window's jar is built after the tests, so the jar the mod
 * starts is an empty file and the window's side runs in this JVM, started as ISMStarter.main
 * starts it; both sides still reach each other through RMI. Needs a display (Xvfb).
 */
class ScanTest {
	/**
	 * Shared by all tests: the temporary home, the host that runs game commands, and the scan view
	 * under test.
	 */
	static File home;
	static Host host;
	static ScanStructureGui view;

	@BeforeAll
	static void start() throws Exception {
		home = Files.createTempDirectory("scan").toFile();
		// user.home is redirected before either side starts, so anything resolved from it during
		// start-up points into the temporary folder.
		System.setProperty("user.home", home.getPath());
		int port = RemoteStandIn.start(new File(home, "remote"), 0).getAddress().getPort(); // no update texts: the licence check allows
		System.setProperty("ism.remote", "http://127.0.0.1:" + port + "/");
		host = WorldJobsTest.startBothSides(home);
		// one JVM holds one language: the game's texts back up the window's
		MLangManager.setLang(new MLang(MLang.makeBundle(ScanTest.class.getResource("/assets/ism/lang/english.properties")).get(),
				new MLang(MLang.makeBundle(ScanTest.class.getResource("/assets/ism/lang/english_mc.properties")).get())));
		ISMContainer.getScanCreatorsManager().addCreator(new ScanCreator("oakwright", "oak.example"));
		edt(() -> ISMContainer.getStrExplorer().openLazy());
		host.exec("logout");
		host.exec("login");
		view = ViewManager.VIEW_SCAN_STRUCTURE;
	}

	@BeforeEach
	void showForm() throws Exception {
		// Cancelling the area first clears markers a previous test left, so each test starts with
		// empty corner fields.
		MCContainer.getArea().cancel();
		edt(() -> ViewManager.displayLeftMenu(view, 0));
	}

	@AfterEach
	void closeDialogs() throws Exception {
		edt(() -> {
			// Disposing every MDialog, including one still waiting for an answer, keeps the next
			// test's dialog lookup from finding a stale window.
			for (Window w : Window.getWindows()) if (w instanceof MDialog) w.dispose();
		});
	}

	static void edt(Runnable step) throws Exception {
		// invokeAndWait blocks until the step has run on the event thread, so the next assertion
		// sees its effect; it cannot be called from the event thread itself.
		SwingUtilities.invokeAndWait(step);
	}

	/** The components of a type in a view and the views in it. */
	static <T> List<T> all(IView in, Class<T> type) {
		// Recursion descends into every nested IView, so a component is found at any depth; a
		// component that is both a match and a view is added and also searched.
		List<T> found = new ArrayList<>();
		for (IComp comp : in.getComps()) {
			if (type.isInstance(comp)) found.add(type.cast(comp));
			if (comp instanceof IView v) found.addAll(all(v, type));
		}
		return found;
	}

	static <T> T find(IView in, Class<T> type, String name) {
		// Returns null when no component of the type has that name; the cast to Component assumes
		// every match is a Swing component.
		return all(in, type).stream().filter(c -> name.equals(((Component) c).getName())).findFirst().orElse(null);
	}

	static void click(IView in, String button) throws Exception {
		MButton b = find(in, MButton.class, button);
		// Failing here names the missing button instead of throwing on null later.
		assertNotNull(b, button);
		edt(b::doClick);
	}

	static void type(MField field, String text) throws Exception {
		edt(() -> field.setText(text));
	}

	/** The messages of the refused inputs' signs. */
	static Set<String> refused(IView in) {
		// A refused input shows a visible button with the text "!" whose tooltip holds the
		// message; collecting into a set ignores order and duplicates.
		return all(in, MButton.class).stream().filter(b -> b.getText().equals("!") && b.isVisible()).map(b -> b.getTip().getText()).collect(Collectors.toSet());
	}

	/** The open dialog of a type, waited for while another thread opens it. */
	static <T extends MDialog> T dialog(Class<T> type) throws Exception {
		// Polls up to 100 times with 50 ms pauses, about five seconds, because the dialog opens on
		// another thread or later on the event thread.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) if (type.isInstance(w) && w.isVisible()) return type.cast(w);
			Thread.sleep(50);
		}
		return fail("no " + type.getSimpleName());
	}

	static String text(IView in) {
		// Joining every text with spaces lets a test search for a phrase anywhere in the view.
		return all(in, MText.class).stream().map(MText::getText).collect(Collectors.joining(" "));
	}

	/** Places the block as the player does; returns what the game printed. */
	static String place(IBlock block, int x, int y, int z) throws Exception {
		String out = host.exec("place ism:" + block.getUID() + " " + x + " " + y + " " + z);
		edt(() -> {}); // the window gets the corner on its event thread
		return out;
	}

	static Block ism(IBlock block) {
		// Throws if the block has no registered game block, since the Optional is unwrapped with
		// get.
		return BlockManager.getBlock(block).get();
	}

	static String red() {
		return view.txtRedX.getText() + " " + view.txtRedY.getText() + " " + view.txtRedZ.getText();
	}

	/** A valid form for the file: name, creator and genre chosen. */
	void fillForm(String file) throws Exception {
		type(view.txtFileName, file);
		type(find(view, MField.class, "snme"), "Hut");
		// Selecting index 1 in every combo of the view, creator and genre alike, passes the form's
		// choose checks.
		edt(() -> all(view, MCombo.class).forEach(c -> c.setSelectedIndex(1)));
	}

	void markHut() throws Exception {
		// Five blocks, with metas on the torches and stairs, fill the area so the scan has five
		// blocks and their metas to compare.
		for (String line : new String[]{"place dirt 33 4 2", "place torch:3 34 4 2", "place oak_stairs:2 32 4 3", "place dirt 33 5 3", "place torch:1 32 5 2"})
			host.exec(line);
		// Red at the lowest corner and green at the highest span x 32 to 34, y 4 to 5 and z 2 to
		// 3, a 3 by 2 by 2 area.
		place(MBlocks.BLOCK_RED, 32, 4, 2);
		place(MBlocks.BLOCK_GREEN, 34, 5, 3);
	}

	@Test
	void placingTheMarkersSelectsTheAreaAndFillsTheCorners() throws Exception {
		place(MBlocks.BLOCK_RED, 12, 4, 12);
		// The second marker completes the area, and its output reports that.
		assertTrue(place(MBlocks.BLOCK_GREEN, 15, 6, 16).contains("Area marked"));
		assertEquals("12 4 12", red());
		assertEquals("15 6 16", view.txtGreenX.getText() + " " + view.txtGreenY.getText() + " " + view.txtGreenZ.getText());
		// From 12,4,12 to 15,6,16 the sizes are 4 along x, 3 along y and 5 along z, both ends
		// counted.
		assertTrue(text(view).contains("4 x 3 x 5"), text(view));
		assertSame(ism(MBlocks.BLOCK_AREA), host.world.func_147439_a(13, 4, 12)); // the frame on the edges
		assertSame(ism(MBlocks.BLOCK_AREA), host.world.func_147439_a(12, 5, 16));

		// Breaking one marker clears the whole selection: the red fields reset, the frame block
		// becomes air and the dimension drops to zero.
		host.exec("break 12 4 12");
		edt(() -> {});
		assertEquals("x y z", red());
		assertEquals("minecraft:air", host.world.state(13, 4, 12));
		assertEquals(new Dim(0, 0, 0), MCContainer.getArea().getDim());
	}

	@Test
	void applyingTypedCornersMovesTheMarkers() throws Exception {
		place(MBlocks.BLOCK_RED, 2, 4, 2);
		place(MBlocks.BLOCK_GREEN, 5, 6, 6);
		// Only x and z are typed; y keeps the placed 4 and 6, so the markers move to 7,4,7 and
		// 9,6,9.
		type(view.txtRedX, "7");
		type(view.txtRedZ, "7");
		type(view.txtGreenX, "9");
		type(view.txtGreenZ, "9");
		click(view, "apply");
		assertEquals("minecraft:air", host.world.state(2, 4, 2));
		assertSame(ism(MBlocks.BLOCK_RED), host.world.func_147439_a(7, 4, 7));
		assertSame(ism(MBlocks.BLOCK_GREEN), host.world.func_147439_a(9, 6, 9));
		assertTrue(text(dialog(MDialog.class)).contains("moved"));
	}

	@Test
	void aCornerOutsideTheWorldIsRefused() throws Exception {
		// An x of 30000000 lies outside the world, so apply places nothing there and a dialog
		// reports it.
		type(view.txtRedX, "30000000");
		type(view.txtRedY, "4");
		type(view.txtRedZ, "0");
		type(view.txtGreenX, "1");
		type(view.txtGreenY, "4");
		type(view.txtGreenZ, "1");
		click(view, "apply");
		assertEquals("minecraft:air", host.world.state(30000000, 4, 0));
		boolean noted = false;
		// The note may appear from another thread, so visible dialogs are checked up to 50 times,
		// 50 ms apart, with the pause in the loop's update.
		for (int i = 0; i < 50 && !noted; i++, Thread.sleep(50))
			for (Window w : Window.getWindows()) noted |= w instanceof MDialog d && w.isVisible() && text(d).contains("outside the world");
		assertTrue(noted);
	}

	@Test
	void cancelRemovesTheMarkers() throws Exception {
		place(MBlocks.BLOCK_RED, 2, 4, 2);
		place(MBlocks.BLOCK_GREEN, 5, 6, 6);
		click(view, "cancel");
		edt(() -> {});
		assertEquals("minecraft:air", host.world.state(2, 4, 2));
		// The frame block next to the red corner is removed as well.
		assertEquals("minecraft:air", host.world.state(3, 4, 2));
		assertEquals("x y z", red());
	}

	@Test
	void theFormRefusesBadInput() throws Exception {
		// typed characters a field does not take are dropped
		type(view.txtFileName, "my/hut");
		assertEquals("myhut", view.txtFileName.getText());
		MField tags = find(view, MField.class, "tags");
		type(tags, "red #roof");
		assertEquals("red roof", tags.getText());
		// The first field with the placeholder "0" is taken as the x offset; 2000 is cut to 200
		// and 300 to 30, so each field drops characters past what it accepts.
		MField offsetX = all(view, MField.class).stream().filter(f -> "0".equals(f.getPlaceholder())).findFirst().get();
		type(offsetX, "2000");
		assertEquals("200", offsetX.getText());
		type(view.txtRedY, "300");
		assertEquals("30", view.txtRedY.getText());
		// what the scan needs and lacks is marked with its message, and nothing is scanned
		type(view.txtFileName, "");
		click(view, "scanStr");
		// With the file name cleared and text, creator and genre left empty, exactly these four
		// messages are shown.
		assertEquals(Set.of("A valid file name", "Some text", "Choose a creator", "Choose a genre"), refused(view));
		// The scan button still being there shows the form was not replaced by a result.
		assertNotNull(find(view, MButton.class, "scanStr"));
	}

	@Test
	void aCornerThatDiffersFromTheMarkedAreaOpensTheDifferenceDialog() throws Exception {
		markHut();
		fillForm("differs");
		type(view.txtRedX, "1");
		click(view, "scanStr");
		// The area is marked at red x 32, and typing 1 makes the typed corner differ; the dialog
		// names both positions.
		assertTrue(text(dialog(DifferenceDialog.class)).contains("The red corner of the marked area (32, 4, 2) differs from the typed (1, 4, 2)"));
	}

	@Test
	void theDifferenceDialogShowsItsButtonsApart() throws Exception {
		markHut();
		fillForm("apart");
		type(view.txtRedX, "1");
		click(view, "scanStr");
		DifferenceDialog asked = dialog(DifferenceDialog.class);
		List<MButton> buttons = all(asked, MButton.class);
		assertEquals(3, buttons.size());
		for (MButton button : buttons) {
			// Every pair of the three buttons is checked for overlapping bounds, and the failing
			// button's text labels the assertion.
			assertTrue(buttons.stream().noneMatch(other -> other != button && other.getBounds().intersects(button.getBounds())), button.getText());
		}
		click(asked, "cnl");
		assertFalse(asked.isShowing());
	}

	@Test
	void cancellingTheDifferenceDialogScansNothing() throws Exception {
		markHut();
		fillForm("cancelled");
		type(view.txtRedX, "1");
		click(view, "scanStr");
		click(dialog(DifferenceDialog.class), "cnl");
		// No file under the name shows that cancelling stops the scan before anything is written.
		assertFalse(ISMContainer.getLocalManager().fileLocal("cancelled").exists());
	}

	@Test
	void anExistingFileIsOnlyOverwrittenWhenConfirmed() throws Exception {
		File file = ISMContainer.getLocalManager().fileLocal("old");
		Files.writeString(file.toPath(), "old");
		markHut();
		fillForm("old");
		// The click blocks while the overwrite dialog is open, so it runs on its own thread while
		// this thread answers the dialog and then joins it.
		Thread scan = new Thread(() -> assertDoesNotThrow(() -> click(view, "scanStr")));
		scan.start();
		OverwriteDialog asked = dialog(OverwriteDialog.class);
		assertTrue(text(asked).contains("old.schematic already exists"));
		click(asked, "cancel");
		scan.join();
		// The file keeps its text, so cancelling left it untouched.
		assertEquals("old", Files.readString(file.toPath()));
	}

	@Test
	void aScanIsListedAndPlacesTheSameBlocksElsewhere() throws Exception {
		markHut();
		fillForm("hut");
		click(view, "scanStr");
		assertTrue(text(view).contains("scanned and added"), text(view));
		assertTrue(host.exec("").contains("The structure was scanned."));
		de.dravonor.ism.local.ILocal hut = ISMContainer.getLocalManager().getLocals().stream().filter(l -> l.getFileName().equals("hut")).findFirst().get();
		assertEquals(new Dim(2, 2, 3), hut.getDim()); // as for NBT schematics: x is the length along world z
		assertEquals(5, hut.getBlocks());

		// the place job, as the place view calls it; its corner is the structure's lowest x and highest z
		assertNotNull(ISMContainer.getPlaceStructure().placeStructure(ISMContainer.getLocalManager().fileLocal("hut"), new Pos(40, 4, 21),
				EDirection.POS_X_POS_Z, EMirror.NO_MIRROR, false, "local-str/hut/"));
		// Placed at 40,4,21 with its corner at the lowest x and highest z, the copy covers x 40 to
		// 42, y 4 to 5 and z 20 to 21, so each cell is compared with the source cell 8 lower in x
		// and 18 lower in z.
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
				for (int z = 0; z < 2; z++) // the markers stood on two corners: those are air
					assertEquals(x + y + z == 0 || x + y + z == 4 ? "minecraft:air" : host.world.state(32 + x, 4 + y, 2 + z), host.world.state(40 + x, 4 + y, 20 + z));

		click(view, "scanNew");
		// Starting a new scan brings the form back with its scan button.
		assertNotNull(find(view, MButton.class, "scanStr"));
	}

	@Test
	void adjacentBlocksOfOneKindKeepTheirOwnMeta() throws Exception {
		// Two stairs of the same block with metas 2 and 3 stand next to each other along z, so the
		// placed copy shows whether each kept its own meta.
		host.exec("place oak_stairs:2 50 4 51");
		host.exec("place oak_stairs:3 50 4 52");
		place(MBlocks.BLOCK_RED, 50, 4, 50);
		place(MBlocks.BLOCK_GREEN, 51, 4, 53);
		fillForm("stairs");
		click(view, "scanStr");
		// Placed at 60,4,63, source x 50 maps to 60 and z 53 maps to 63, which puts the stairs at
		// z 61 and 62.
		assertNotNull(ISMContainer.getPlaceStructure().placeStructure(ISMContainer.getLocalManager().fileLocal("stairs"), new Pos(60, 4, 63),
				EDirection.POS_X_POS_Z, EMirror.NO_MIRROR, false, "local-str/stairs/"));
		assertEquals(host.world.state(50, 4, 51) + " " + host.world.state(50, 4, 52), host.world.state(60, 4, 61) + " " + host.world.state(60, 4, 62));
	}

	@Test
	void aSecondScanToTheSameNameReplacesItsEntry() throws Exception {
		markHut();
		fillForm("shed");
		click(view, "scanStr");
		click(view, "scanNew");
		place(MBlocks.BLOCK_RED, 32, 4, 2);
		// The smaller area spans x 32 to 33, y 4 and z 2 to 3 and holds the dirt at 33,4,2 and the
		// stairs at 32,4,3: two blocks in a 2 by 1 by 2 area.
		place(MBlocks.BLOCK_GREEN, 33, 4, 3);
		fillForm("shed");
		Thread scan = new Thread(() -> assertDoesNotThrow(() -> click(view, "scanStr")));
		scan.start();
		click(dialog(OverwriteDialog.class), "overwrite");
		scan.join();
		List<de.dravonor.ism.local.ILocal> sheds = ISMContainer.getLocalManager().getLocals().stream().filter(l -> l.getFileName().equals("shed")).toList();
		// A single entry under the name shows the second scan replaced the first instead of adding
		// a second entry.
		assertEquals(1, sheds.size());
		assertEquals(new Dim(2, 1, 2), sheds.get(0).getDim());
		assertEquals(2, sheds.get(0).getBlocks());
		ISMContainer.getLocalManager().initialize(); // the next start reads the stored list
		assertTrue(ISMContainer.getLocalManager().getLocals().contains(sheds.get(0)));
	}

	@Test
	void creatorsAreAddedAndEdited() throws Exception {
		click(view, "edit");
		click(dialog(EditCreatorDialog.class), "add");
		AddCreatorDialog add = dialog(AddCreatorDialog.class);
		type(find(add, MField.class, "creNme"), "stonemason_sam");
		type(find(add, MField.class, "creLink"), "sam.example");
		click(add, "add");
		// The view's creator combo shows the new creator right after the dialog adds it.
		assertEquals("stonemason_sam", ((javax.swing.ComboBoxModel<?>) view.cmbType.getModel()).getElementAt(2));

		click(view, "edit");
		EditCreatorDialog edit = dialog(EditCreatorDialog.class);
		// Selecting index 2 loads that creator's fields into the edit dialog.
		edt(() -> all(edit, MCombo.class).get(0).setSelectedIndex(2));
		assertEquals("sam.example", find(edit, MField.class, "creLink").getText());
		type(find(edit, MField.class, "creNme"), "sam");
		click(edit, "save");
		// Manager index 1 matches combo index 2 because the combo holds one entry ahead of the
		// creators, which fillForm's choice of index 1 also relies on.
		assertEquals("sam", ISMContainer.getScanCreatorsManager().get(1).getName());
		assertEquals("sam", ((javax.swing.ComboBoxModel<?>) view.cmbType.getModel()).getElementAt(2));
	}

	@Test
	void withoutTheLicenceTheViewShowsNothing() throws Exception {
		File updates = new File(home, "remote/updates.example");
		updates.mkdirs();
		Files.writeString(new File(updates, "blacklist.txt").toPath(), ISMContainer.getVersionHolder().getCombinedVersion() + "\n");
		List<Throwable> thrown = new ArrayList<>();
		// Collecting uncaught exceptions from any thread lets the test fail if building the empty
		// view throws somewhere other than on this thread.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
		try {
			((de.dravonor.ism.manager.UpdateManager) ISMContainer.getUpdateManager()).getFileReg().delete();
			ISMContainer.getUpdateManager().initialize();
			assertFalse(ISMContainer.getUpdateManager().isLegal());
			edt(() -> ViewManager.displayLeftMenu(view, 0));
			edt(() -> {});
			assertTrue(view.getComps().isEmpty());
			assertTrue(view.getURI().endsWith("illegal/"));
			assertEquals(List.of(), thrown);
		} finally {
			// The finally block restores the default handler and the licence, so later tests again
			// see a legal version.
			Thread.setDefaultUncaughtExceptionHandler(null);
			new File(updates, "blacklist.txt").delete();
			ISMContainer.getUpdateManager().initialize();
		}
	}
}
