package de.dravonor.ism;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a resource the mod jar carries (e.g. "textures/gui/icon.png") into the mod folder
 * Util.getPath(), under its own name or destName. A resource the jar lacks is skipped.
 */
public class Unpacker {

	public Unpacker(String res) {
		this(res, res);
	}

	public Unpacker(String res, String destName) {
		try (InputStream in = Unpacker.class.getResourceAsStream("/" + res)) {
			if (in != null) {
				File dest = new File(Util.getPath() + destName);
				dest.getParentFile().mkdirs();
				Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
