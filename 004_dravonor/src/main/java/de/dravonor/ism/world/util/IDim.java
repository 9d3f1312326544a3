/*
 * A size with a derived volume and floor area; for example, 2, 3, 4 gives 24 and 8.
 */
package de.dravonor.ism.world.util;

public interface IDim extends I3Vec {
    default int getVolume() {
        return getX() * getY() * getZ();
    }

    default int getArea() {
        return getX() * getZ();
    }
}
