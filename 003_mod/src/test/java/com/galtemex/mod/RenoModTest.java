/*
 * Gives each test a fresh host game in a temporary directory, after emptying renoDatas.Copydatas2,
 * and drives the reno mod through text commands. The tests cover item registration, refusal of a
 * second mod with id reno, copying a box and pasting it turned, the launcher's push and the
 * inspector's chat.
 */
package com.galtemex.mod;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Mod;
import host.Host;
import java.io.File;
import net.minecraft.item.Item;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenoModTest {
	@TempDir
	File dir;
	Host host;

	@Mod(modid = "reno")
	static class Twin {}

	@BeforeEach
	void start() throws Exception {
		// Copydatas2 is static, so without this a copy made in one test would still be there in
		// the next.
		renoDatas.Copydatas2.clear(); // a new game: nothing copied yet
		host = new Host(dir);
		host.load(renoMod.class);
	}

	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String l : lines) out.append(host.exec(l));
		return out.toString();
	}

	/** The states of n blocks from (x, y, z), a step (dx, dz) apart. */
	String row(int n, int x, int y, int z, int dx, int dz) {
		StringBuilder s = new StringBuilder();
		// Example: row(2, -10, 4, 0, -1, 0) reads (-10, 4, 0), then (-11, 4, 0).
		for (int i = 0; i < n; i++) s.append(i > 0 ? " " : "").append(host.world.state(x + i * dx, y, z + i * dz));
		return s.toString();
	}

	@Test
	void initRegistersTheFourItemsAndASecondRenoIsRefused() throws Exception {
		for (String n : new String[] {"renobuild121222222", "copysquare11111", "renotest", "renotest2"}) assertNotNull(Item.field_150901_e.get("reno:" + n));
		// Twin declares the same mod id as renoMod, so the host must refuse it and name the class
		// that already holds the id.
		assertTrue(host.load(Twin.class).startsWith("refused com.galtemex.mod.RenoModTest$Twin: mod id reno is already loaded by com.galtemex.mod.renoMod"));
	}

	@Test
	void copyStickCopiesTheBoxAndBuildStickPastesItTurnedToTheFacing() {
		// The copy stick's two clicks mark the opposite corners (2, 4, 2) and (6, 5, 2), a box 5
		// long on x and 2 high. The build stick then pastes it from (0, 4, 10).
		run("place oak_stairs 2 4 2", "place unpowered_repeater 3 4 2", "place torch:1 4 4 2", "place vine:1 5 4 2", "place ladder:2 6 4 2", "place dirt 2 5 2",
			"give copysquare11111", "useon 2 4 2", "useon 6 5 2", "give renobuild121222222", "useon 0 3 10");
		// the player faces +z (yaw 0): a quarter turn, the box's x axis runs along +z, one above the clicked block
		assertEquals("minecraft:oak_stairs:2 minecraft:unpowered_repeater:1 minecraft:torch:3 minecraft:vine:2 minecraft:ladder:5", row(5, 0, 4, 10, 0, 1));
		assertEquals("minecraft:dirt minecraft:air", row(2, 0, 5, 10, 0, 1));
	}

	@Test
	void buildStickTurnsByFacing() {
		run("place oak_stairs 2 4 2", "place torch:1 3 4 2", "give copysquare11111", "useon 2 4 2", "useon 3 4 2", "give renobuild121222222",
			"useon 10 3 0", "useon -10 3 0", "useon 0 3 -10");
		assertEquals("minecraft:oak_stairs minecraft:torch:1", row(2, 10, 4, 0, 1, 0)); // facing +x: as copied
		assertEquals("minecraft:oak_stairs:1 minecraft:torch:2", row(2, -10, 4, 0, -1, 0)); // facing -x: half a turn
		assertEquals("minecraft:oak_stairs:3 minecraft:torch:4", row(2, 0, 4, -10, 0, -1)); // facing -z: three quarters
	}

	@Test
	void buildStickAtYaw135TurnsLikeFacingMinusX() {
		run("place oak_stairs 2 4 2", "place torch:1 3 4 2", "give copysquare11111", "useon 2 4 2", "useon 3 4 2", "give renobuild121222222",
			"useon -10 3 -10");
		// The click must leave field_70759_as at 135.0 before the paste is compared with the
		// facing -x case.
		assertEquals(135.0F, host.player.field_70759_as);
		assertEquals("minecraft:oak_stairs:1 minecraft:torch:2", row(2, -10, 4, -10, -1, 0)); // half a turn
	}

	@Test
	void buildStickWithNoCopyPlacesNothing() {
		assertFalse(run("give renobuild121222222", "useon 0 3 10").contains("->"));
	}

	@Test
	void launcherPushesThePlayerAlongTheFacingHarderOnTheGround() {
		run("give renotest", "use");
		assertArrayEquals(new double[] {0, 1.0, 1.5}, new double[] {host.player.field_70159_w, host.player.field_70181_x, host.player.field_70179_y}, 1e-9);
		// The tick must carry field_70161_v past 1.5 and clear field_70122_E, so the second use
		// takes the other branch and gives the smaller values 0.3 and 1.0.
		run("tick");
		assertTrue(host.player.field_70161_v > 1.5 && !host.player.field_70122_E);
		run("use");
		assertArrayEquals(new double[] {0, 0.3, 1.0}, new double[] {host.player.field_70159_w, host.player.field_70181_x, host.player.field_70179_y}, 1e-9);
	}

	@Test
	void inspectorTellsTheBlockAboveTheClickedOne() {
		// The torch stands with meta 3 one above the clicked (5, 3, 5), and the chat must report
		// meta 3 after "statues" and then the torch's name.
		assertTrue(run("place torch:3 5 4 5", "give renotest2", "useon 5 3 5").contains("<chat> statues 3\n<chat> block minecraft:torch\n"));
	}
}
