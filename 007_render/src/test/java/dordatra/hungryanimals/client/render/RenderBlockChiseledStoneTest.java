package dordatra.hungryanimals.client.render;

import static org.junit.jupiter.api.Assertions.*;

import dordatra.hungryanimals.HungryAnimals;
import host.Host;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderBlockChiseledStoneTest {
	@TempDir
	File dir;
	Host host;

	@BeforeEach
	void start() throws Exception {
		host = new Host(dir);
		host.load(HungryAnimals.class);
	}

	/** The faces the host draws for a chiseled stone placed with this meta at x 4 0. */
	List<String> faces(int meta, int x) {
		host.exec("place chiseledStone:" + meta + " " + x + " 4 0");
		return host.exec("block " + x + " 4 0").lines().filter(l -> l.startsWith("drawn: polygon ")).toList();
	}

	@Test
	void levelPicksTheShapeAndLevel3DrawsNothing() {
		assertEquals(7, faces(0, 0).size());
		assertEquals(8, faces(4, 2).size());
		assertEquals(7, faces(8, 4).size());
		assertEquals(List.of(), faces(12, 6));
	}

	@Test
	void rotationTurnsTheCutCornerAQuarterPerStep() {
		// level 0's last face closes the cut corner: at x 1 z 0, then x 0 z 0, x 0 z 1, x 1 z 1 of its block
		assertEquals("drawn: polygon (1.0 5.0 0.5) (1.0 4.5 0.0) (0.5 5.0 0.0)", faces(0, 0).getLast());
		assertEquals("drawn: polygon (2.5 5.0 0.0) (2.0 4.5 0.0) (2.0 5.0 0.5)", faces(1, 2).getLast());
		assertEquals("drawn: polygon (4.0 5.0 0.5) (4.0 4.5 1.0) (4.5 5.0 1.0)", faces(2, 4).getLast());
		assertEquals("drawn: polygon (6.5 5.0 1.0) (7.0 4.5 1.0) (7.0 5.0 0.5)", faces(3, 6).getLast());
	}
}
