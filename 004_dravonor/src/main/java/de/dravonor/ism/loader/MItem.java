/*
 * Immutable item definition holding a UID derived from a raw name and two handlers that receive
 * the clicked position, one for left click and one for right click.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.world.util.IPos;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public class MItem implements IItem {

    @NotNull
    private final String mUID;

    @NotNull
    private final Consumer<IPos> mOnLeftClick;

    @NotNull
    private final Consumer<IPos> mOnRightClick;

    public MItem (@NotNull String pRawName, @NotNull Consumer<IPos> pOnLeftClick, @NotNull Consumer<IPos> pOnRightClick) {
        mOnLeftClick = pOnLeftClick;
        mOnRightClick = pOnRightClick;
        mUID = toItemName(pRawName);
    }

    @NotNull
    private static String toItemName (@NotNull String pRawName) {
        // For example, "Explorer" becomes "item_explorer"; the no-argument toLowerCase uses the
        // default locale.
        return "item_" + pRawName.toLowerCase();
    }

    @Override
    @NotNull
    public Consumer<IPos> getOnLeftClick () {
        return mOnLeftClick;
    }

    @Override
    @NotNull
    public Consumer<IPos> getOnRightClick () {
        return mOnRightClick;
    }

    @Override
    @NotNull
    public String getUID () {
        return mUID;
    }
}
