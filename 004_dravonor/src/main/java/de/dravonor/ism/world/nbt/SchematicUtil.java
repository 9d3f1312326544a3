package de.dravonor.ism.world.nbt;

import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.str.CStrHeader;
import de.dravonor.ism.str.ReadableStructure;
import de.dravonor.ism.str.StrUtil;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.Offset;
import de.dravonor.mioutil.cbstream.CBInputStream;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings ("UtilityClass")
public final class SchematicUtil {

    public static final String SCHEMATIC_EXTENSION = ".schematic";

    private SchematicUtil() {
        super();
    }

    // Reads the file once and builds the summary from the same compound. A read failure becomes a
    // StorageException that carries the absolute path.
    public static ReadableStructure toReadableStructure(@NotNull File pInput) throws StorageException {
        try {
            MTagCompound nbt = getNBT(pInput);
            // Only nonzero entries of the "Blocks" array are counted.
            int blocksQuantity = countBlocks(nbt.getByteArray("Blocks"));
            return new ReadableStructure(pInput, dimension(nbt), offset(nbt), blocksQuantity);
        } catch (ZipException pE) {
            return fromHeader(pInput);
        } catch (IOException pE) {
            throw new StorageException(EStorageException.COMPOUND, "getNBT from file: " + pInput.getAbsolutePath(), pE);
        }
    }

    /**
     * A structure file the scan wrote (schematic.SchematicWriter) is no gzip'd NBT: its header
     * holds the size (width along world x, height, length along world z), the offset and the block
     * count. The Dim takes length first, as dimension does with an NBT schematic.
     */
    @NotNull
    private static ReadableStructure fromHeader(@NotNull File pInput) throws StorageException {
        int[] values;
        try (InputStream in = new BufferedInputStream(new FileInputStream(pInput))) {
            values = headerNumbers(new CBInputStream(in));
        } catch (IOException | NumberFormatException pE) {
            throw new StorageException(EStorageException.COMPOUND, "header of file: " + pInput.getAbsolutePath(), pE);
        }
        return new ReadableStructure(pInput, new Dim(values[CStrHeader.LENGTH], values[CStrHeader.HEIGHT], values[CStrHeader.WIDTH]),
                new Offset(values[CStrHeader.OFFSET_X], values[CStrHeader.OFFSET_Y], values[CStrHeader.OFFSET_Z]), values[CStrHeader.BLOCKS]);
    }

    /**
     * The number fields of a scanned file's header (the offsets, and BLOCKS up to DIF_BLOCKS),
     * indexed by their tag.
     */
    @NotNull
    public static int[] headerNumbers(@NotNull CBInputStream pIn) throws IOException {
        int[] values = new int[CStrHeader.SEP];
        for (String field : StrUtil.split(pIn)) {
            char tag = field.isEmpty() ? 0 : field.charAt(0);
            if (tag >= CStrHeader.MIN && tag <= CStrHeader.OFFSET_Z || tag >= CStrHeader.BLOCKS) {
                values[tag] = Integer.parseInt(field.substring(1));
            }
        }
        return values;
    }

    /**
     * @param pFile file
     * @return compound
     * @throws IOException if there was an error reading
     */
    @NotNull
    public static MTagCompound getNBT(@NotNull File pFile) throws IOException {
        // Try-with-resources closes the whole stream chain, including the file, even when reading
        // throws.
        try (DataInputStream dataInputStream = getStream(pFile)) {
            return CompressedStreamTools.read(dataInputStream);
        }
    }

    @NotNull
    private static DataInputStream getStream(@NotNull File pFile) throws IOException {
        // The file must be gzip-compressed. A plain file makes the GZIPInputStream constructor
        // throw an IOException, and the file is closed again.
        FileInputStream fileStream = new FileInputStream(pFile);
        try {
            return new DataInputStream(new GZIPInputStream(fileStream));
        } catch (IOException exception) {
            fileStream.close();
            throw exception;
        }
    }

    @NotNull
    public static IDim dimension(@NotNull MTagCompound pNBT) {
        // The "Width" tag goes into length and "Length" into width, and Dim takes (width, height,
        // length). Width=10, Length=4, Height=3 gives Dim(4, 3, 10).
        int length = pNBT.getInt("Width");
        int width = pNBT.getInt("Length");
        int height = pNBT.getInt("Height");
        return new Dim(width, height, length);
    }

    @NotNull
    public static IOffset offset(@NotNull MTagCompound pNBT) {
        // Each axis falls back to 0 when its key is absent, so a compound without offsets gives
        // (0, 0, 0).
        int offsetX = 0;
        if (pNBT.hasKey("WEOffsetX")) {
            offsetX = pNBT.getInt("WEOffsetX");
        }
        int offsetY = 0;
        if (pNBT.hasKey("WEOffsetY")) {
            offsetY = pNBT.getInt("WEOffsetY");
        }
        int offsetZ = 0;
        if (pNBT.hasKey("WEOffsetZ")) {
            offsetZ = pNBT.getInt("WEOffsetZ");
        }
        return new Offset(offsetX, offsetY, offsetZ);
    }

    // Negative bytes count as blocks too: {0, 5, 0, -1} gives 2.
    private static int countBlocks(byte[] pPureIDs) {
        int quantity = 0;
        for (byte pureID : pPureIDs) {
            if (pureID != 0) {
                quantity++;
            }
        }
        return quantity;
    }
}
