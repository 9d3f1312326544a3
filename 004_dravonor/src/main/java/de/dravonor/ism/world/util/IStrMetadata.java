/*
 * Serializable descriptive fields: structure name, creator, description, URL and tags as non-null
 * strings, plus an int genre id.
 */
package de.dravonor.ism.world.util;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IStrMetadata extends Serializable {
    @NotNull
    String getStructureName();

    @NotNull
    String getCreatorName();

    @NotNull
    String getDescription();

    @NotNull
    String getURL();

    @NotNull
    String getTags();

    int getGenreID();
}
