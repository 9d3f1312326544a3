/*
 * Joins initialization and version access into the one type that ConfigManager implements.
 */
package de.dravonor.ism.config;

import de.dravonor.ism.manager.IVersionHolder;
import de.dravonor.mcommons.initialization.IInitializable;

public interface IConfigManager extends IInitializable, IVersionHolder {
}
