/*
 * Integration tests run the mod's world jobs (placing, removing and moving structures, drawing
 * shapes, and marking areas) against a host game world that lives in this JVM. A single @BeforeAll
 * points user.home at a temporary folder and starts both sides through startBothSides; every test
 * then shares the static host. Tests read back block states with box and host.world.state and
 * compare them with the placed records kept by the placed manager. Most tests use their own
 * coordinate area, so earlier blocks seldom get in their way.
 */
package de.dravonor.ism.world;

import static org.junit.jupiter.api.Assertions.*;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.ISMStarter;
import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.IMCLoaderServer;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.ism.loader.ISMLoaderServer;
import de.dravonor.ism.loader.MBlocks;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.loader.MCLoader;
import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.manager.VersionHolder;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.placed.Placed;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.place.ITrackedPlaceStructure;
import de.dravonor.ism.world.shapes.IPlaceShapesServer;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.FilterInput;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.initialization.EInitializableStates;
import de.dravonor.mcommons.initialization.MLazy;
import de.dravonor.mcommons.initialization.MLazyExport;
import host.Host;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The world jobs through the game's side servers on the host's world, the window's side (the
 * placed records) in this JVM as ISMStarter.main starts it, joined by RMI.
 */
public class WorldJobsTest {
	/**
	 * Temporary folder used as user.home; the game folder .minecraft and the saved placed.json are
	 * found under it.
	 */
	static File home;
	static Host host;
	/**
	 * Relative to the working directory; the pyramid test looks for its schematic in this same
	 * folder.
	 */
	static File house = new File("../stubs/remote/s3.amazonaws.com/static.planetminecraft.com/files/resource_media/schematic/sample/small_oak_house.schematic");

	@BeforeAll
	static void start() throws Exception {
		home = Files.createTempDirectory("world").toFile();
		// Both properties are set before startBothSides, so any startup code that reads them sees
		// the temporary home and this remote address.
		System.setProperty("user.home", home.getPath());
		System.setProperty("ism.remote", "http://127.0.0.1:9/");
		host = startBothSides(home);
		// The host ends startup logged in; withoutWorldNothingIsPlaced logs out and must log back
		// in for the tests that run after it.
		host.exec("logout");
		host.exec("login");
	}

	/** The mod loaded by the game in pHome, with no window JVM: the window's side runs in this one; both sides' inits done. */
	public static Host startBothSides(File pHome) throws Exception {
		Host host = new Host(new File(pHome, ".minecraft"));
		// The mods folder gets an empty file with the calculated jar name, so only its name and
		// presence can matter here.
		new File(host.gameDir, "mods").mkdirs();
		new File(host.gameDir, "mods/" + new VersionHolder(ISMMain.MINECRAFT_VERSION, ISMMain.ISM_VERSION).getCalculatedJarName()).createNewFile();
		host.load(ISMMain.class);
		// The window side is set up in this JVM in a fixed order: the registry must be set before
		// the game's loader server is looked up in it, and the local loader server must exist
		// before it is exported.
		ISMStarter.initializeEnvironment();
		ISMContainer.setRegistry(MCContainer.getRegistry());
		ISMContainer.setMCLoaderServer((IMCLoaderServer) ISMContainer.getRegistry().lookup("IMCLoaderServer"));
		ISMContainer.setISMLoaderServer(new ISMLoaderServer());
		MLazyExport.export(ISMContainer.getRegistry(), ISMContainer.getISMLoaderServer());
		// The window side's lazy inits are started here, and the game side's inits are only waited
		// on.
		for (MLazy init : ISMLoader.INITS) init.initLazy();
		waitFor(() -> MCLoader.INITS.stream().allMatch(i -> i.getState() == EInitializableStates.INITIALIZED));
		return host;
	}

	static void waitFor(BooleanSupplier pCondition) throws InterruptedException {
		// Polls at most 600 times with 50 ms sleeps, about 30 seconds; it does not sleep if the
		// condition already holds.
		for (int i = 0; i < 600 && !pCondition.getAsBoolean(); i++) Thread.sleep(50);
		// Checks once more, so a timeout fails the test rather than passing silently.
		assertTrue(pCondition.getAsBoolean());
	}

