package de.dravonor.mioutil.json;

import de.dravonor.mioutil.io.MIOUtil;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Stores a header and its storables in getFile(): the header fields in the root object, the
 * storables as an array under ENTITIES. Read back by IReadableManager.
 */
public interface IStorableManager<E extends IStorable> extends IJSONManager, IStorable {
    String ENTITIES = "entities";

    void storeHeader(@NotNull JSONObject pJSON);

    @NotNull
    Collection<? extends E> getStorables();

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    default JSONObject toJSON() {
        final JSONObject json = new JSONObject();
        storeHeader(json);
        final JSONArray array = new JSONArray();
        for (E storable : getStorables()) {
            array.add(storable.toJSON());
        }
        json.put(ENTITIES, array);
        return json;
    }

    default void store() {
        MIOUtil.write(getFile(), toJSON().toJSONString());
    }
}
