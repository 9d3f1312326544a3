/*
 * A serializable IReadableStructure that adds no methods of its own.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.str.IReadableStructure;

import java.io.Serializable;

public interface IPlacedMinecraft extends IReadableStructure, Serializable {

}
