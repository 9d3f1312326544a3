/*
 * Local form of the remote view-manager operations without RemoteException, combined with
 * initialization and including openWindowLazy.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IViewManagerWrapper extends IInitializable {
	boolean isCurrent(@NotNull EView pView);

	void setPos(@NotNull EView pFrom, @NotNull IPos pPos, int pBlocks);

	/**
	 * Unlike the remote interface, the green and red position setters here accept null.
	 */
	void setPosGreen(@Nullable IPos pPos);

	void setPosRed(@Nullable IPos pPos);

	void makeNote(@NotNull String pTitle, @NotNull String pText);

	void deinitializeObjects(@NotNull EView pView);

	void displayFrame(@NotNull EView pView);

	void displayLeftMenu(@NotNull EView pView, int pMode);

	void displayLeftMenu(@NotNull EView pView);

	void openWindowLazy();
}
