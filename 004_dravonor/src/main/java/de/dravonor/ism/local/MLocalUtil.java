/*
 * Static helpers that recognize .schematic files by name and strip the suffix. They also turn a
 * schematic into an MLocal by copying it into the locals folder and reading its header. Each
 * method that needs a schematic throws StorageException with WRONG_SUFFIX for any other name.
 */
package de.dravonor.ism.local;

import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.io.MIOUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class MLocalUtil {

    private MLocalUtil () {
    }

    @NotNull
    public static String removeSuffixes (@NotNull File pFile) throws StorageException {
        String name = pFile.getName();
        if (isSchematicFile(pFile)) {
            // Cuts at the last dot, so "castle.v2.schematic" gives "castle.v2".
            return name.substring(0, name.lastIndexOf('.'));
        } else {
            String message = pFile.getAbsolutePath() + " has the wrong suffix";
            throw new StorageException(EStorageException.WRONG_SUFFIX, message);
        }
    }

    public static boolean isSchematicFile (@NotNull File pFile) {
        // Case-sensitive, so "tower.SCHEMATIC" is not accepted.
        return pFile.getName().endsWith(".schematic");
    }

    @NotNull
    public static MLocal fromFile (@NotNull File pFile, @NotNull ILocalManager pLocalManager) throws StorageException {
        if (isSchematicFile(pFile)) {
            return fromSchematic(pFile);
        } else {
            String message = pFile.getAbsolutePath() + " has the wrong suffix";
            throw new StorageException(EStorageException.WRONG_SUFFIX, message);
        }
    }

    @NotNull
    public static MLocal fromSchematic (@NotNull File pFile) throws StorageException {
        if (isSchematicFile(pFile)) {
            // The copy is made before the header is read, and the header comes from the source
            // file, not the copy.
            File exportFile = exportFile(pFile);
            MIOUtil.copyFile(pFile, exportFile);
            IReadableStructure header = SchematicUtil.toReadableStructure(pFile);
            String fileName = removeSuffixes(pFile);
            return new MLocal(header, fileName);
        } else {
            String message = pFile.getAbsolutePath() + " is no .schematic-file";
            throw new StorageException(EStorageException.WRONG_SUFFIX, message);
        }
    }

    @NotNull
    public static File exportFile (@NotNull File pFile) throws StorageException {
        String fileName = removeSuffixes(pFile);
        // Keeps the source's base name, so a file with that name already in the locals folder is
        // the copy target.
        return new File(MCon.appFolder(), LocalManager.RELATIVE_LOCAL_PATH + fileName + ".schematic");
    }
}
