/*
 * A placed record that also gives two int ids, getCID and getPID, plus creator and project URLs.
 */
package de.dravonor.ism.placed;

import org.jetbrains.annotations.NotNull;

public interface IPlacedIntern extends IPlaced {

  int getCID();

  int getPID();

  @NotNull
  String getCreatorURL();

  @NotNull
  String getProjectURL();

}
