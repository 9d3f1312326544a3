/*
 * Reads a gzip-compressed NBT schematic, copies its block IDs and metadata into two static 3-D
 * arrays, and writes them out through SchematicWriter as a palette followed by a run-length
 * character stream. Both convert overloads lead into readSchematic. It checks dimensions, fills
 * the optional header, loads the arrays and then calls writeSchematic. writeSchematic tallies
 * block counts into BlockTable, ranks entries by frequency, encodes each row and finally clears
 * the arrays. The arrays are the state passed between these steps, so writeSchematic and
 * countBlocks work only after readSchematic has filled them.
 */
package schematic;

import world2.PlacedBlock;
import world2.BlockTable;

import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import conversion.ConvertOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.dravonor.ism.world.BlockFault;

import de.dravonor.mlog.MLog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import net.minecraft.block.Block;
import de.dravonor.ism.world.nbt.CompressedStreamTools;
import de.dravonor.ism.world.nbt.MTagCompound;

import progress.ProgressMonitor;

public final class SchematicConverter {
    /**
     * Upper bound on width*length*height, 175,000,000 cells, since each of the two arrays takes
     * one byte per cell.
     */
    public static final int MAX_VOLUME = 700_000_000 / 4;
    /**
     * Indexed [y][z][x] with z already mirrored; set by readSchematic, read by writeSchematic and
     * countBlocks, and set back to null at the end of writeSchematic.
     */
    @Nullable
    private static byte[][][] blocks, metadata;

    private SchematicConverter() {

    }

    /**
     * Passes fixed placeholder strings for creator, tags and link, and uses the input file name as
     * the schematic name.
     */
    public static void convert(ProgressMonitor monitor, SchematicHeader header, @NotNull File InputFile, @NotNull File outputFile) {
        readSchematic(monitor, header, InputFile, outputFile, InputFile.getName(), "emptyCreator", "emptyTags", "emptyLink");
    }

    public static void convert(ProgressMonitor monitor, SchematicHeader header, @NotNull File InputFile, @NotNull File outputFile, ConvertOptions options) {
        // Joins tags with a space after each one, so tags a and b become "a b " with a trailing
        // space.
        StringBuilder builder = new StringBuilder();
        for (String string : options.getTags()) {
            builder.append(string).append(' ');
        }
        readSchematic(monitor, header, InputFile, outputFile, InputFile.getName(), options.getCreator().getName(), builder.toString(), options.getLink());
    }

