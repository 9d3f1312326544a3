/*
 * Supplies the name by which IPlaceBlockMap looks up a block state.
 */
package de.dravonor.ism.mapper;

import org.jetbrains.annotations.NotNull;

public interface IPaletteName {
  @NotNull
  String getName();
}
