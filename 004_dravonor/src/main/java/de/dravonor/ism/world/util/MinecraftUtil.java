/*
 * Static helpers around the game client. A player set through setPlayer stands for the loaded
 * world, and dropping items, reading the player and chatting all throw the shared NO_WORLD_LOADED
 * exception while it is null. The class also converts between the game's BlockPos and IPos, and
 * shows a crash report.
 */
package de.dravonor.ism.world.util;

import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MinecraftUtil implements IMinecraftUtil {
    @Nullable
    private static PlayerEntity sPlayer = null;

    public static void dropItem(@NotNull Item pItem) {
        if (sPlayer == null) {
            throw NO_WORLD_LOADED;
        }

        sPlayer.func_199703_a(pItem);
    }

    @NotNull
    public static IPos convertPos(@NotNull BlockPos pPos) {
        // Copies the three block coordinates one to one, with no offset or rounding.
        return new Pos(pPos.func_177958_n(), pPos.func_177956_o(), pPos.func_177952_p());
    }

    @NotNull
    public static BlockPos convertPos(@NotNull IPos pPos) {
        return new BlockPos(pPos.getX(), pPos.getY(), pPos.getZ());
    }

    @NotNull
    public static PlayerEntity getPlayer() {
        if (sPlayer == null) {
            throw NO_WORLD_LOADED;
        }

        return sPlayer;
    }

    @NotNull
    public static IPos getPlayerPos(@NotNull PlayerEntity pPlayer) {
        // Rounding x minus 0.5 picks the block the player stands in: x = 3.7 gives round(3.2) = 3,
        // and x = -0.3 gives round(-0.8) = -1.
        final int posX = (int) Math.round(pPlayer.func_226277_ct_() - 0.5);
        final int posY = (int) Math.round(pPlayer.func_226278_cu_() - 0.5);
        final int posZ = (int) Math.round(pPlayer.func_226281_cx_() - 0.5);
        return new Pos(posX, posY, posZ);
    }

    public static void setPlayer(@Nullable PlayerEntity pPlayer) {
        sPlayer = pPlayer;
    }

    @Override
    public void chatSingleLine(@NotNull String pText) throws IllegalStateException {
        if (sPlayer == null) {
            throw NO_WORLD_LOADED;
        }

        sPlayer.func_146105_b(new StringTextComponent(pText), true);
    }

    @Override
    public void ensureWorldLoaded() throws IllegalStateException {
        if (sPlayer == null) {
            throw NO_WORLD_LOADED;
        }
    }

    @Override
    public void displayCrashReport(@NotNull String pTitle, @NotNull Throwable pThrowable) {
        final CrashReport crashReport = new CrashReport(pTitle, pThrowable);
        Minecraft.func_71410_x();
        Minecraft.func_71377_b(crashReport);
    }
}
