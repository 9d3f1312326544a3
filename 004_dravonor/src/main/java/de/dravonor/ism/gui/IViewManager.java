/*
 * Operations for switching views, frames and left menus, moving to a position with a block count,
 * marking green and red positions, posting titled notes and deinitializing a view's objects.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

public interface IViewManager {
	boolean isCurrent(@NotNull EView pView);

	void setPos(@NotNull EView pFrom, @NotNull IPos pPos, int pBlocks);

	void setPosGreen(@NotNull IPos pPos);

	void setPosRed(@NotNull IPos pPos);

	void makeNote(@NotNull String pTitle, @NotNull String pText);

	void deinitializeObjects(@NotNull EView pView);

	void displayFrame(@NotNull EView pView);

	void displayLeftMenu(@NotNull EView pView, int pMode);

	void displayLeftMenu(@NotNull EView pView);
}
