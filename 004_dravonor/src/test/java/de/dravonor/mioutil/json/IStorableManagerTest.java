/*
 * Exercises the store and read that IStorableManager and IReadableManager provide, through a small
 * manager whose header holds a version string and whose entities are JSON objects carrying only a
 * name. storeThenRead stores a manager into a folder that does not exist yet and reads the file
 * into a fresh manager, expecting the header value and the entity order back.
 * brokenFileIsLoggedNotRead expects a truncated file to leave the manager's defaults untouched.
 */
package de.dravonor.mioutil.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dravonor.mioutil.io.MIOUtil;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IStorableManagerTest {
    private static final IUID VERSION = () -> "vers";
    private static final IUID NAME = () -> "name";

    /**
     * One class implements both interfaces, so the same type can be stored and read back; mItems
     * is both the source when storing and the target when reading.
     */
    static class Manager implements IStorableManager<IStorable>, IReadableManager {
        final File mFile;
        final List<IStorable> mItems = new ArrayList<>();
        String mVersion = "1";

        Manager(File pFile) {
            mFile = pFile;
        }

        /**
         * Each item builds a new JSON object on every toJSON call, holding only the name under the
         * key from NAME.
         */
        static IStorable item(String pName) {
            return () -> {
                final JSONObject json = new JSONObject();
                StorableUtil.put(json, NAME, pName);
                return json;
            };
        }

        List<Object> names() {
            return mItems.stream().map(pItem -> pItem.toJSON().get("name")).toList();
        }

        @Override
        public void storeHeader(JSONObject pJSON) {
            StorableUtil.put(pJSON, VERSION, mVersion);
        }

        @Override
        public void readHeader(JSONObject pJSON) {
            mVersion = ReadableUtil.getString(pJSON, VERSION);
        }

        @Override
        public void readEntities(JSONArray pJSONArray) {
            for (Object json : pJSONArray) {
                // Each array element is cast to JSONObject, so every entry must be an object; the
                // array's order becomes the order of mItems.
                mItems.add(item(ReadableUtil.getString((JSONObject) json, NAME)));
            }
        }

        @Override
        public Collection<IStorable> getStorables() {
            return mItems;
        }

        @Override
        public File getFile() {
            return mFile;
        }
    }

    @Test
    void storeThenRead(@TempDir Path pDir) {
        final Manager stored = new Manager(pDir.resolve("managers/m.json").toFile());
        stored.mVersion = "2";
        stored.mItems.add(Manager.item("a"));
        stored.mItems.add(Manager.item("b"));
        stored.store();

        final Manager read = new Manager(stored.getFile());
        read.read();
        assertEquals("2", read.mVersion);
        assertEquals(List.of("a", "b"), read.names());
    }

    @Test
    void brokenFileIsLoggedNotRead(@TempDir Path pDir) {
        final Manager read = new Manager(pDir.resolve("m.json").toFile());
        MIOUtil.write(read.getFile(), "{\"vers\":");
        read.read();
        // The default "1" surviving shows that no header was read from the broken text.
        assertEquals("1", read.mVersion);
        assertEquals(List.of(), read.names());
    }
}
