/*
 * An initializable that also reports a yes/no answer through isLegal.
 */
package de.dravonor.ism.manager;

import de.dravonor.mcommons.initialization.IInitializable;

public interface IUpdateManager extends IInitializable {

	boolean isLegal();
}
