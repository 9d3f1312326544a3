/*
 * Chooses the order IPlacedWorld.getPlaceds lists records in: by placing date or by distance.
 */
package de.dravonor.ism.placed;

public enum EPlacedSortingType {

  SORT_DATE, SORT_DISTANCE

}
