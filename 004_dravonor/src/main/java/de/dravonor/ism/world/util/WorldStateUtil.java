/*
 * Holds the current World in one static field; setWorld replaces or clears it, and getWorld throws
 * MinecraftUtil.NO_WORLD_LOADED while it is unset.
 */
package de.dravonor.ism.world.util;

import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

public final class WorldStateUtil {

    private static @Nullable World sWorld;

    private WorldStateUtil() {
    }

    public static World getWorld() {
        if (sWorld == null) {
            throw MinecraftUtil.NO_WORLD_LOADED;
        }
        return sWorld;
    }

    public static void setWorld(@Nullable World pWorld) {
        sWorld = pWorld;
    }
}
