/*
 * A readable structure handed to removal that also reports a block quantity.
 */
package de.dravonor.ism.world.remove;

import de.dravonor.ism.world.util.IReadable;

public interface IRemovableStructure extends IReadable {

    int getBlocksQuantity();

}
