/*
 * Pairs the URL of a thumbnail image with the PID of its project.
 */
package de.dravonor.ism.project_lists;

import org.jetbrains.annotations.NotNull;

public interface IListedThumbnail {
  @NotNull
  String getImgURL();

  int getPID();
}