    private static void readSchematic(ProgressMonitor monitor, @Nullable SchematicHeader header, @NotNull File InputFile, @NotNull File outputFile, String name, String creator, String tags, String link) {
        try {
            DataInputStream nbtInputStream;
            FileInputStream fileStream = new FileInputStream(InputFile);
            try {
                // The GZIPInputStream constructor reads the gzip header at once, so a non-gzip
                // file fails here with ZipException.
                nbtInputStream = new DataInputStream(new GZIPInputStream(fileStream));
            } catch (ZipException exception) {
                // The file stream is closed on both failure paths because nothing wraps it yet;
                // once wrapped, closing nbtInputStream closes the whole chain.
                fileStream.close();
                MLog.log(exception);
                throw new StorageException(EStorageException.CONVERT_DEFAULT, "not in GZIP format: " + link);
            } catch (Throwable throwable) {
                fileStream.close();
                throw throwable;
            }

            MTagCompound schematicTag;
            try {
                schematicTag = CompressedStreamTools.read(nbtInputStream);
            } finally {
                nbtInputStream.close();
            }

            int width = schematicTag.getInt("Width");
            int length = schematicTag.getInt("Length");
            int height = schematicTag.getInt("Height");
            // Each offset stays 0 when its key is absent.
            int offsetX = 0;
            if (schematicTag.hasKey("WEOffsetX")) {
                offsetX = schematicTag.getInt("WEOffsetX");
            }
            int offsetY = 0;
            if (schematicTag.hasKey("WEOffsetY")) {
                offsetY = schematicTag.getInt("WEOffsetY");
            }
            int offsetZ = 0;
            if (schematicTag.hasKey("WEOffsetZ")) {
                offsetZ = schematicTag.getInt("WEOffsetZ");
            }
            // Multiplied as long so that sizes such as 2000*2000*2000 = 8,000,000,000 do not wrap
            // around int before the limit test.
            long volume = (long) width * length * height;
            if (volume > MAX_VOLUME) {
                throw new StorageException(EStorageException.CONVERT_DEFAULT, "too large structure: " + link);
            }
            // This also catches what the volume test lets through: one negative dimension makes
            // the volume negative, which is below the limit.
            if (width <= 0 || length <= 0 || height <= 0) {
                throw new StorageException(EStorageException.CONVERT_DEFAULT, "no dim: " + link);
            }
            if (header != null) {
                header.setLength(length);
                header.setHeight(height);
                header.setWidth(width);
                header.setOffsetX(offsetX);
                header.setOffsetY(offsetY);
                header.setOffsetZ(offsetZ);
            }

            SchematicConverter.blocks = new byte[height][length][width];
            SchematicConverter.metadata = new byte[height][length][width];
            byte[] blockIDs = schematicTag.getByteArray("Blocks");
            byte[] metaBytes = schematicTag.getByteArray("Data");
            int x = 0;
            int y = 0;
            int z = 0;
            // Copies only as many cells as both byte arrays hold; cells past a shorter array stay
            // 0.
            int count = (int) Math.min(volume, Math.min(blockIDs.length, metaBytes.length));
            for (int i = 0; i < count; i++) {
                // z is stored mirrored: with length 3, source row z=0 lands at index 2 and z=2 at
                // index 0.
                SchematicConverter.blocks[y][length - z - 1][x] = blockIDs[i];
                SchematicConverter.metadata[y][length - z - 1][x] = metaBytes[i];
                // x advances fastest, then z, then y; with width 2 and length 3, i=0 and 1 fill
                // row z=0, i=2 starts z=1 and i=6 starts y=1.
                if (++x == width) {
                    x = 0;
                    z++;
                }
                if (z == length) {
                    z = 0;
                    y++;
                }
            }
            writeSchematic(monitor, header, outputFile, name, creator, tags, link, offsetX, offsetY, offsetZ);
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown, checked IOException or StorageException included,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static void writeSchematic(ProgressMonitor monitor, @Nullable SchematicHeader header, @NotNull File outputFile, String name, String creator, String tags, String link, int offsetX, int offsetY, int offsetZ) {
        // Dimensions are taken back from the arrays, so at least one filled layer is required.
        int length = blocks[0].length;
        int height = blocks.length;
        int width = blocks[0][0].length;
        // indexMapping[rank] will hold an original BlockTable index and reverseMapping[original]
        // its rank; both start as identity.
        char[] indexMapping = new char[BlockTable.entries.length];
        char[] reverseMapping = new char[indexMapping.length];
        int runLength = 1;
        BlockTable.init();
        // A first pass tries each block ID, masked to 0..255, with its metadata; where this throws
        // IllegalArgumentException the metadata is reset to 0 before anything is counted.
        for (int y = 0; y < height; y++) {
            for (int z = 0; z < length; z++) {
                for (int x = 0; x < width; x++) {
                    try {
                        Block.func_149729_e(blocks[y][z][x] & 0xff).func_176203_a(metadata[y][z][x]);
                    } catch (IllegalArgumentException exception) {
                        metadata[y][z][x] = 0;
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            for (int z = 0; z < length; z++) {
                int x = 0;
                while (x < width) {
                    while (x + 1 < width && blocks[y][z][x] == blocks[y][z][x + 1] && metadata[y][z][x] == metadata[y][z][x + 1]) {
                        x++;
                        runLength++;
                    }
                    // Only entries found in BlockTable (index 0 or more) are counted; for row
                    // [5,5,5,7] with equal metadata, the entry for 5 gains 3 and that for 7 gains
                    // 1.
                    int index = BlockTable.indexOf(blocks[y][z][x], metadata[y][z][x]);
                    if (index > -1) {
                        BlockTable.entries[index].addCount(runLength);
                    }
                    runLength = 1;
                    x++;
                }
            }
        }
        for (char i = 0; i < indexMapping.length; i++) {
            indexMapping[i] = i;
            reverseMapping[i] = i;
        }
        PlacedBlock[] placedBlocks = BlockTable.entries.clone();
        // Bubble sort by descending count on a clone, swapping indexMapping in step; strict <
        // keeps table order among ties.
        for (int i = 0; i < placedBlocks.length; i++) {
            for (int j = 0; j < placedBlocks.length - 1 - i; j++) {
                if (placedBlocks[j].getCount() < placedBlocks[j + 1].getCount()) {
                    PlacedBlock block = placedBlocks[j];
                    placedBlocks[j] = placedBlocks[j + 1];
                    placedBlocks[j + 1] = block;
                    char index = indexMapping[j];
                    indexMapping[j] = indexMapping[j + 1];
                    indexMapping[j + 1] = index;
                }
            }
        }
        // After sorting, entries with nonzero counts sit at the front. Example: counts [0,10,4]
        // give indexMapping [1,2,0], paletteSize 2, reverseMapping[1]=0 and reverseMapping[2]=1.
        int paletteSize = 0;
        for (int i = 0; i < indexMapping.length; i++) {
            if (placedBlocks[i].getCount() > 0) {
                paletteSize++;
            }
        }
        for (char i = 0; i < paletteSize; i++) {
            reverseMapping[indexMapping[i]] = i;
        }
        // Counts cells with a nonzero block ID; metadata plays no part.
        int N = countBlocks();
        monitor.setMax(N);
        StringBuilder content = SchematicWriter.createHeader(name, creator, 0, tags, "emptyDesc", link, "SchExp", N, 51, offsetX, offsetY, offsetZ, length, height, width, paletteSize);
        if (header != null) {
            header.setPaletteSize(paletteSize);
        }
        // The palette is the original BlockTable indices in frequency order, one char each.
        for (int i = 0; i < paletteSize; i++) {
            content.append(indexMapping[i]);
        }

        BlockFault unknownBlocks = new BlockFault();
        for (int y = 0; y < height; y++) {
            for (int z = 0; z < length; z++) {
                int x = 0;
                while (x < width) {
                    int index = BlockTable.indexOf(blocks[y][z][x], metadata[y][z][x]);
                    int offset = 1;
                    while (x + 1 < width && blocks[y][z][x] == blocks[y][z][x + 1] && metadata[y][z][x] == metadata[y][z][x + 1]) {
                        offset++;
                        x++;
                    }
                    // A run of index -2 writes 0 per cell or 1,0,length. A table entry writes
                    // rank+2 per cell or 1,length,rank+2. Index -1 always writes
                    // 1,1,length,id,meta. Codes 0 and 1 are reserved, so palette codes start at 2.
                    // Grouped runs are longer than 2, so the char after a 1 tells the three forms
                    // apart: four cells of rank 0 give 1,4,2.
                    if (index == -2) {
                        if (offset > 2) {
                            content.append((char) 1).append((char) 0).append((char) offset);
                        } else {
                            for (int i = 0; i < offset; i++)
                                content.append((char) 0);
                        }
                    } else if (index > -1) {
                        if (offset > 2) {
                            content.append((char) 1).append((char) offset).append((char) (reverseMapping[index] + 2));
                        } else {
                            for (int i = 0; i < offset; i++)
                                content.append((char) (reverseMapping[index] + 2));
                        }
                    } else if (index == -1) {
                        byte block = blocks[y][z][x];
                        byte meta = metadata[y][z][x];
                        // Blocks outside the table carry their raw ID and metadata inline and are
                        // collected for one log message.
                        content.append((char) 1).append((char) 1).append((char) offset).append((char) (block & 0xff)).append((char) meta);
                        unknownBlocks.add(block, meta);
                    }
                    x++;
                }
            }
        }
        // Two zero chars close the stream.
        content.append((char) 0).append((char) 0);
        outputFile.getAbsoluteFile().getParentFile().mkdirs();
        SchematicWriter.write(outputFile, content);
        if (!unknownBlocks.isEmpty())
            MLog.log(unknownBlocks.print("unknown blocks:"));
        blocks = null;
        metadata = null;
    }

    private static int countBlocks() {
        int b = 0;
        // Inner bounds come from the first layer, which fits the rectangular arrays readSchematic
        // allocates.
        for (byte[][] block : blocks)
            for (int z = 0; z < blocks[0].length; z++)
                for (int x = 0; x < blocks[0][0].length; x++)
                    if (block[z][x] != 0) b++;
        return b;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so no throws clause is required. The
        // cast is erased, so the original Throwable is thrown unchanged. The return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
