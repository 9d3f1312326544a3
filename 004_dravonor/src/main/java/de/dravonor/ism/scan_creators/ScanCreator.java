/*
 * An immutable pair of a scan creator's name and URL that can be stored as JSON. The JSON
 * constructor reads the same EStructureKeys entries that toJSON writes, so a stored creator can be
 * read back with equal fields. equals and hashCode compare both the name and the URL, and only
 * objects of exactly this class can be equal.
 */
package de.dravonor.ism.scan_creators;

import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class ScanCreator implements IScanCreator {
	@NotNull
	private final String mName;
	@NotNull
	private final String mURL;

	public ScanCreator(@NotNull String pName, @NotNull String pURL) {
		mName = pName;
		mURL = pURL;
	}

	public ScanCreator(@NotNull JSONObject pJSON) {
		mName = ReadableUtil.getString(pJSON, EStructureKeys.NAME);
		mURL = ReadableUtil.getString(pJSON, EStructureKeys.URL);
	}

	@NotNull
	@Override
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		StorableUtil.put(json, EStructureKeys.NAME, mName);
		StorableUtil.put(json, EStructureKeys.URL, mURL);
		return json;
	}

	@Override
	public String toString() {
		return "ScanCreator{" + "mName='" + mName + '\'' + ", mURL='" + mURL + '\'' + '}';
	}

	@Override
	public boolean equals(Object pO) {
		if (this == pO) {
			return true;
		}
		// getClass() is compared rather than using instanceof, so a subclass instance never equals
		// a ScanCreator.
		if (pO == null || getClass() != pO.getClass()) {
			return false;
		}
		ScanCreator that = (ScanCreator) pO;
		return mName.equals(that.mName) && mURL.equals(that.mURL);
	}

	@Override
	public int hashCode() {
		return Objects.hash(mName, mURL);
	}

	@NotNull
	@Override
	public String getName() {
		return mName;
	}

	@NotNull
	@Override
	public String getURL() {
		return mURL;
	}

	/**
	 * The UID strings are the JSON keys. Renaming one changes both what is written and what is
	 * looked up, so entries stored under the old key would no longer match.
	 */
	public enum EStructureKeys implements IUID {
		NAME("nme"), URL("url");

		@NotNull
		private final String mUID;

		EStructureKeys(@NotNull String pUID) {
			mUID = pUID;
		}

		@Override
		@NotNull
		public String getUID() {
			return mUID;
		}
	}
}
