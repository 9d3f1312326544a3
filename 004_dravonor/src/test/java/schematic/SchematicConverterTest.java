/*
 * Writes small gzip'd NBT schematics by hand, runs them through SchematicConverter.convert, and
 * reads the result back with SchematicHeader and SchematicLoader to check the size, the block
 * positions and the metas. A second test expects StorageException for a file that is not gzip'd
 * and for a schematic with zero size.
 */
package schematic;

import static org.junit.jupiter.api.Assertions.*;

import conversion.ConvertOptions;
import de.dravonor.ism.scan_creators.ScanCreator;
import de.dravonor.ism.storage.StorageException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;
import net.minecraft.init.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import world.SchematicLoader;
import world2.PlacedBlock;

/**
 * Converting a downloaded (gzip'd NBT) .schematic into the structure file format the scan writes.
 */
class SchematicConverterTest {
	@TempDir
	File dir;
	/**
	 * Shared options; the link given here appears at the end of the GZIP error message checked
	 * below.
	 */
	final ConvertOptions options = new ConvertOptions(new ScanCreator("oakwright", "oak.example"), "oak.example", List.of("small", "house"));

	/** A schematic of width 2 (x), height 1 and length 3 (z): blocks and data are stored x first, then z. */
	File schematic(int width, byte[] blocks, byte[] data) throws IOException {
		File file = new File(dir, "in.schematic");
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
			out.writeByte(10);
			out.writeUTF("Schematic");
			for (Object[] tag : new Object[][]{{"Width", width}, {"Height", 1}, {"Length", 3}}) {
				out.writeByte(2);
				out.writeUTF((String) tag[0]);
				out.writeShort((Integer) tag[1]);
			}
			for (Object[] tag : new Object[][]{{"Blocks", blocks}, {"Data", data}}) {
				out.writeByte(7);
				out.writeUTF((String) tag[0]);
				out.writeInt(((byte[]) tag[1]).length);
				out.write((byte[]) tag[1]);
			}
			out.writeByte(0);
		}
		return file;
	}

	@Test
	void convertsTheBlocksWithTheirMetas() throws Exception {
		// Reading a field of Blocks initialises that class before the conversion looks blocks up.
		Objects.requireNonNull(Blocks.field_150346_d);
		// dirt and a torch (meta 3) in row z 0, oak stairs (meta 2) and an unknown block 200 (meta 5) in row z 2
		File in = schematic(2, new byte[]{3, 50, 0, 0, 53, (byte) 200}, new byte[]{0, 3, 0, 0, 2, 5});
		File out = new File(dir, "out/house.schematic");
		int[] max = new int[1];
		SchematicConverter.convert(m -> max[0] = m, null, in, out, options);
		// The last value passed to the progress callback is 4, the count of non-zero block ids.
		assertEquals(4, max[0]);

		SchematicHeader header = new SchematicHeader(out);
		SchematicLoader.loadSchematic(header);
		// Width 3 and depth 2 are the schematic's length and width swapped.
		assertEquals(3, header.getWidth());
		assertEquals(2, header.getDepth());
		PlacedBlock[][][] cells = SchematicLoader.readBlocks(header, header.openStream());
		// the rows along z are mirrored and become x: NBT z 0 is x 2
		assertSame(Blocks.field_150346_d, cells[0][2][0].getBlock());
		assertSame(Blocks.field_150478_aa, cells[0][2][1].getBlock());
		assertEquals(3, cells[0][2][1].getMeta());
		assertSame(Blocks.field_150476_ad, cells[0][0][0].getBlock());
		assertEquals(2, cells[0][0][0].getMeta());
		assertEquals(200, cells[0][0][1].getUnsignedBlockId());
		assertEquals(5, cells[0][0][1].getMeta());
		// Row z 1 held only air, so its cells come back null.
		assertNull(cells[0][1][0]);
	}

	@Test
	void refusesAFileThatIsNoSchematicOrHasNoSize() throws Exception {
		File text = new File(dir, "text.schematic");
		Files.writeString(text.toPath(), "no schematic");
		StorageException e = assertThrows(StorageException.class, () -> SchematicConverter.convert(m -> {}, null, text, new File(dir, "a"), options));
		assertTrue(e.getMessage().contains("not in GZIP format: oak.example"), e.getMessage());
		// Width 0 gives a header with no size, which convert refuses with a message containing "no
		// dim".
		File empty = schematic(0, new byte[0], new byte[0]);
		e = assertThrows(StorageException.class, () -> SchematicConverter.convert(m -> {}, null, empty, new File(dir, "b"), options));
		assertTrue(e.getMessage().contains("no dim"), e.getMessage());
	}
}
