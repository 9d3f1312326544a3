/*
 * Fixes the identifier type of IUniqueID to String.
 */
package de.dravonor.mioutil.json;

public interface IUID extends IUniqueID<String> {
}
