/*
 * Checks that values written with StorableUtil survive conversion to JSON text and parsing back.
 * It also checks that ReadableUtil reads dates given as ISO-8601 text or as a millisecond string,
 * and refuses a missing array key.
 */
package de.dravonor.mioutil.json;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.Test;

class StorableUtilTest {
    private static final IUID DATE = () -> "date";
    private static final IUID TAGS = () -> "tags";
    private static final IUID ITEMS = () -> "items";
    private static final IUID NUMBER = () -> "n";

    @Test
    void valuesSurviveJSONText() throws Exception {
        final JSONObject json = new JSONObject();
        // A fixed millisecond value makes the Date comparison exact after the round trip.
        final Date date = new Date(1234567890123L);
        final IStorable item = () -> {
            final JSONObject itemJSON = new JSONObject();
            StorableUtil.put(itemJSON, NUMBER, 7);
            return itemJSON;
        };
        StorableUtil.put(json, DATE, date);
        StorableUtil.put(json, TAGS, new String[] {"a", "b"});
        // The same storable appears twice, so the list must yield two separate JSON objects; the
        // second one is checked for its number.
        StorableUtil.put(json, ITEMS, List.of(item, item));

        final JSONObject read = (JSONObject) new JSONParser().parse(json.toJSONString());
        assertEquals(date, ReadableUtil.getDate(read, DATE));
        assertArrayEquals(new String[] {"a", "b"}, ReadableUtil.getStringArray(read, TAGS));
        final JSONArray items = ReadableUtil.getArray(read, ITEMS);
        assertEquals(2, items.size());
        assertEquals(7, ReadableUtil.getInt((JSONObject) items.get(1), NUMBER));
    }

    @SuppressWarnings("unchecked")
    @Test
    void serverDatesAndMissingKeys() {
        final JSONObject json = new JSONObject();
        json.put("date", "2020-05-01T12:00:00Z");
        json.put("n", "1000");
        // A date held as ISO-8601 text is read as well as the numeric form.
        assertEquals(Instant.parse("2020-05-01T12:00:00Z"), ReadableUtil.getDate(json, DATE).toInstant());
        // A number held as a string is read as milliseconds since the epoch, so "1000" gives
        // getTime 1000.
        assertEquals(1000, ReadableUtil.getDate(json, NUMBER).getTime());
        assertFalse(ReadableUtil.contains(json, TAGS));
        // contains reports the missing key as false, while getArray throws
        // IllegalArgumentException instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> ReadableUtil.getArray(json, TAGS));
    }
}
