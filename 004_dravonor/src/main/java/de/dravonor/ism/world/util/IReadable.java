/*
 * A serializable source of a CBInputStream, together with its IDim size and an int from
 * getDifBlocks.
 */
package de.dravonor.ism.world.util;

import de.dravonor.mioutil.cbstream.CBInputStream;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IReadable extends Serializable {
    @NotNull
    CBInputStream getStream();

    @NotNull
    IDim getDim();

    int getDifBlocks();
}
