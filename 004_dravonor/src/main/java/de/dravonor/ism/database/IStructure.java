/*
 * Contract for one structure in a project: name, dimensions and block count.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.world.util.IDim;

import org.jetbrains.annotations.NotNull;

public interface IStructure
{

  @NotNull
  String getName();

  @NotNull
  IDim getDim();

  int getBlocks();
}