	/** The states of a box, x fastest. */
	static String box(int pX, int pY, int pZ, int pDX, int pDY, int pDZ) {
		StringBuilder sb = new StringBuilder();
		// The loops run y outer, z middle and x inner, and each state is followed by a space; an 8
		// x 7 x 9 box gives 504 entries and a trailing space.
		for (int y = pY; y < pY + pDY; y++)
			for (int z = pZ; z < pZ + pDZ; z++)
				for (int x = pX; x < pX + pDX; x++) sb.append(host.world.state(x, y, z)).append(' ');
		return sb.toString();
	}

	/** Places the house (as the program reads it: x 9, y 7, z 8) from the local structures; it covers x .. x+7, z-8 .. z (see Placed.record). */
	static IPlaced placeHouse(int pX, int pY, int pZ) throws Exception {
		// The house is added only while no locals exist, and after that the first local is used.
		if (ISMContainer.getLocalManager().getLocals().isEmpty()) ISMContainer.getLocalManager().addLocal(house);
		ILocal local = ISMContainer.getLocalManager().getLocals().get(0);
		// placeStructure returns a pair: getB is the backup file used for the record, and getA is
		// the tracked job checked by the pyramid test.
		File backUp = MCContainer.getPlaceStructureServer().placeStructure(local.getFile(), new Pos(pX, pY, pZ), EDirection.POS_X_POS_Z, EMirror.NO_MIRROR, false).getB();
		Placed.record(local, new Pos(pX, pY, pZ), backUp);
		List<IPlaced> placed = ISMContainer.getPlacedManager().allPlaced();
		// The newest record is taken to be the last one in the list.
		return placed.get(placed.size() - 1);
	}

	@Test
	void placedStructureStandsAndIsRecordedWithItsBackup() throws Exception {
		String before = box(100, 4, 92, 8, 7, 9);
		IPlaced placed = placeHouse(100, 4, 100);
		// Placed at z 100, the record's corner is at z 92, eight blocks toward -z.
		assertEquals(new Pos(100, 4, 92), placed.getCorner());
		String now = box(100, 4, 92, 8, 7, 9);
		assertNotEquals(before, now);
		assertTrue(now.contains("minecraft:oak_planks") && now.contains("minecraft:glass"), now);
		// split(" ") drops the trailing empty token and gives 504, and the -1 split gives one more
		// than the number of airs, so 504 - (air + 1) + 1 is the count of non-air blocks.
		assertEquals(placed.getBlocks(), now.split(" ").length - now.split("minecraft:air", -1).length + 1);
		assertTrue(placed.isChangeable()); // the backup moved to the record's path
		assertTrue(Files.readString(new File(home, ".minecraft/saves/world/placed.json").toPath()).contains("small_oak_house"));
	}

	@Test
	void largeStructureTakesTheExtendedWayWithLightsAndChunks() throws Exception {
		File pyramid = new File(house.getParentFile(), "desert_pyramid.schematic"); // 21 x 11 x 21: more than a chunk section
		ITrackedPlaceStructure tracked = MCContainer.getPlaceStructureServer().placeStructure(pyramid, new Pos(700, 4, 700), EDirection.POS_X_POS_Z, EMirror.NO_MIRROR, false).getA();
		// The counts are 4851 blocks, 441 lights (one per x-z column) and 9 chunks.
		assertEquals(21 * 11 * 21, tracked.getBlocksQuantity());
		assertEquals(21 * 21, tracked.getLightsQuantity());
		assertEquals(3 * 3, tracked.getChunksQuantity()); // as SchematicLoader.getChunksInArea counts them
		// The corner at z 690 lies below the given z 700, so the pyramid also extends toward -z.
		assertEquals("minecraft:sandstone", host.world.state(710, 4, 690));
	}

	@Test
	void removedStructureGivesTheOldBlocksBack() throws Exception {
		// This stone lies inside the house's area (x 200..207, y 4..10, z 192..200), so before
		// holds a non-air block that removal must bring back.
		host.exec("place stone 200 5 195");
		String before = box(200, 4, 192, 8, 7, 9);
		IPlaced placed = placeHouse(200, 4, 200);
		placed.remove();
		// Removal may finish later, so the test polls until the record is no longer changeable
		// before it compares.
		waitFor(() -> !placed.isChangeable());
		assertTrue(before.equals(box(200, 4, 192, 8, 7, 9)));
	}

