/*
 * Read-only view of a genre: its name, URI, sort index and the project lists it holds.
 */
package de.dravonor.ism.project_lists;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IGenre {
  @NotNull
  List<IProjectList> getProjectList();

  @NotNull
  String getURI();

  @NotNull
  String getName();

  int getIndex();
}
