/*
 * Writes values into a JSON object under a key's UID, replacing any earlier value under that key.
 * The overloads turn dates into epoch millis and arrays or collections into JSON arrays, which are
 * the shapes ReadableUtil reads back.
 */
package de.dravonor.mioutil.json;

import java.util.Collection;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Puts values under key.getUID(); read them back with ReadableUtil.
 */
@SuppressWarnings("unchecked")
public final class StorableUtil {

    private StorableUtil() {}

    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, String pValue) {
        // A null value is stored as a JSON null, which ReadableUtil then reports as a missing key.
        pJSON.put(pKey.getUID(), pValue);
    }

    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, long pValue) {
        // Int arguments resolve to this overload, so an int is stored as a Long, the same type the
        // parser yields for numbers.
        pJSON.put(pKey.getUID(), pValue);
    }

    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, @NotNull JSONObject pValue) {
        pJSON.put(pKey.getUID(), pValue);
    }

    /**
     * Stored as epoch millis.
     */
    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, @NotNull Date pValue) {
        pJSON.put(pKey.getUID(), pValue.getTime());
    }

    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, @NotNull String[] pValue) {
        final JSONArray array = new JSONArray();
        for (String value : pValue) {
            array.add(value);
        }
        pJSON.put(pKey.getUID(), array);
    }

    /**
     * Stored as an array of the elements' toJSON().
     */
    public static void put(@NotNull JSONObject pJSON, @NotNull IUID pKey, @NotNull Collection<? extends IStorable> pValue) {
        final JSONArray array = new JSONArray();
        for (IStorable value : pValue) {
            array.add(value.toJSON());
        }
        pJSON.put(pKey.getUID(), array);
    }
}
