/*
 * Stored collection that keeps its structures in a concurrent map keyed by structure name. It is
 * built either from a database ICollection, with an empty map whose initial capacity comes from
 * getQuan, or from JSON, where each STRUCTURES array entry becomes a StorageStructure. toJSON
 * writes the map values back under the same key. downloadConvert passes the pair from urlFileName
 * to the inherited convertZIP, which uses initStrs to check and process the requested names
 * against the names found in the zip.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.IDownloadTracker;
import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.gui.MViewStatus;
import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class StorageCollection extends StorageProjectBase implements IStorageCollection {

	@NotNull
	private final ConcurrentMap<String, IStorageStructure> mStructures;

	public StorageCollection(@NotNull IStorageCreator pCreator, @NotNull ICollection pProject) {
		super(pCreator, pProject);
		mStructures = new ConcurrentHashMap<>(pProject.getQuan());
	}

	public StorageCollection(@NotNull IStorageCreator pCreator, @NotNull JSONObject pJSON) throws StorageException {
		super(pCreator, pJSON);
		final JSONArray array = ReadableUtil.getArray(pJSON, EStorageProjectBase.STRUCTURES);
		mStructures = new ConcurrentHashMap<>(array.size());
		for (Object json : array) {
			// A later JSON entry with a repeated name replaces the earlier one in the map.
			final IStorageStructure structure = new StorageStructure((JSONObject) json, this);
			mStructures.put(structure.getName(), structure);
		}
	}

	@Override
	public void downloadConvert(@NotNull IDownloadTracker pTracker, @NotNull Set<String> pStructureNames) throws StorageException {
		final MTuple<String, String> tuple = urlFileName();
		convertZIP(pTracker, tuple.getA(), tuple.getB(), pStructureNames);
	}

	/**
	 * A requested name missing from the zip throws NO_MATCHING_STRUCTURE. The finally block still
	 * updates the view and records the name, but the exception then leaves the method. The
	 * remaining names, the cleanup and the tracker updates are skipped.
	 */
	@Override
	protected void initStrs(@NotNull IDownloadTracker pTracker, @NotNull Set<String> pMap, @NotNull File pFolderSchematics,
							@NotNull Set<String> pNames) throws StorageException {
		long timeConvert = System.currentTimeMillis();
		int converted = 0;
		final Set<String> added = new HashSet<>(pNames.size());
		for (String name : pNames) {
			try {
				if (!pMap.contains(name)) {
					String message = "zip of project with PID " + getPID() + " doesn't contain a structure with name \"" + name + '"';
					throw new StorageException(EStorageException.NO_MATCHING_STRUCTURE, message);
				}
				processStr(pTracker, pFolderSchematics, name);
				converted++;
			} finally {
				MViewStatus.downloadAdded();
				added.add(name);
			}
		}
		// Removes the handled names from the caller's own set before the cleanup runs.
		pNames.removeAll(added);
		StorageUtil.deleteRemaining(pNames, pFolderSchematics);
		pTracker.setStructuresConverted(converted);
		pTracker.setTimeConvert(System.currentTimeMillis() - timeConvert);
	}

	@Override
	public boolean equals(Object pO) {
		if (this == pO) {
			return true;
		}
		if (pO == null || getClass() != pO.getClass()) {
			return false;
		}
		if (!super.equals(pO)) {
			return false;
		}

		StorageCollection that = (StorageCollection) pO;

		return mStructures.equals(that.mStructures);
	}

	@Override
	public String toString() {
		return "StorageCollection{" + "mStructures=" + mStructures + "} " + super.toString();
	}

	/**
	 * A name already in the map is rejected with STRUCTURE_ADDED_TWICE rather than replacing the
	 * stored structure.
	 */
	@Override
	public void addStructure(@NotNull IStorageStructure pStructure) throws StorageException {
		if (mStructures.containsKey(pStructure.getName())) {
			String message = "project uid: " + getPID() + ", structure name: " + pStructure.getName();
			throw new StorageException(EStorageException.STRUCTURE_ADDED_TWICE, message);
		} else {
			mStructures.put(pStructure.getName(), pStructure);
		}
	}

	/**
	 * An empty collection counts as not added. Otherwise every structure needs its file: three
	 * structures with one missing file give false.
	 */
	@Override
	public boolean areStructuresAdded() {
		for (IStorageStructure value : mStructures.values()) {
			if (!value.existsFile()) {
				return false;
			}
		}
		return mStructures.size() > 0;
	}

	@Override
	@NotNull
	public JSONObject toJSON() {
		final JSONObject json = super.toJSON();
		StorableUtil.put(json, EStorageProjectBase.STRUCTURES, mStructures.values());
		return json;
	}

	@Override
	@NotNull
	public Optional<IStorageStructure> getStructure(@NotNull String pName) {
		return Optional.ofNullable(mStructures.get(pName));
	}

	/**
	 * Returns a snapshot copy, so changes to the list do not reach the map.
	 */
	public List<IStorageStructure> getStructures() {
		return new LinkedList<>(mStructures.values());
	}
}
