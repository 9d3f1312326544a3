/*
 * Answers remote settings queries with the current values of the CSettings list settings.
 */
package de.dravonor.ism.manager;

import org.jetbrains.annotations.NotNull;

public class SettingsServer implements ISettingsServer {
	@Override
	@NotNull
	public String dropExplorerMode() {
		return CSettings.SETTING_DROP_EXPLORER.getValue();
	}

	@Override
	@NotNull
	public String openWindowMode() {
		return CSettings.SETTING_OPEN_WIN.getValue();
	}
}