	@Test
	void repositionedStructureMovesAndTheOldPlaceComesBack() throws Exception {
		String before = box(300, 4, 292, 8, 7, 9);
		IPlaced placed = placeHouse(300, 4, 300);
		String standing = box(300, 4, 292, 8, 7, 9);
		int records = ISMContainer.getPlacedManager().allPlaced().size();
		placed.reposition("rX: 20", new FilterInput(4, 0, true, false, false, false), new Pos(320, 4, 292), 0, 8, 9, false);
		// The move counts as done once exactly one new record appears.
		waitFor(() -> ISMContainer.getPlacedManager().allPlaced().size() == records + 1);
		assertTrue(before.equals(box(300, 4, 292, 8, 7, 9)), "the old place");
		assertTrue(standing.equals(box(320, 4, 292, 8, 7, 9)), "the new place");
		// The new record is appended, so its index equals the old count.
		IPlaced moved = ISMContainer.getPlacedManager().allPlaced().get(records);
		assertEquals(new Pos(320, 4, 292), moved.getCorner());
		assertTrue(moved.isChangeable());
		assertFalse(placed.isChangeable());
	}

	@Test
	void aMarkedAreaIsTakenAwayBeforeTheMove() throws Exception {
		String before = box(820, 4, 792, 8, 7, 9);
		IPlaced placed = placeHouse(800, 4, 800);
		String standing = box(800, 4, 792, 8, 7, 9);
		int records = ISMContainer.getPlacedManager().allPlaced().size();
		MCContainer.getBoundingBox().place(new Pos(820, 4, 792), new Dim(8, 7, 9)); // "Mark area" at the new place
		placed.reposition("rX: 20", new FilterInput(4, 0, true, false, false, false), new Pos(820, 4, 792), 0, 8, 9, false);
		waitFor(() -> ISMContainer.getPlacedManager().allPlaced().size() == records + 1);
		// Moving onto the marked area uses up the bounding box, so its state is back to not
		// placed.
		assertEquals(EBoundingBoxState.NOT_PLACED, MCContainer.getBoundingBox().getState()); // Cancel has nothing to put back
		assertTrue(standing.equals(box(820, 4, 792, 8, 7, 9)), "the moved structure, without markers");
		IPlaced moved = ISMContainer.getPlacedManager().allPlaced().get(records);
		moved.remove();
		waitFor(() -> !moved.isChangeable());
		assertTrue(before.equals(box(820, 4, 792, 8, 7, 9)), "what stood there before");
	}

	@Test
	void shapesSetTheirCountedBlocks() throws Exception {
		IPlaceShapesServer shapes = MCContainer.getPlaceShapesServer();
		shapes.setInfo(1, 0, 0, 400, 10, 400); // stone, facing south
		// 2 * 3 * 4 = 24 blocks, counted from the position 400, 10, 400.
		assertEquals(24, shapes.cuboid(2, 3, 4, false));
		assertEquals("minecraft:stone", host.world.state(401, 12, 403));
		assertEquals("minecraft:air", host.world.state(402, 12, 403));
		shapes.setInfo(1, 0, 2, 410, 10, 410); // facing north: the depth runs to -z
		// 26 is one less than 3 * 3 * 3.
		assertEquals(26, shapes.cuboid(3, 3, 3, true));
		assertEquals("minecraft:air", host.world.state(409, 11, 409));
		assertEquals("minecraft:stone", host.world.state(408, 12, 408));
		shapes.setInfo(1, 0, 0, 420, 10, 420);
		assertEquals(21, shapes.circle(5, 5, false, false, false));
		assertEquals(12, shapes.circle(5, 5, true, false, false));
		// Three layers of the 21-block circle.
		assertEquals(21 * 3, shapes.cylinder(5, 3, false, false, false));
		assertEquals(19, shapes.sphere(3, false, true));
		assertEquals("minecraft:stone", host.world.state(419, 11, 419)); // centred on the position
		assertEquals(19, shapes.oval(3, 3, 3, false, false, false));
		assertEquals(9 + 1, shapes.pyramid(3, 3, 2, false, false));
		assertEquals(9 + 1, shapes.cone(3, 3, 2, false, false, false, false));
		shapes.setInfo(4, 0, 0, 400, 10, 400); // cobblestone
		// Replaces the 24 stone blocks of the first cuboid, so the count matches it.
		assertEquals(24, shapes.replace(1, 0, 2, 3, 4));
		assertEquals("minecraft:cobblestone", host.world.state(401, 12, 403));
		assertEquals("minecraft:cobblestone", shapes.getBlockName());
		assertTrue(List.of(MCContainer.getShapesTablesServer().getBlockNames()).containsAll(List.of("minecraft:stone", "minecraft:dirt")));
	}

