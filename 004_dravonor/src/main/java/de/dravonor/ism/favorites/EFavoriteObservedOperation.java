/*
 * Kinds of favorite change that FavoriteManager reports to its observers.
 */
package de.dravonor.ism.favorites;

public enum EFavoriteObservedOperation {
  FAVORITE_REMOVED,
  FAVORITE_ADDED,
}
