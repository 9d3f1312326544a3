/*
 * Favorites service for projects: toggling and checking by project, listing all favorites,
 * initialization before use, and observers grouped by EFavoriteObservedOperation.
 */
package de.dravonor.ism.favorites;

import de.dravonor.ism.database.IProject;
import de.dravonor.mcommons.event.ITypeObservable;
import de.dravonor.mcommons.initialization.IInitializable;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface IFavoritesManager
        extends IInitializable, ITypeObservable<EFavoriteObservedOperation, IFavorite> {

  void favor(@NotNull IProject pProject);

  boolean isFavorite(@NotNull IProject pProject);

  @NotNull
  Collection<IFavorite> getFavorites();
}
