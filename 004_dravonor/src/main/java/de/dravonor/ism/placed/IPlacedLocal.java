/*
 * A subtype of IPlaced that adds no methods of its own.
 */
package de.dravonor.ism.placed;

public interface IPlacedLocal extends IPlaced {

}
