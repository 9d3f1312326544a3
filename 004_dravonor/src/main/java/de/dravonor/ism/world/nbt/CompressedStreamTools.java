/*
 * Parses a binary tag tree. read checks that the stream starts with a compound type byte, skips
 * the root name and hands over to readTag, which recurses by type number. Numbers come back boxed,
 * strings as String, types 7, 11 and 12 as primitive arrays, lists as List<Object> and compounds
 * as MTagCompound. Any other type number ends the read with an IOException.
 */
package de.dravonor.ism.world.nbt;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reads NBT from an already un-gzipped stream: a named root compound holding tags of types 1 to 12.
 */
public final class CompressedStreamTools {

    private static final int TAG_COMPOUND = 10;

    private CompressedStreamTools() {
    }

    @NotNull
    public static MTagCompound read(@NotNull DataInputStream pIn) throws IOException {
        if (pIn.readByte() != TAG_COMPOUND) {
            throw new IOException("root tag is no compound");
        }
        // The root name is read only to advance the stream and is discarded.
        pIn.readUTF();
        return (MTagCompound) readTag(pIn, TAG_COMPOUND);
    }

    private static Object readTag(@NotNull DataInputStream pIn, int pType) throws IOException {
        switch (pType) {
            case 1: return pIn.readByte();
            case 2: return pIn.readShort();
            case 3: return pIn.readInt();
            case 4: return pIn.readLong();
            case 5: return pIn.readFloat();
            case 6: return pIn.readDouble();
            case 7:
                // The int length prefix sizes the array; a negative length makes the allocation
                // throw NegativeArraySizeException.
                byte[] bytes = new byte[pIn.readInt()];
                pIn.readFully(bytes);
                return bytes;
            case 8: return pIn.readUTF();
            case 9:
                // A list gives one element type for all entries, then the count. A count of 0 or
                // less yields an empty list without reading any element, so even element type 0
                // passes, while type 0 with entries throws.
                int type = pIn.readByte();
                int size = pIn.readInt();
                List<Object> list = new ArrayList<>(Math.max(size, 0));
                for (int i = 0; i < size; i++) {
                    list.add(readTag(pIn, type));
                }
                return list;
            case TAG_COMPOUND:
                MTagCompound compound = new MTagCompound();
                // Entries are a type byte, a name and a payload, until a type byte of 0; a
                // repeated name keeps the last value, as HashMap.put replaces it.
                for (int tag = pIn.readByte(); tag != 0; tag = pIn.readByte()) {
                    compound.put(pIn.readUTF(), readTag(pIn, tag));
                }
                return compound;
            case 11:
                int[] ints = new int[pIn.readInt()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = pIn.readInt();
                }
                return ints;
            case 12:
                long[] longs = new long[pIn.readInt()];
                for (int i = 0; i < longs.length; i++) {
                    longs[i] = pIn.readLong();
                }
                return longs;
            default:
                throw new IOException("unknown tag type " + pType);
        }
    }
}
