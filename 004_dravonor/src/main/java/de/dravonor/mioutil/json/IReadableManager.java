/*
 * Loads getFile() as one JSON object and hands it to the implementer in two steps. readHeader gets
 * the whole root object, then readEntities gets the array stored under the entities key.
 */
package de.dravonor.mioutil.json;

import de.dravonor.mlog.MLog;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Reads what an IStorableManager stored in getFile().
 */
public interface IReadableManager extends IJSONManager {

    void readHeader(@NotNull JSONObject pJSON);

    void readEntities(@NotNull JSONArray pJSONArray);

    /**
     * IO and parse errors are logged; what readHeader and readEntities throw is passed on.
     */
    default void read() {
        final JSONObject json;
        try (Reader reader = Files.newBufferedReader(getFile().toPath(), StandardCharsets.UTF_8)) {
            json = (JSONObject) new JSONParser().parse(reader);
        } catch (IOException | ParseException pE) {
            MLog.log("failed to read \"" + getFile().getAbsolutePath() + '"', pE);
            // On a read or parse failure neither read method runs, so the implementer's state
            // stays as it was.
            return;
        }
        readHeader(json);
        // A missing entities key passes null to readEntities.
        readEntities((JSONArray) json.get(IStorableManager.ENTITIES));
    }
}
