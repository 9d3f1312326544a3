/*
 * Holds the placed records of one world folder and persists them to placed.json, with a header
 * that carries a format version and the world seed. The public folder-and-file constructor only
 * builds state in memory. The package constructor creates the file immediately. The folder-only
 * constructor loads the file, or throws when it is missing. readHeader and readEntities fill the
 * seed and the record list when the file is read. Each addPlaced rewrites the whole file.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.StorageCompoundException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.ism.world.info.IWorldInfo;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mioutil.io.MIOUtil;
import de.dravonor.mioutil.json.IReadableManager;
import de.dravonor.mioutil.json.IStorableManager;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class PlacedWorld implements IPlacedWorld, IStorableManager, IReadableManager {

	/**
	 * PlacedManager uses this name to decide whether a folder holds a world.
	 */
	@NotNull
	public static final  String         FILE_JSON  = "placed.json";
	/**
	 * readHeader rejects any file whose version string differs from this one.
	 */
	@NotNull
	private static final String         VERSION    = "1";
	@NotNull
	private final        File           mWorldFolder;
	@NotNull
	private final        File           mFileJSON;
	private              List<IPlaced>  mPlaceds;
	private              long           mSeed;

	/**
	 * Builds the world without touching disk, so nothing is written until store or addPlaced is
	 * called.
	 */
	public PlacedWorld(@NotNull File pWorldFolder, @NotNull File pFileJSON, long pSeed) {
		mWorldFolder = pWorldFolder;
		mFileJSON = pFileJSON;
		mSeed = pSeed;

		mPlaceds = new LinkedList<>();
	}

	PlacedWorld(@NotNull File pWorldFolder, long pSeed) {
		mWorldFolder = pWorldFolder;
		mFileJSON = new File(mWorldFolder, "placed.json");
		mSeed = pSeed;

		mPlaceds = new LinkedList<>();
		// Written right away so the new world is found by PlacedManager on its next scan.
		store();
	}

	public PlacedWorld(@NotNull File pWorldFolder) throws FileNotFoundException {
		mWorldFolder = pWorldFolder;
		mFileJSON = new File(mWorldFolder, FILE_JSON);
		if (mFileJSON.exists()) {
			read();
		} else {
			// PlacedManager catches this and logs it, skipping the folder.
			throw new FileNotFoundException();
		}
	}

	@Override
	public boolean equals(Object pO) {
		if (this == pO) return true;
		if (pO == null || getClass() != pO.getClass()) return false;
		PlacedWorld that = (PlacedWorld) pO;
		// Equality compares the record lists, but hashCode leaves the list out, so the hash stays
		// the same as records are added while equal worlds still hash alike.
		return mSeed == that.mSeed && mWorldFolder.equals(that.mWorldFolder) && mFileJSON.equals(that.mFileJSON) && Objects.equals(mPlaceds,
		that.mPlaceds);
	}

	@Override
	public int hashCode() {
		return Objects.hash(mWorldFolder, mFileJSON, mSeed);
	}

	@Override
	public String toString() {
		return "PlacedWorld{" + "mWorldFolder=" + mWorldFolder + ", mFileJSON=" + mFileJSON + ", mPlaceds=" + mPlaceds + ", mSeed=" + mSeed + '}';
	}

	@Override
	public void store() {
		// Rewrites the whole file from toJSON, header and every entity, on each call.
		MIOUtil.write(mFileJSON, toJSON().toJSONString());
	}

	@Override
	public void addPlaced(@NotNull IPlaced pPlaced) {
		mPlaceds.add(pPlaced);
		store();
	}

	@Override
	public void storeHeader(@NotNull JSONObject pJSON) {
		StorableUtil.put(pJSON, EPlacedWorldKeys.VERSION, VERSION);
		StorableUtil.put(pJSON, EPlacedWorldKeys.SEED, mSeed);
	}

	@Override
	public void readHeader(@NotNull JSONObject pJSON) {
		// The seed is read before the version check, so a version mismatch throws
		// IllegalArgumentException after mSeed has already been overwritten.
		mSeed = ReadableUtil.getLong(pJSON, EPlacedWorldKeys.SEED);
		String version = ReadableUtil.getString(pJSON, EPlacedWorldKeys.VERSION);
		if (!version.equals(VERSION)) {
			throw new IllegalArgumentException("version \"" + version + "\" not support");
		}
	}

	@Override
	public void readEntities(@NotNull JSONArray pJSONArray) {
		// Replaces the current list, with 2 spare slots.
		mPlaceds = new ArrayList<>(pJSONArray.size() + 2);
		StorageCompoundException exception = new StorageCompoundException("");
		for (Object object : pJSONArray) {
			JSONObject json = (JSONObject) object;
			// The stored source id picks the class: local becomes PlacedLocal, and project or
			// collection becomes PlacedIntern. Any other id throws and stops the loop.
			EPlacedSourceType type = EPlacedSourceType.getType(ReadableUtil.getInt(json, Placed.EKeys.SOURCE));
			if (type == EPlacedSourceType.SRC_LOCAL_STR) {
				IPlaced placed = new PlacedLocal(this, json);
				mPlaceds.add(placed);
			} else if (type == EPlacedSourceType.SRC_PROJECT || type == EPlacedSourceType.SRC_COLLECTION) {
				try {
					IPlaced placed = new PlacedIntern(this, json);
					mPlaceds.add(placed);
				} catch (StorageException pE) {
					// A failing project entry is skipped and its error is collected, so the
					// remaining entries still load; all collected errors are then handed over in
					// one call.
					exception.addException(pE);
				}
			} else {
				throw new IllegalArgumentException();
			}
		}
		if (exception.hasException()) {
			StorageUtil.handleStorageException(exception);
		}
	}

	@Override
	public boolean isSameWorld(@NotNull IWorldInfo pWorld) {
		return mWorldFolder.equals(pWorld.getFolder()) && mSeed == pWorld.getSeed();
	}

	@Override
	@NotNull
	public List<IPlaced> getPlaceds(@NotNull EPlacedSortingType pSorting, boolean pChangeableOnly) {
		Comparator<IPlaced> sorting;
		// Date sorting uses placement time ascending; otherwise records are sorted by their
		// corner's distance from the player position, which is read once before sorting.
		if (pSorting == EPlacedSortingType.SORT_DATE) {
			sorting = PlacedUtil.SORT_DATE;
		} else {
			final IPos pos = ISMContainer.getWorldInfoManager().getPlayerPos();
			sorting = Comparator.comparingDouble(pPlaced -> pPlaced.getCorner().distance(pos));
		}
		List<IPlaced> list;
		if (pChangeableOnly) {
			// Half the size is only a capacity guess; the list grows as needed.
			list = new ArrayList<>(mPlaceds.size() / 2);
			for (IPlaced placed : mPlaceds) {
				if (placed.isChangeable()) {
					list.add(placed);
				}
			}
		} else {
			// Sorting a copy leaves the stored order of mPlaceds untouched.
			list = new ArrayList<>(mPlaceds);
		}
		list.sort(sorting);
		return list;
	}

	@Override
	@NotNull
	public List<IPlaced> getPlaceds() {
		// Returns the stored list itself, the same one getStorables gives to store.
		return mPlaceds;
	}

	@Override
	@NotNull
	public List<IPlaced> getStorables() {
		return mPlaceds;
	}

	@Override
	@NotNull
	public File getWorldFolder() {
		return mWorldFolder;
	}

	@Override
	@NotNull
	public File getFile() {
		return mFileJSON;
	}

	public long getSeed() {
		return mSeed;
	}

	/**
	 * Holds the JSON keys of the file header.
	 */
	public enum EPlacedWorldKeys implements IUID {
		VERSION("vers"),
		SEED("seed");

		private final String mUID;

		EPlacedWorldKeys(@NotNull String pUID) {
			mUID = pUID;
		}

		@NotNull
		@Override
		public String getUID() {
			return mUID;
		}

	}

}
