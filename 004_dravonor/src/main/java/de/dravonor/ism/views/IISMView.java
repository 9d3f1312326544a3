/*
 * Adds to a trackable view the EView it represents and the index of its menu button.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.gui.EView;

import org.jetbrains.annotations.NotNull;

public interface IISMView extends ITrackableView {
    @NotNull
    EView getView();

    int getMenuButton();
}
