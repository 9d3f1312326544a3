/*
 * Supplies the five values accepted by the source-only Side annotation.
 */
package de.dravonor.ism;

public enum ESide {
  ISM_COMMON, ISM_SIDE, MC_SIDE, MC_DEPENDENT, MC_STUB,
}
