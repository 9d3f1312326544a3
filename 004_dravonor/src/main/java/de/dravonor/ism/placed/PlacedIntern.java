/*
 * Represents a structure placed from a stored project or collection, and remembers that project by
 * its URL and its PID. Both building constructors set the source type from whether the project is
 * a collection. The JSON constructor reads only the URL and looks the PID up through MData, so the
 * PID is rebuilt on every load rather than written. placeableStructure goes from the PID to the
 * data project, then to the storage manager's project, then to the structure. moved builds a fresh
 * REPOSED record dated now.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.IStorageCollection;
import de.dravonor.ism.storage.IStorageProject;
import de.dravonor.ism.storage.IStorageProjectBase;
import de.dravonor.ism.storage.IStorageStructure;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class PlacedIntern extends Placed implements IPlacedIntern {

	/**
	 * The URL is the only project reference that is persisted, under the key "prj"; everything
	 * else about the project is looked up from it or from the PID.
	 */
	private final String mProjectURL;
	/**
	 * Taken from the project when built in code, but resolved from mProjectURL when restored from
	 * JSON.
	 */
	private final int    mPID;

	public PlacedIntern(@NotNull IPlacedWorld pPlacedWorld, @NotNull EPlacedType pType, @NotNull String pName,
	IReadableStructure pStr, @NotNull IPos pCorner, int pRot, int pDimX, int pDimZ, IProject pProject,
	@NotNull Date pDate) {
		// The source type has to be chosen inline because the super call must come first: a
		// collection gives SRC_COLLECTION, and anything else gives SRC_PROJECT.
		super(pPlacedWorld, pType, (pProject.isCollection()) ? EPlacedSourceType.SRC_COLLECTION : EPlacedSourceType.SRC_PROJECT, pName,
		pStr, pCorner, pRot, pDimX, pDimZ, pDate);

		mProjectURL = pProject.getURL();
		mPID = pProject.getPID();
	}

	public PlacedIntern(@NotNull IPlacedWorld pPlacedWorld, @NotNull EPlacedType pType, IStorageStructure pStr, @NotNull IPos
	pCorner, int pRot, int pDimX, int pDimZ) {
		// The structure supplies the name, the project and the readable, and this call passes no
		// date.
		super(pPlacedWorld, pType, (pStr.getProject().isCollection()) ? EPlacedSourceType.SRC_COLLECTION : EPlacedSourceType.SRC_PROJECT,
		pStr.getName(), pStr, pCorner, pRot, pDimX, pDimZ);
		mProjectURL = pStr.getProject().getURL();
		mPID = pStr.getProject().getPID();
	}

	/**
	 * use when restoring from json
	 */
	public PlacedIntern(@NotNull IPlacedWorld pPlacedWorld, @NotNull JSONObject pJSON) throws StorageException {
		super(pPlacedWorld, pJSON);
		mProjectURL = ReadableUtil.getString(pJSON, EPlacedInternKeys.PROJECT_URL);
		// The PID is not read from JSON but derived from the URL. A StorageException from this
		// constructor is gathered per entry by PlacedWorld.readEntities instead of aborting the
		// load.
		mPID = MData.pidByURL(mProjectURL);
	}

	@Override
	public boolean equals(Object pO) {
		if (this == pO) return true;
		// The getClass check means a PlacedLocal never equals a PlacedIntern, even when Placed's
		// fields match.
		if (pO == null || getClass() != pO.getClass()) return false;
		if (!super.equals(pO)) return false;
		PlacedIntern that = (PlacedIntern) pO;
		// Adds the PID and the URL on top of Placed's equality, and hashCode below hashes the same
		// fields.
		return mPID == that.mPID && mProjectURL.equals(that.mProjectURL);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), mProjectURL, mPID);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PlacedIntern{");
		sb.append("mProjectURL='").append(mProjectURL).append('\'');
		sb.append(", mPID=").append(mPID);
		sb.append(", mSource=").append(mSource);
		sb.append(", mStructureName='").append(mStructureName).append('\'');
		sb.append(", mDim=").append(mDim);
		sb.append(", mDimX=").append(mDimX);
		sb.append(", mDimZ=").append(mDimZ);
		sb.append(", mPathBackUp='").append(mPathBackUp).append('\'');
		sb.append('}');
		return sb.toString();
	}

	@Override
	@NotNull
	protected Placed moved(@NotNull IPos pCorner, int pRot, int pDimX, int pDimZ) {
		// Keeps the structure name and readable, takes the new corner, rotation and extents, and
		// marks the result REPOSED with the current time. The project is fetched again by PID, so
		// the source type is recomputed from it.
		return new PlacedIntern(getPlacedWorld(), EPlacedType.REPOSED, mStructureName, readable(), pCorner, pRot, pDimX, pDimZ,
		MData.getProject(mPID), new Date());
	}

	@NotNull
	public IStorageStructure placeableStructure() throws StorageException {
		// Resolves the storage-side structure that can be placed again from the stored PID.
		IStorageProjectBase project;
		IProject dataProject = MData.getProject(mPID);
		Optional<IStorageProjectBase> optionalProject = ISMContainer.getStorageManager().getProject(dataProject);
		if (optionalProject.isPresent()) {
			project = optionalProject.get();
		} else {
			// If the storage manager has not loaded this project yet, it is added here so the
			// lookup can go on rather than fail.
			project = ISMContainer.getStorageManager().addProject(dataProject);
		}
		// A collection is searched by mStructureName, and no match throws NO_MATCHING_STRUCTURE
		// carrying the PID and name. A single project yields its one structure, and the name is
		// not checked.
		if (project.isCollection()) {
			Optional<IStorageStructure> structure = ((IStorageCollection) project).getStructure(mStructureName);
			if (structure.isPresent()) {
				return structure.get();
			} else {
				throw new StorageException(EStorageException.NO_MATCHING_STRUCTURE, "pid: " + mPID + ", name: " + mStructureName);
			}
		} else {
			return ((IStorageProject) project).getStructure();
		}
	}

	@Override
	@NotNull
	public JSONObject toJSON() {
		JSONObject json = super.toJSON();
		// Only the URL is added to Placed's JSON; the PID is restored from it on read.
		StorableUtil.put(json, EPlacedInternKeys.PROJECT_URL, mProjectURL);
		return json;
	}

	@Override
	@NotNull
	public String getCreatorURL() {
		return MData.creatorURL(getCID());
	}

	@Override
	@NotNull
	public String getProjectURL() {
		return mProjectURL;
	}

	@Override
	public int getCID() {
		// The creator id is not stored; it is looked up from the PID on each call, and
		// getCreatorURL builds on it.
		return MData.creatorUnitByProject(mPID);
	}

	@Override
	public int getPID() {
		return mPID;
	}

	/**
	 * Holds the JSON key for this subclass's extra field.
	 */
	public enum EPlacedInternKeys implements IUID {
		PROJECT_URL("prj");
		private final String mUID;

		EPlacedInternKeys(@NotNull String pUID) {
			mUID = pUID;
		}

		@Override
		public String getUID() {
			return mUID;
		}
	}

}
