package de.dravonor.ism;

import de.dravonor.ism.manager.ItemWriter;
import host.Host;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import net.minecraft.init.Blocks;

/**
 * Writes the built-in structure files (src/main/resources/structures) with the mod's own writer: a small hut built in
 * the host's world, scanned once under each structure item's names. Run from the module folder under a display.
 */
public class StructureFiles {

	/** Marks a 5 x 4 x 5 area whose start marker is at (x, y, z) for a player looking +x, and builds a hut in it. */
	static void hut(Host h, int x, int y, int z) {
		for (int i = 0; i < 5; i++) {
			h.world.func_147465_d(x, y, z + i, ISMMain.blockArea, 0, 3);
			h.world.func_147465_d(x + i, y, z + 4, ISMMain.blockArea, 0, 3);
		}
		for (int i = 1; i < 4; i++) h.world.func_147465_d(x + 4, y + i, z + 4, ISMMain.blockArea, 0, 3);
		for (int i = 1; i < 4; i++)
			for (int k = 0; k < 3; k++) {
				h.world.func_147465_d(x + i, y, z + k, Blocks.field_150347_e, 0, 3);
				h.world.func_147465_d(x + i, y + 3, z + k, Blocks.field_150325_L, 14, 3);
				if (i != 2 && k != 1) for (int j = 1; j < 3; j++) h.world.func_147465_d(x + i, y + j, z + k, Blocks.field_150344_f, 1, 3);
			}
		h.world.func_147465_d(x + 2, y + 1, z + 1, Blocks.field_150359_w, 0, 3);
	}

	public static void main(String[] args) throws Exception {
		Host h = new Host(new File("target/game"));
		h.load(ISMMain.class);
		hut(h, 10, 4, 0);
		h.exec("give itemWriter");
		File out = new File("src/main/resources/structures");
		out.mkdirs();
		for (int i = 0; i < ISMMain.structures.length; i++) {
			h.exec("useon 10 4 0");
			Util.setFileName(ISMMain.structures[i].getFileName());
			Util.setStructureName(ISMMain.structures[i].getStructure());
			Util.setCreatorName(ISMMain.structures[i].getCreator());
			Util.setGenre(ISMMain.structures[i].getGenre());
			ItemWriter.write(false);
			File f = new File(Util.getPath() + "myStructures/" + ISMMain.structures[i].getFileName() + ".ism-structure");
			Files.copy(f.toPath(), new File(out, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		System.exit(0);
	}
}
