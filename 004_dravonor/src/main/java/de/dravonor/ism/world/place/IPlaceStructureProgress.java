/*
 * A snapshot of a placement's progress: the active states, and for blocks, lights, chunks and
 * entities the maximum and current counts.
 */
package de.dravonor.ism.world.place;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IPlaceStructureProgress extends Serializable {

    /**
     * Scans the array from getStates by identity; an empty array gives false.
     */
    default boolean containsState(@NotNull EPlaceStructureState pState) {
        for (EPlaceStructureState state : getStates()) {
            if (state == pState) {
                return true;
            }
        }
        return false;
    }

    @NotNull
    EPlaceStructureState[] getStates();

    int getMaxBlocks();

    int getMaxLights();

    int getMaxChunks();

    int getMaxEntities();

    int getCurrentBlocks();

    int getCurrentLights();

    int getCurrentChunks();

    int getCurrentEntities();

}
