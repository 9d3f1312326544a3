/*
 * A marker type for a three-int offset; it adds nothing to I3Vec.
 */
package de.dravonor.ism.world.util;

@SuppressWarnings("WeakerAccess")
public interface IOffset extends I3Vec {
}
