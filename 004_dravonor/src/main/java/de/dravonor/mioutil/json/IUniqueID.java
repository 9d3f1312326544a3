package de.dravonor.mioutil.json;

import java.io.Serializable;

/**
 * Identifiable types; also Serializable, so implementations must serialize too.
 */
public interface IUniqueID<E> extends Serializable {
    /**
     * @return a unique identifier
     */
    E getUID();
}
