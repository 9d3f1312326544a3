/*
 * A structure to move: where it stands and its current rotation.
 */
package de.dravonor.ism.world.repos;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.IReadable;

import org.jetbrains.annotations.NotNull;

public interface IReposStructure extends IReadable {

    @NotNull
    IPos getCorner();

    int getRotation();
}
