/*
 * Contract for an initializable explorer window that opens lazily and exposes its frame, main menu
 * and display state.
 */
package de.dravonor.ism.gui;

import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mgui.view.MFrame;

import org.jetbrains.annotations.NotNull;

public interface IStrExplorer extends IInitializable {
	void openLazy();

	@NotNull
	MFrame getFrame();

	@NotNull
	MLeftMenu getMainMenu();

	boolean isDisplayed();
}
