/*
 * Runs the structure mod inside a test host. The mod is loaded once; each test gives an item, uses
 * it on a block, clicks through the Swing windows it opens, then reads blocks back from the world
 * or files from target/ism. The host, its world and the mod's files are shared by every test, so
 * each test builds in its own x range and restores any setting it changes. Tests 1 to 4 run first
 * and in order, because the reader tests place the files the writer tests save; tests without an
 * order run after them.
 */
package de.dravonor.ism;

import static org.junit.jupiter.api.Assertions.*;

import de.dravonor.ism.manager.ItemStructure;
import de.dravonor.ism.manager.WriterUtil;
import host.Host;
import java.awt.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.List;
import javax.swing.*;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import org.junit.jupiter.api.*;

/** The mod as the host loads it; the player stands at 0.5 4 0.5, so clicks far off along +x face it +x (dir 3). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LegacyIsmTest {
	/**
	 * Shared by every test, so blocks set by one test stay in the world for the next.
	 */
	static Host h;
	/**
	 * The output of loading the mod and of one empty command; the start-up tests search it for the
	 * load line and the chat tip.
	 */
	static String started;
	/**
	 * Titles of the windows visible just after start-up, taken before the first closeWindows
	 * disposes them, so the login test can still check them.
	 */
	static List<String> shown;
	static final File DIR = new File("target/ism");

	@BeforeAll
	static void start() throws Exception {
		// Deletes from the deepest path upward, since a folder can only be deleted once it is
		// empty; the mod then creates its folders and files anew, and the first test checks this
		// run's output.
		if (DIR.exists()) try (var s = Files.walk(DIR.toPath())) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
		h = new Host(new File("target/game"));
		started = h.load(ISMMain.class) + h.exec("");
		shown = new ArrayList<>();
		// Every visible window is taken to be a Frame.
		for (Window w : Window.getWindows()) if (w.isVisible()) shown.add(((Frame) w).getTitle());
	}

	/**
	 * Disposing every window after each test keeps frame and pane from finding a leftover window
	 * with the same title from an earlier test.
	 */
	@AfterEach
	void closeWindows() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	/**
	 * Takes the first visible window whose title matches exactly. When none does, fail ends the
	 * test and lists the open titles; its generic return type lets it stand as the return value.
	 */
	static Frame frame(String title) {
		for (Window w : Window.getWindows()) if (w.isVisible() && ((Frame) w).getTitle().equals(title)) return (Frame) w;
		return fail("no window " + title + "; open: " + Arrays.stream(Window.getWindows()).filter(Window::isVisible).map(w -> ((Frame) w).getTitle()).toList());
	}

	/** The newest content a window shows: the frames add a new panel each time they open. */
	static Container pane(String title) {
		Container c = ((JFrame) frame(title)).getContentPane();
		// The content pane must hold at least one component, else the index is -1 and getComponent
		// throws.
		return (Container) c.getComponent(c.getComponentCount() - 1);
	}

	/**
	 * Searches depth first, each component before its children, so the list follows layout order;
	 * a match is searched inside too, since every Swing component is a Container.
	 */
	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) found.add(type.cast(k));
			if (k instanceof Container d) found.addAll(all(d, type));
		}
		return found;
	}

	static void click(String title, String text) {
		// When several buttons carry the text, reduce keeps the last one in search order, and
		// orElseThrow fails the test when none matches. doClick runs the listeners on this thread
		// before it returns.
		all(pane(title), AbstractButton.class).stream().filter(b -> text.equals(b.getText())).reduce((a, b) -> b).orElseThrow().doClick();
	}

	/** The buttons of a window, less those of its combo boxes. */
	static List<JButton> buttons(String title) {
		// A combo box holds its arrow button as a direct child, which would otherwise be counted.
		return all(pane(title), JButton.class).stream().filter(b -> !(b.getParent() instanceof JComboBox)).toList();
	}

	/**
	 * The host's text for a block: a non-zero meta follows the name, as in minecraft:wool:14, and
	 * meta 0 gives the bare name.
	 */
	static String at(int x, int y, int z) { return h.world.state(x, y, z); }

	static void set(int x, int y, int z, Block b, int meta) { h.world.func_147465_d(x, y, z, b, meta, 3); }

	static String use(String item, int x, int y, int z) {
		h.exec("give " + item);
		// Only the output of the use is returned; what give printed is dropped.
		return h.exec("useon " + x + " " + y + " " + z);
	}

	/** A run of n area markers along +z from (x, y, z), with the block to use above its start. */
	static void run(int x, int y, int z, int n, Block b) {
		// For example run(1100, 4, 0, 3, b) marks z 0 to 2 at x 1100 and puts b at (1100, 5, 0).
		for (int i = 0; i < n; i++) set(x, y, z + i, ISMMain.blockArea, 0);
		set(x, y + 1, z, b, 0);
	}

	/** Area markers for a box of sx * sy * sz from (x, y, z), the edges Tools.size reads facing +x. */
	static void box(int x, int y, int z, int sx, int sy, int sz) {
		// For example box(250, 4, 0, 5, 4, 5) marks x 250 for z 0 to 4, then x 250 to 254 at z 4,
		// then y 4 to 7 at x 254, z 4; the three edges share their corner blocks.
		for (int i = 0; i < sz; i++) set(x, y, z + i, ISMMain.blockArea, 0);
		for (int i = 0; i < sx; i++) set(x + i, y, z + sz - 1, ISMMain.blockArea, 0);
		for (int i = 0; i < sy; i++) set(x + sx - 1, y + i, z + sz - 1, ISMMain.blockArea, 0);
	}

	/**
	 * The alternative builder items are the names matching itemBuilder and ending in x, one per
	 * structuresAlt entry, so the two counts must agree. The other ism names are counted
	 * separately, and the model count adds those 22 to 15 and 83.
	 */
	@Test
	void modStartMakesItsFoldersAndRegistersEverything() throws Exception {
		for (String f : new String[] {"myStructures", "textures/gui", "textures/structures", "textures/structures_large"}) assertTrue(new File(DIR, f).isDirectory(), f);
		// checkSettingsVersion, tested below, compares this line.
		assertTrue(Files.readString(new File(DIR, "ism-settings.txt").toPath()).contains("settingsVersion=1.0.0"));
		assertEquals("ExampleMaker", Files.readString(new File(DIR, "creators.txt").toPath()).trim());
		assertTrue(started.contains("loaded ism 5.0.4, registered: blockArea blockTempBlock blockFixPoint itemWiki itemWriter itemReader itemBlockInfo"), started);
		assertEquals(83 + 15 + 3, Item.field_150901_e.names().stream().filter(n -> n.startsWith("ism:") && !n.endsWith("x")).count());
		assertEquals(ISMMain.structuresAlt.length, Item.field_150901_e.names().stream().filter(n -> n.matches("ism:itemBuilder.*x")).count());
		assertEquals(22, ISMMain.structuresAlt.length); // the structures above 50,000 blocks
		assertEquals(15 + 83 + 22, Minecraft.func_71410_x().func_175599_af().func_175037_a().models.size());
	}

	@Test
	void loginGivesATipAndOpensTheStartWindowAndTheUpdatePrompt() {
		assertTrue(started.contains("<chat> "), started);
		assertTrue(shown.containsAll(List.of("All Structures", "Update Instant Structures Mod")), shown.toString());
	}

	/**
	 * The settings text is put back at the end because later tests edit it by replacing
	 * showPlacingGui=true, and reading a deleted file would throw.
	 */
	@Test
	void settingsOfAnotherVersionAreDropped() throws Exception {
		File settings = new File(DIR, "ism-settings.txt");
		String kept = Files.readString(settings.toPath());
		// A matching version keeps the file; after the rewrite to 0.9, the same call deletes it.
		WriterUtil.checkSettingsVersion();
		assertTrue(settings.exists());
		Files.writeString(settings.toPath(), kept.replace("settingsVersion=1.0.0", "settingsVersion=0.9"));
		WriterUtil.checkSettingsVersion();
		assertFalse(settings.exists());
		Files.writeString(settings.toPath(), kept);
	}

	@Test
	void wikiOpensTheStructuresBrowser() {
		h.exec("give itemWiki");
		h.exec("use");
		frame("All Structures");
	}

	/**
	 * Asian Tower clicked at x 400: its preview edge lies at 400 + 15 - 1 = 414, and the structure
	 * starts one block up, at y 5. The stone at (405, 12, 5) sits inside the footprint above the
	 * ground and survives only because flattening is off. A fundament depth of 1 then fills the
	 * layer just below, y 4, with dirt.
	 */
	@Test
	void structureItemPlacesItsStructureAndAFundament() {
		set(405, 12, 5, Blocks.field_150348_b, 0);
		use("itemBuilderAlpha_4", 400, 4, 0); // Asian Tower, 15 x 19 x 15
		assertEquals("ism:blockArea", at(414, 4, 0)); // the preview edge
		all(pane("Place a structure"), JCheckBox.class).get(0).setSelected(false); // no flattening
		click("Place a structure", "yes");
		assertEquals("minecraft:cobblestone", at(401, 5, 0));
		assertEquals("minecraft:planks:1", at(403, 7, 2));
		assertEquals("minecraft:glass", at(402, 6, 1));
		assertEquals("minecraft:wool:14", at(403, 8, 2));
		assertEquals("minecraft:air", at(414, 4, 0)); // preview gone
		assertEquals("minecraft:stone", at(405, 12, 5)); // not flattened
		all(pane("set fundament"), JTextField.class).get(0).setText("1");
		click("set fundament", "yes");
		assertEquals("minecraft:dirt", at(405, 4, 5));
	}

	/**
	 * Turns the placing window off by editing the settings file, and puts the text back straight
	 * after the use, before any assertion can fail and leave it off. Flattening is on here, so the
	 * stone at (2005, 12, 5) in the footprint becomes air.
	 */
	@Test
	void withoutThePlacingWindowAStructurePlacesAtTheClickAndFlattens() throws Exception {
		File settings = new File(DIR, "ism-settings.txt");
		String kept = Files.readString(settings.toPath());
		Files.writeString(settings.toPath(), kept.replace("showPlacingGui=true", "showPlacingGui=false"));
		set(2005, 12, 5, Blocks.field_150348_b, 0);
		use("itemBuilderAlpha_4", 2000, 4, 0);
		Files.writeString(settings.toPath(), kept);
		assertEquals("minecraft:cobblestone", at(2001, 5, 0));
		assertEquals("minecraft:air", at(2005, 12, 5));
	}

	/**
	 * Saves myHut, which tests 2 to 4 rely on; scanning the same name again must bring up the
	 * Error window with its rename button.
	 */
	@Test
	@Order(1)
	void writerScansAMarkedAreaIntoAFile() {
		StructureFiles.hut(h, 200, 4, 0);
		use("itemWriter", 200, 4, 0);
		List<JTextField> fields = all(pane("Writer - save your own structures"), JTextField.class);
		fields.get(0).setText("myHut");
		fields.get(1).setText("My Hut");
		click("Writer - save your own structures", "start scanning");
		assertTrue(new File(DIR, "myStructures/myHut.ism-structure").exists());
		// The writer is still held, so useon alone uses it again.
		h.exec("useon 200 4 0");
		all(pane("Writer - save your own structures"), JTextField.class).get(0).setText("myHut");
		click("Writer - save your own structures", "start scanning");
		click("Error", "rename"); // the file exists
	}

	/**
	 * Compares every non-marker block of the hut box at x 200 with the copy at x 300, one block
	 * higher, since the copy clicked at y 4 starts at y 5.
	 */
	@Test
	@Order(2)
	void readerListsOwnFilesAndPlacesOneWithTheSameBlocks() {
		use("itemReader", 300, 4, 0);
		assertTrue(all(pane("Place your structures"), JTextArea.class).stream().anyMatch(t -> t.getText().equals("name: My Hut")));
		click("Place your structures", "place");
		click("Place your structures", "ok");
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 4; y++)
				for (int z = 0; z < 5; z++)
					if (!at(200 + x, 4 + y, z).equals("ism:blockArea")) assertEquals(at(200 + x, 4 + y, z), at(300 + x, 5 + y, z), x + " " + y + " " + z);
	}

	/**
	 * Runs before test 4 saves myBars, so the folder is expected to hold exactly one file once
	 * placing is done.
	 */
	@Test
	@Order(3)
	void readerPlacementLeavesNoPlainCopyOfTheFile() throws Exception {
		File settings = new File(DIR, "ism-settings.txt");
		String kept = Files.readString(settings.toPath());
		Files.writeString(settings.toPath(), kept.replace("showPlacingGui=true", "showPlacingGui=false"));
		use("itemReader", 320, 4, 0);
		click("Place your structures", "place");
		click("Place your structures", "ok");
		Files.writeString(settings.toPath(), kept);
		assertEquals(List.of("myHut.ism-structure"), List.of(new File(DIR, "myStructures").list()));
	}

	/**
	 * The reader now lists both saved files, so myBars is chosen by name. Each block comes back
	 * 100 along x and one block up, for example (253, 4, 1) as (353, 5, 1).
	 */
	@Test
	@Order(4)
	void writerAndReaderKeepIronBarsJukeboxesAndCauldronLevels() {
		box(250, 4, 0, 5, 4, 5);
		set(251, 4, 1, Blocks.field_150411_aY, 0);
		set(252, 4, 1, Blocks.field_150421_aI, 0);
		set(253, 4, 1, Blocks.field_150383_bp, 2);
		use("itemWriter", 250, 4, 0);
		List<JTextField> fields = all(pane("Writer - save your own structures"), JTextField.class);
		fields.get(0).setText("myBars");
		fields.get(1).setText("My Bars");
		click("Writer - save your own structures", "start scanning");
		use("itemReader", 350, 4, 0);
		JComboBox<?> files = all(pane("Place your structures"), JComboBox.class).get(0);
		for (int i = 0; i < files.getItemCount(); i++) if (files.getItemAt(i).equals("myBars")) files.setSelectedIndex(i);
		click("Place your structures", "place");
		click("Place your structures", "ok");
		assertEquals("minecraft:iron_bars", at(351, 5, 1));
		assertEquals("minecraft:jukebox", at(352, 5, 1));
		assertEquals("minecraft:cauldron:2", at(353, 5, 1));
	}

	/**
	 * The first dialog is closed with yes. The second is searched over its whole content pane
	 * rather than only the newest panel, so any leftover text from the tower would show.
	 */
	@Test
	void secondPlaceDialogShowsItsOwnStructure() {
		use("itemBuilderAlpha_4", 2100, 4, 0);
		click("Place a structure", "yes");
		use("itemBuilderAlpha_5", 2200, 4, 0);
		List<String> texts = all(((JFrame) frame("Place a structure")).getContentPane(), JTextArea.class).stream().map(JTextArea::getText).toList();
		assertTrue(texts.contains("name: Hot-Air Balloon 1") && texts.contains("12 blocks wide, 12 blocks long, 17 blocks high") && !texts.contains("name: Asian Tower"), texts.toString());
	}

	/**
	 * The title is matched exactly as the window spells it.
	 */
	@Test
	void blockInfoShowsTheClickedBlock() {
		set(600, 4, 0, Blocks.field_150344_f, 2);
		use("itemBlockInfo", 600, 4, 0);
		String info = all(pane("block infortmation"), JTextArea.class).get(0).getText();
		assertTrue(info.contains("Block Name: wood\nBlock Meta: 2") && info.contains("Hardness: 2.0"), info);
	}

	/**
	 * With stones at x 700 and 704, the row fills 701 to 703 and stops at the second stone, so 705
	 * stays air.
	 */
	@Test
	void rowRunsToTheNextSameBlock() {
		set(700, 4, 0, Blocks.field_150348_b, 0);
		set(704, 4, 0, Blocks.field_150348_b, 0);
		use("itemRow", 700, 4, 0);
		for (int x = 701; x < 704; x++) assertEquals("minecraft:stone", at(x, 4, 0));
		assertEquals("minecraft:air", at(705, 4, 0));
	}

	/**
	 * Wool with meta 3 fills upward from y 4; y 254 is the last block set and y 255 stays air.
	 */
	@Test
	void columnRisesToTheTop() {
		set(800, 4, 0, Blocks.field_150325_L, 3);
		use("itemColumn", 800, 4, 0);
		assertEquals("minecraft:wool:3", at(800, 254, 0));
		assertEquals("minecraft:air", at(800, 255, 0));
	}

	/**
	 * box(900, 4, 0, 3, 2, 3) keeps its markers on x 900 and z 2; the glass above the start fills
	 * the rest: x 901 to 902, y 4 to 5, z 0 to 1.
	 */
	@Test
	void setterFillsTheBoxWithTheBlockAboveTheStart() {
		box(900, 4, 0, 3, 2, 3);
		set(900, 5, 0, Blocks.field_150359_w, 0);
		use("itemSetter", 900, 4, 0);
		for (int x = 901; x < 903; x++) for (int y = 4; y < 6; y++) for (int z = 0; z < 2; z++) assertEquals("minecraft:glass", at(x, y, z));
	}

	/**
	 * The cobblestone below the start names the block to replace and the stone above it the new
	 * one, so cobblestone at (1001, 4, 0) turns to stone while planks at (1001, 4, 1) stay.
	 */
	@Test
	void replacerSwapsTheBlockBelowTheStartForTheOneAbove() {
		box(1000, 4, 0, 3, 2, 3);
		set(1000, 3, 0, Blocks.field_150347_e, 0);
		set(1000, 5, 0, Blocks.field_150348_b, 0);
		set(1001, 4, 0, Blocks.field_150347_e, 0);
		set(1001, 4, 1, Blocks.field_150344_f, 0);
		use("itemReplacer", 1000, 4, 0);
		assertEquals("minecraft:stone", at(1001, 4, 0));
		assertEquals("minecraft:planks", at(1001, 4, 1));
	}

	/**
	 * Three markers along z give a 3 by 3 square at y 4, from x 1100 to 1102; x 1103 stays air.
	 */
	@Test
	void squareFillsTheMarkedSide() {
		run(1100, 4, 0, 3, Blocks.field_150348_b);
		use("itemSquare", 1100, 4, 0);
		for (int x = 1100; x < 1103; x++) for (int z = 0; z < 3; z++) assertEquals("minecraft:stone", at(x, 4, z));
		assertEquals("minecraft:air", at(1103, 4, 0));
	}

	/**
	 * The extra marker makes the cylinder two blocks high, y 4 and 5, so y 6 is air. It reaches x
	 * 1202 and z -3 but not the corner at (1203, 4, 3).
	 */
	@Test
	void circleMakesACylinder() {
		run(1200, 4, 0, 3, Blocks.field_150348_b);
		set(1200, 5, 2, ISMMain.blockArea, 0); // height 2
		use("itemCircle", 1200, 4, 0);
		assertEquals("minecraft:stone", at(1202, 5, 0));
		assertEquals("minecraft:stone", at(1200, 4, -3));
		assertEquals("minecraft:air", at(1200, 6, 0));
		assertEquals("minecraft:air", at(1203, 4, 3));
	}

	/**
	 * Three markers from y 10 give a ball spanning y 7 to 13 on its center column, with air just
	 * outside at 6 and 14.
	 */
	@Test
	void globeMakesABall() {
		run(1300, 10, 0, 3, Blocks.field_150348_b);
		use("itemGlobe", 1300, 10, 0);
		assertEquals("minecraft:stone", at(1300, 13, 0));
		assertEquals("minecraft:stone", at(1300, 7, 0));
		assertEquals("minecraft:air", at(1300, 14, 0));
		assertEquals("minecraft:air", at(1300, 6, 0));
	}

	/**
	 * Stone at (1401, 4, 1) on the base but air at that spot one level up; the top is at (1400, 5,
	 * 0), with air above it.
	 */
	@Test
	void coneNarrowsUpward() {
		run(1400, 4, 0, 3, Blocks.field_150348_b);
		use("itemCone", 1400, 4, 0);
		assertEquals("minecraft:stone", at(1401, 4, 1));
		assertEquals("minecraft:stone", at(1400, 5, 0));
		assertEquals("minecraft:air", at(1401, 5, 1));
		assertEquals("minecraft:air", at(1400, 6, 0));
	}

	/**
	 * The stairs above the start are given a meta per side, 2 and 1 here, and the top is a stone
	 * slab with meta 1.
	 */
	@Test
	void pyramidStepsUpToASlab() {
		run(1500, 4, 0, 2, Blocks.field_150476_ad);
		use("itemPyramid", 1500, 4, 0);
		assertEquals("minecraft:oak_stairs:2", at(1499, 4, -2));
		assertEquals("minecraft:oak_stairs:1", at(1501, 5, 0));
		assertEquals("minecraft:stone_slab:1", at(1500, 6, 0));
	}

	/**
	 * The meta 4 of the block above the start is kept in every layer, here at the corner and at
	 * the top.
	 */
	@Test
	void pyramidOfAPlainBlockKeepsItsBlock() {
		run(1550, 4, 0, 2, Blocks.field_150325_L);
		set(1550, 5, 0, Blocks.field_150325_L, 4);
		use("itemPyramid", 1550, 4, 0);
		assertEquals("minecraft:wool:4", at(1549, 4, -2));
		assertEquals("minecraft:wool:4", at(1550, 6, 0));
	}

	/**
	 * Every empty spot in the box is filled with dirt first, with the markers kept. The remover
	 * then empties the center at (1602, 6, 2) and keeps the floor below it.
	 */
	@Test
	void removeHollowsASolidBlock() {
		box(1600, 4, 0, 5, 5, 5);
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 5; y++)
				for (int z = 0; z < 5; z++) if (at(1600 + x, 4 + y, z).equals("minecraft:air")) set(1600 + x, 4 + y, z, Blocks.field_150346_d, 0); // dirt, a building block
		use("itemRemove", 1600, 4, 0);
		assertEquals("minecraft:air", at(1602, 6, 2));
		assertEquals("minecraft:dirt", at(1602, 4, 2));
	}

	/**
	 * The same solid box with one air block at its center; the block above that pocket is emptied
	 * as well.
	 */
	@Test
	void removeHollowsAroundAnEnclosedAirPocket() {
		box(1650, 4, 0, 5, 5, 5);
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 5; y++)
				for (int z = 0; z < 5; z++) if (at(1650 + x, 4 + y, z).equals("minecraft:air")) set(1650 + x, 4 + y, z, Blocks.field_150346_d, 0);
		set(1652, 6, 2, Blocks.field_150350_a, 0); // the pocket
		use("itemRemove", 1650, 4, 0);
		assertEquals("minecraft:air", at(1652, 7, 2));
	}

	/**
	 * The wool at the base, (1701, 4, 0), shows up two blocks higher, at y 6.
	 */
	@Test
	void expandRaisesTheBaseLayer() {
		box(1700, 4, 0, 3, 3, 3);
		set(1701, 4, 0, Blocks.field_150325_L, 5);
		use("itemExpand", 1700, 4, 0);
		assertEquals("minecraft:wool:5", at(1701, 6, 0));
	}

	/**
	 * Combo box 1 picks the genre and combo box 2 the page; Modern Houses has 21 entries over two
	 * pages, so page 2 holds only one. The Huge Structures tab shows the size list: its first
	 * button drops the structure item into the world. Its second button opens a details window
	 * titled with " by ", whose drop button ends in an Info window.
	 */
	@Test
	void structuresBrowserPagesGenresAndDropsItems() {
		new de.dravonor.ism.gui.frames.FrameStructures();
		all(pane("All Structures"), JComboBox.class).get(1).setSelectedIndex(4); // Modern Houses: 21, two pages
		all(pane("Modern Houses"), JComboBox.class).get(2).setSelectedIndex(1);
		List<JButton> page2 = buttons("Modern Houses");
		assertEquals(2, page2.size()); // one structure and its details button
		page2.get(0).doClick();
		frame("Info");
		all(pane("Modern Houses"), JComboBox.class).get(1).setSelectedIndex(3); // Huge Structures: the size tab
		buttons("Huge Structures").get(0).doClick();
		// The newest entity is the last one in the world's list, here the dropped item.
		EntityItem dropped = (EntityItem) h.world.field_72996_f.get(h.world.field_72996_f.size() - 1);
		assertEquals("Huge Structures", ((ItemStructure) dropped.stack.func_77973_b()).getGenreAlt());
		buttons("Huge Structures").get(1).doClick(); // details
		Window details = Arrays.stream(Window.getWindows()).filter(w -> w.isVisible() && ((Frame) w).getTitle().contains(" by ")).findFirst().orElseThrow();
		click(((Frame) details).getTitle(), "drop");
		frame("Info");
	}

	/**
	 * Each combo box choice opens the next window, whose title the following step relies on:
	 * spotlight, wiki pages, Credits with one button per creator, then the author page. Unchecking
	 * its check box and accepting turns showStartGui off. After a FrameSettings is made, reset in
	 * that same window turns it back on. The downloader is pointed at localhost.
	 */
	@Test
	void menuWindowsAndTheirButtons() throws Exception {
		new de.dravonor.ism.gui.frames.FrameStructures();
		all(pane("All Structures"), JComboBox.class).get(0).setSelectedIndex(0);
		frame("Instant Structures Mod Spotlight");
		all(pane("Instant Structures Mod Spotlight"), JComboBox.class).get(0).setSelectedIndex(2);
		click("Wiki Page: 1", "Next");
		all(pane("Wiki Page: 2"), JComboBox.class).get(0).setSelectedIndex(4);
		assertEquals(10, buttons("Credits").size()); // one link per creator
		all(pane("Credits"), JComboBox.class).get(0).setSelectedIndex(3);
		assertEquals(2, buttons("More Content by ExampleAuthor").size());
		all(pane("More Content by ExampleAuthor"), JComboBox.class).get(0).setSelectedIndex(5);
		all(pane("More Content by ExampleAuthor"), JCheckBox.class).get(0).setSelected(false);
		click("More Content by ExampleAuthor", "accept");
		assertFalse(WriterUtil.getSettings("showStartGui"));
		click("Info", "ok");
		new de.dravonor.ism.gui.frames.FrameSettings();
		click("More Content by ExampleAuthor", "reset");
		assertTrue(WriterUtil.getSettings("showStartGui"));
		new de.dravonor.ism.gui.frames.FrameDownload("http://localhost/");
		click("Downloader (beta)", "download");
	}
}
