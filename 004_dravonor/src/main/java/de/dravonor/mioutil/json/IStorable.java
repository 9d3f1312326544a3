package de.dravonor.mioutil.json;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

/**
 * Implemented by objects that can render themselves as JSON.
 */
public interface IStorable {

    /**
     * @return a json-representation of this object
     */
    @NotNull
    JSONObject toJSON();

}
