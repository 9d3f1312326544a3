/*
 * Stages of a progress dialog, from DECLARED through to FINISHED.
 */
package de.dravonor.ism.world.place;

public enum EProgressDialogState {

    DECLARED,
    INITIALIZING,
    WORKING,
    CLEANING,
    FINISHED

}
