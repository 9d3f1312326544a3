/*
 * Joins the logging calls of ILog with the initialize lifecycle in one type.
 */
package de.dravonor.ism.logger;

import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mlog.ILog;

public interface ILogger extends ILog, IInitializable {
}
