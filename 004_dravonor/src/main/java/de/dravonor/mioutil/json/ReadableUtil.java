/*
 * Looks up typed values in a JSON object by a key's UID. getObject is the single lookup, and every
 * typed getter casts its result. A value of the wrong type therefore throws ClassCastException,
 * while a missing or null value throws IllegalArgumentException.
 */
package de.dravonor.mioutil.json;

import java.time.Instant;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Reads values stored under key.getUID(). A missing key throws IllegalArgumentException.
 */
public final class ReadableUtil {

    private ReadableUtil() {}

    public static boolean contains(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        // A key stored with a null value counts as absent, just as getObject treats it.
        return pJSON.get(pKey.getUID()) != null;
    }

    @NotNull
    public static Object getObject(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        final Object value = pJSON.get(pKey.getUID());
        if (value == null) {
            throw new IllegalArgumentException("missing key \"" + pKey.getUID() + '"');
        }
        return value;
    }

    @NotNull
    public static String getString(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        return (String) getObject(pJSON, pKey);
    }

    /**
     * json-simple reads numbers as Long, values not yet parsed may be Integer.
     */
    public static int getInt(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        // intValue keeps only the low 32 bits of a long outside the int range, and a
        // floating-point value drops its fraction.
        return ((Number) getObject(pJSON, pKey)).intValue();
    }

    public static long getLong(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        return ((Number) getObject(pJSON, pKey)).longValue();
    }

    public static boolean getBool(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        return (Boolean) getObject(pJSON, pKey);
    }

    /**
     * Reads epoch millis, given as a number or a numeric string, or an ISO-8601 instant such as
     * "2020-05-01T12:00:00Z".
     */
    @NotNull
    public static Date getDate(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        final Object value = getObject(pJSON, pKey);
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        final String text = (String) value;
        // The regex tells millis from ISO text. For example, "-42" is parsed as a long, giving 42
        // ms before the epoch. Anything else goes to Instant.parse, which throws
        // DateTimeParseException if the text does not fit.
        return text.matches("-?\\d+") ? new Date(Long.parseLong(text)) : Date.from(Instant.parse(text));
    }

    @NotNull
    public static JSONObject getJSON(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        return (JSONObject) getObject(pJSON, pKey);
    }

    @NotNull
    public static JSONArray getArray(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        return (JSONArray) getObject(pJSON, pKey);
    }

    @NotNull
    public static String[] getStringArray(@NotNull JSONObject pJSON, @NotNull IUID pKey) {
        final JSONArray array = getArray(pJSON, pKey);
        // Elements that are not strings make toArray throw ArrayStoreException.
        return (String[]) array.toArray(new String[0]);
    }
}
