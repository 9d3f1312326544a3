/*
 * Keeps the list of local structures. The list is persisted as locals.json in the app folder, and
 * the schematic files live in its locals subfolder. initialize must run before anything that uses
 * mLocals. It reads the JSON if it exists and starts empty otherwise, then adds each .schematic in
 * the folder that is not yet listed. It rewrites the JSON when something was added or failed.
 * addLocal checks the suffix and uniqueness, builds an MLocal, appends it and notifies ADD_LOCAL
 * observers.
 */
package de.dravonor.ism.local;

import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageCompoundException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.io.MIOUtil;
import de.dravonor.mioutil.json.IReadableManager;
import de.dravonor.mioutil.json.IStorableManager;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class LocalManager implements ILocalManager, IStorableManager, IReadableManager {

    /**
     * Format version written into the header; readHeader rejects any other value.
     */
    public static final String VERSION = "1";
    @NotNull
    public static final String RELATIVE_LOCAL_PATH = "locals" + CCon.SEP;
    @NotNull
    private static final String RELATIVE_LOCAL_FILE = "locals.json";
    /**
     * Matches by suffix only and is case-sensitive, the same test MLocalUtil.isSchematicFile uses.
     */
    @NotNull
    private static final FilenameFilter FILTER_SCHEMATICS = (pDir, pName) -> pName.endsWith(".schematic");
    @NotNull
    private final Map<ELocalObserverOperation, Collection<IObserver<ILocal>>> mObservers;
    private File mFolder;
    private File mFileJSON;
    /**
     * Null until initialize, or readEntities, assigns a list.
     */
    private List<ILocal> mLocals;

    public LocalManager () {
        mObservers = new EnumMap<>(ELocalObserverOperation.class);
        // The folder is created when the manager is constructed, before initialize lists it or
        // fileLocal builds paths into it.
        mFolder = new File(MCon.appFolder(), LocalManager.RELATIVE_LOCAL_PATH);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        mFileJSON = new File(MCon.appFolder(), RELATIVE_LOCAL_FILE);
    }

    @Override
    public void initialize () {
        if (mFileJSON.exists()) {
            read();
        } else {
            mLocals = new LinkedList<>();
        }
        // True when at least one file was added or any file failed, so the JSON is rewritten with
        // whatever did get added.
        boolean store = initFromFiles();
        if (store) {
            store();
        }
    }

    @Override
    public void store () {
        MIOUtil.write(mFileJSON, toJSON().toJSONString());
    }

    /**
     * Collects each per-file StorageException into one compound exception, so one bad file does
     * not stop the others. The compound exception goes to StorageUtil once, after the loop.
     */
    private boolean initFromFiles () {
        boolean store = false;
        StorageCompoundException exception = new StorageCompoundException("initFromFiles");
        File[] files = mFolder.listFiles(LocalManager.FILTER_SCHEMATICS);
        // listFiles returns null when the folder is not a directory or cannot be read, and then
        // nothing is scanned.
        if (files != null) {
            for (File file : files) {
                try {
                    // Files already listed are skipped silently here, while addLocal would throw
                    // STRUCTURE_ADDED_TWICE for them.
                    if (containsStr(file)) {
                        continue;
                    }
                    addLocal(file);
                    store = true;
                } catch (StorageException pE) {
                    exception.addException(pE);
                }
            }
        }
        if (exception.hasException()) {
            StorageUtil.handleStorageException(exception);
            return true;
        }
        return store;
    }

    @Override
    public void addLocal (@NotNull File pFile) throws StorageException {
        if (!MLocalUtil.isSchematicFile(pFile)) {
            String message = "file \"" + pFile.getAbsolutePath() + "\" has the wrong suffix";
            throw new StorageException(EStorageException.WRONG_SUFFIX, message);
        }
        if (containsStr(pFile)) {
            String message = "file \"" + pFile.getAbsolutePath() + "\" is already added";
            throw new StorageException(EStorageException.STRUCTURE_ADDED_TWICE, message);
        }
        // fromFile copies the file into the locals folder under its own name and reads its header,
        // so a failure there leaves mLocals unchanged.
        MLocal localStr = MLocalUtil.fromFile(pFile, this);
        mLocals.add(localStr);
        // Observers run after the new entry is already in the list.
        notifyObservers(ELocalObserverOperation.ADD_LOCAL, localStr);
    }

    @Override
    @NotNull
    public File fileLocal (@NotNull String pFileName) {
        // The name is passed through MFilter.validateFilename before the suffix is appended; for
        // "tower" the result would be locals/tower.schematic in the app folder.
        String name = MFilter.validateFilename(pFileName);
        return new File(mFolder, name + ".schematic");
    }

    /**
     * Compares the name without ".schematic" against each stored file name in a linear scan. For
     * example, "house.schematic" matches an entry named "house". A file without the suffix throws
     * WRONG_SUFFIX.
     */
    public boolean containsStr (@NotNull File pFile) throws StorageException {
        String name = MLocalUtil.removeSuffixes(pFile);
        for (ILocal str : mLocals) {
            if (str.getFileName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void storeHeader (@NotNull JSONObject pJSON) {
        StorableUtil.put(pJSON, ELocalManagerKeys.VERSION, VERSION);
    }

    @Override
    public void readHeader (@NotNull JSONObject pJSON) {
        String version = ReadableUtil.getString(pJSON, ELocalManagerKeys.VERSION);
        // A mismatch throws the unchecked IllegalArgumentException, not a StorageException.
        if (!version.equals(VERSION)) {
            throw new IllegalArgumentException("version \"" + version + "\" not support");
        }
    }

    @Override
    public void readEntities (@NotNull JSONArray pJSONArray) {
        // Replaces any existing list, with a capacity of the entry count plus two.
        mLocals = new ArrayList<>(pJSONArray.size() + 2);
        for (Object object : pJSONArray) {
            // Each element must be a JSON object; any other type throws ClassCastException.
            JSONObject json = (JSONObject) object;
            MLocal localStr = new MLocal(json);
            mLocals.add(localStr);
        }
    }

    @Override
    @NotNull
    public List<ILocal> getStorables () {
        // Both getters return the live list, so a caller's changes show up in the next store.
        return mLocals;
    }

    @Override
    @NotNull
    public List<ILocal> getLocals () {
        return mLocals;
    }

    @Override
    public File getFolder () {
        return mFolder;
    }

    @Override
    public File getFile () {
        return mFileJSON;
    }

    @Override
    @NotNull
    public Map<ELocalObserverOperation, Collection<IObserver<ILocal>>> getObservers () {
        return mObservers;
    }

    public enum ELocalManagerKeys implements IUID {
        /**
         * Short key under which the version is stored in the header.
         */
        VERSION("vers");

        @NotNull
        private final String mUID;

        ELocalManagerKeys (@NotNull String pUID) {
            mUID = pUID;
        }

        @Override
        @NotNull
        public String getUID () {
            return mUID;
        }
    }
}
