/*
 * Statistics of one placement: the counts of blocks, lights, chunks and entities, and the time
 * each step took plus the total.
 */
package de.dravonor.ism.world.place;

import java.io.Serializable;

public interface ITrackedPlaceStructure extends Serializable {

    int getBlocksQuantity();

    int getLightsQuantity();

    int getChunksQuantity();

    int getEntitiesQuantity();

    long getTotalTime();

    long getBlocksTime();

    long getLightsTime();

    long getChunksTime();

    long getEntitiesTime();

}
