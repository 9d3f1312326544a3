package de.dravonor.ism.world.nbt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * A named-tag compound as read from a schematic. Missing keys read as 0 or an empty array.
 */
public class MTagCompound extends HashMap<String, Object> {

    public boolean hasKey(@NotNull String pKey) {
        return containsKey(pKey);
    }

    // Schematics store their sizes as shorts, so any number tag is accepted.
    public int getInt(@NotNull String pKey) {
        Object value = get(pKey);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @NotNull
    public byte[] getByteArray(@NotNull String pKey) {
        Object value = get(pKey);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    @NotNull
    public MTagCompound getCompound(@NotNull String pKey) {
        Object value = get(pKey);
        return value instanceof MTagCompound ? (MTagCompound) value : new MTagCompound();
    }
}
