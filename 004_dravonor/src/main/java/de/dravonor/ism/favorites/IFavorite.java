/*
 * Contract for a favorite: project URL, PID, and JSON storage through IStorable.
 */
package de.dravonor.ism.favorites;

import de.dravonor.mioutil.json.IStorable;

import org.jetbrains.annotations.NotNull;

public interface IFavorite extends IStorable {

  @NotNull String getURL();

  int getPID();
}
