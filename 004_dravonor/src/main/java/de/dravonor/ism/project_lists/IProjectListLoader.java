/*
 * Initializable source of the genre manager; the result is an Optional, so callers must handle it
 * being absent.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.mcommons.initialization.IInitializable;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface IProjectListLoader extends IInitializable {
  @NotNull
  Optional<IGenreManager> getGenreManager();
}
