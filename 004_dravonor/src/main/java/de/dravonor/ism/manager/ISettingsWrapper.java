/*
 * Reads the drop-explorer and window-opening modes on the calling side, after initialize.
 */
package de.dravonor.ism.manager;

import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface ISettingsWrapper extends IInitializable {
	@NotNull String dropExplorerMode();

	@NotNull String openWindowMode();
}
