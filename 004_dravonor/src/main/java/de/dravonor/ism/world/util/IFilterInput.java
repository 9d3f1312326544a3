/*
 * Read-only, serializable settings: a y position, a rotation, a bedrock flag and one mirror flag
 * per axis.
 */
package de.dravonor.ism.world.util;

import java.io.Serializable;

public interface IFilterInput extends Serializable {
    int getPosY();

    int getRotation();

    boolean hasBedrock();

    boolean isMirrorX();

    boolean isMirrorY();

    boolean isMirrorZ();
}
