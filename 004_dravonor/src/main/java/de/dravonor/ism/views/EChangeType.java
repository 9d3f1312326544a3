/*
 * Lists the three kinds of structure change (placed, reposition, remove) and ties each to the view
 * that shows it, a name fragment and a URI path segment. MChangeView prefixes the name with "pre"
 * to get its title key, and it appends the URI segment after the world prefix when it builds its
 * tracking URI.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mgui.view.MView;

import org.jetbrains.annotations.NotNull;

public enum EChangeType {
    TYPE_PLACED(ViewManager.VIEW_PLACED, "PlacedIntern", "placed-structures/"),
    TYPE_REPOS(ViewManager.VIEW_REPOS_STRUCTURE, "Repos", "reposition-structure/"),
    TYPE_REMOVE(ViewManager.VIEW_REMOVE_STRUCTURE, "Remove", "remove-structure/");

    @NotNull
    private final MView mView;
    @NotNull
    private final String mTypeName;
    @NotNull
    private final String mURI;

    EChangeType(@NotNull MView pView, @NotNull String pTypeName, @NotNull String pURI) {
        mView = pView;
        mTypeName = pTypeName;
        mURI = pURI;
    }

    @NotNull
    public MView getView() {
        return mView;
    }

    @NotNull
    public String getTypeName() {
        return mTypeName;
    }

    @NotNull
    public String getURI() {
        return mURI;
    }
}
