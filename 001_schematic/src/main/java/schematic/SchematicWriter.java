package schematic;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.local.LocalManager;
import de.dravonor.ism.str.CStrHeader;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.mcommons.filter.types.MFilter;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes structure files: a header of fields (a tag and the value) split by CStrHeader.SEP and
 * ended by SEP HEADER_END, then the palette and cells the caller appends. Each char takes two bytes,
 * big-endian, as CBInputStream reads it back.
 */
public final class SchematicWriter {

    private SchematicWriter() {
    }

    /**
     * The file of a local structure, where the window's local manager (fileLocal) looks for it.
     */
    public static File getFile(String name) {
        return new File(MCContainer.APP_PATH, LocalManager.RELATIVE_LOCAL_PATH + MFilter.validateFilename(name) + SchematicUtil.SCHEMATIC_EXTENSION);
    }

    /**
     * An IOException is thrown on without being declared.
     */
    public static void write(File file, StringBuilder data) {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeChars(data.toString());
        } catch (IOException e) {
            throw SchematicConverter.sneakyThrow(e);
        }
    }

    /**
     * Width, height and length are the x, y and z sizes of the cells that follow, y outermost and
     * z innermost.
     */
    public static StringBuilder createHeader(String name, String creator, int genre, String tags, String desc, String link, String version,
                                             int blocks, int dir, int oX, int oY, int oZ, int width, int height, int length, int paletteSize) {
        Object[] fields = {CStrHeader.STR_NAME, name, CStrHeader.CREATOR, creator, CStrHeader.GENRE, genre, CStrHeader.TAGS, tags,
                CStrHeader.DESC, desc, CStrHeader.LINK, link, CStrHeader.MC_VERS, version, CStrHeader.SCANNER_VERS, CStrHeader.S_SCANNER_ID,
                CStrHeader.BLOCKS, blocks, CStrHeader.DIR, dir, CStrHeader.OFFSET_X, oX, CStrHeader.OFFSET_Y, oY, CStrHeader.OFFSET_Z, oZ,
                CStrHeader.WIDTH, width, CStrHeader.HEIGHT, height, CStrHeader.LENGTH, length, CStrHeader.DIF_BLOCKS, paletteSize};
        StringBuilder header = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            header.append(fields[i]).append(fields[i + 1]).append(CStrHeader.SEP);
        }
        return header.append(CStrHeader.HEADER_END);
    }
}
