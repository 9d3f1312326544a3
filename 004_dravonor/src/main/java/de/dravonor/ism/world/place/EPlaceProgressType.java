/*
 * Chooses the placement path; NOT_DETERMINED is the value outside a call.
 */
package de.dravonor.ism.world.place;

public enum EPlaceProgressType {

    PLACE_COMPACT,
    PLACE_EXTENDED,
    NOT_DETERMINED

}