	@Test
	void cylinderStandsUnlessLying() throws Exception {
		IPlaceShapesServer shapes = MCContainer.getPlaceShapesServer();
		shapes.setInfo(1, 0, 0, 430, 10, 430);
		shapes.cylinder(3, 5, false, true, false); // as the view passes "Lying" off
		// With 5 high from y 10 the column reaches y 14.
		assertEquals("minecraft:stone", host.world.state(431, 14, 431));
		shapes.setInfo(1, 0, 0, 440, 10, 440);
		shapes.cylinder(3, 5, false, false, false); // "Lying" on: 3 high, 5 deep
		assertEquals("minecraft:air", host.world.state(441, 14, 441));
		// 3 high from y 10 reaches y 12, and 5 deep from z 440 reaches z 444; y 14 stays air.
		assertEquals("minecraft:stone", host.world.state(441, 11, 444));
	}

	@Test
	void placingCountsOnTheStructureAndIsStored() throws Exception {
		placeHouse(800, 4, 800);
		// The count is taken after the first placement, so the second placement must raise it by
		// one once it is read back.
		int placed = ISMContainer.getLocalManager().getLocals().get(0).getPlaced();
		placeHouse(820, 4, 800);
		ISMContainer.getLocalManager().initialize(); // read back from its file
		assertEquals(placed + 1, ISMContainer.getLocalManager().getLocals().get(0).getPlaced());
	}

	@Test
	void shapesStayInTheWorldsHeight() throws Exception {
		MCContainer.getPlaceShapesServer().setInfo(1, 0, 0, 500, 254, 500);
		// Of the 4 layers asked for from y 254, the count 8 shows only 2 were set.
		assertEquals(2 * 2 * 2, MCContainer.getPlaceShapesServer().cuboid(2, 4, 2, false));
	}

	@Test
	void boundingBoxShowsOnTheEdgesAndHides() throws Exception {
		String before = box(600, 4, 600, 3, 3, 3);
		MCContainer.getBoundingBox().place(new Pos(600, 4, 600), new Dim(3, 3, 3));
		assertEquals(EBoundingBoxState.PLACED, MCContainer.getBoundingBox().getState());
		// Compared by identity with the registered area block.
		assertSame(BlockManager.getBlock(MBlocks.BLOCK_AREA).get(), host.world.func_147439_a(601, 4, 600));
		assertEquals("minecraft:air", host.world.state(601, 5, 601)); // the middle stays
		// A 3 x 3 x 3 box has 27 cells; leaving out the middle and the 6 face centres leaves 8
		// corners and 12 edge middles, 20 in all.
		assertEquals(20, box(600, 4, 600, 3, 3, 3).split("ism:block_area", -1).length - 1); // on the 12 edges
		// A second place while one is shown throws.
		assertThrows(IllegalStateException.class, () -> MCContainer.getBoundingBox().place(new Pos(0, 4, 0), new Dim(2, 2, 2)));
		MCContainer.getBoundingBox().remove();
		assertEquals(before, box(600, 4, 600, 3, 3, 3));
	}

	@Test
	void withoutWorldNothingIsPlaced() throws Exception {
		host.exec("logout");
		try {
			assertThrows(IllegalStateException.class, () -> MCContainer.getPlaceShapesServer().cuboid(1, 1, 1, false));
		} finally {
			// In finally, so later tests get a world even when the assertion fails.
			host.exec("login");
		}
	}
}
