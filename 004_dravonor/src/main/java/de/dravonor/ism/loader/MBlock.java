/*
 * Holds a block definition as a UID plus four callbacks for player destruction, explosion
 * destruction, activation and placement, which the getters return unchanged; the short constructor
 * fills all four with the shared no-op.
 */
package de.dravonor.ism.loader;

import org.jetbrains.annotations.NotNull;

public class MBlock implements IBlock {

    /**
     * Shared do-nothing callback, so a getter returns something runnable rather than null.
     */
    public static final Runnable EMPTY_RUNNABLE = () -> {};

    @NotNull
    private final Runnable mOnPlayerDestroy;
    @NotNull
    private final Runnable mOnExplosionDestroy;
    @NotNull
    private final Runnable mOnBlockActivated;
    @NotNull
    private final Runnable mOnBlockPlacedBy;
    @NotNull
    private final String mUID;

    public MBlock(@NotNull final String pRawName) {
        this(pRawName, EMPTY_RUNNABLE, EMPTY_RUNNABLE, EMPTY_RUNNABLE, EMPTY_RUNNABLE);
    }

    public MBlock(@NotNull final String pRawName, @NotNull final Runnable pOnPlayerDestroy, @NotNull final Runnable pOnExplosionDestroy, @NotNull final Runnable pOnBlockActivated,
                  @NotNull final Runnable pOnBlockPlacedBy) {
        mOnPlayerDestroy = pOnPlayerDestroy;
        mOnExplosionDestroy = pOnExplosionDestroy;
        mOnBlockActivated = pOnBlockActivated;
        mOnBlockPlacedBy = pOnBlockPlacedBy;
        // The UID is derived once here, so names that differ only in case yield the same UID.
        mUID = toBlockName(pRawName);
    }

    @NotNull
    private static String toBlockName(@NotNull final String pRawName) {
        // Lowercases with the default locale and adds the prefix, so Area becomes block_area; a
        // null name throws NullPointerException.
        return "block_" + pRawName.toLowerCase();
    }

    @NotNull
    @Override
    public Runnable onPlayerDestroy() {
        return mOnPlayerDestroy;
    }

    @NotNull
    @Override
    public Runnable onExplosionDestroy() {
        return mOnExplosionDestroy;
    }

    @NotNull
    @Override
    public Runnable onBlockActivated() {
        return mOnBlockActivated;
    }

    @NotNull
    @Override
    public Runnable onBlockPlacedBy() {
        return mOnBlockPlacedBy;
    }

    @NotNull
    @Override
    public String getUID() {
        return mUID;
    }
}
