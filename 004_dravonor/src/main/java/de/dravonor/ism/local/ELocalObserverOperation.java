/*
 * Observer event kinds for local structures; ADD_LOCAL is the only one.
 */
package de.dravonor.ism.local;

public enum ELocalObserverOperation {

    ADD_LOCAL;
}
