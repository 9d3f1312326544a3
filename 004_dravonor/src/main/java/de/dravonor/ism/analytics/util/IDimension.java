/*
 * Marks dimension types as unique ids of type Integer and adds no methods.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.mioutil.json.IUniqueID;

public interface IDimension extends IUniqueID<Integer> {

}
