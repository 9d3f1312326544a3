/*
 * Read-only access to the full set of genres and one date for them.
 */
package de.dravonor.ism.project_lists;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IGenreManager {
  @NotNull
  List<IGenre> getGenres();

  @NotNull
  Date getDate();
}
