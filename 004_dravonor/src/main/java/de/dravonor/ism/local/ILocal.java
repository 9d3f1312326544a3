/*
 * A locally stored structure that also carries the date it was added, its file name and how many
 * times it was placed.
 */
package de.dravonor.ism.local;

import de.dravonor.ism.str.IReadableStructure;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface ILocal extends IReadableStructure {

    @NotNull
    Date getDateAdded ();

    @NotNull
    String getFileName ();

    int getPlaced ();

    /**
     * Counts one more placing.
     */
    void countPlaced ();
}
