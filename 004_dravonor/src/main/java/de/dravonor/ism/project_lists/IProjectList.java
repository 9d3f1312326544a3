/*
 * Describes one project list: title, description, URI and sort index, a creation date and an
 * optional update date, counts of structures, blocks and creators, the PIDs of its projects, and a
 * thumbnail icon taken from one chosen project.
 */
package de.dravonor.ism.project_lists;

import java.util.Collection;
import java.util.Date;
import java.util.Optional;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public interface IProjectList {
  @NotNull
  String getTitle();

  @NotNull
  String getDesc();

  @NotNull
  String getURI();

  int getIndex();

  @NotNull
  Date getCreated();

  @NotNull
  Optional<Date> getUpdated();

  int getStructureQuantity();

  int getBlocksQuantity();

  int getCreatorQuantity();

  int getThumbPID();

  @NotNull
  Collection<Integer> getPIDs();

  @NotNull
  Icon getThumbnail(final boolean pCenter);
}
