/*
 * Exposes the file that a JSON manager implementation is tied to.
 */
package de.dravonor.mioutil.json;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IJSONManager {
    /**
     * @return the file
     */
    @NotNull
    File getFile();
}
