/*
 * Enumerates the kinds of storage failure. Each constant carries a unique id equal to its own
 * name, returned through IUniqueID.getUID, and a short cause group returned by getCause.
 */
package de.dravonor.ism.storage;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum EStorageException implements IUniqueID<String> {

	/**
	 * Cause groups are shared: the three network CONVERT_ failures all use "server" and both zip
	 * failures use "zip". getCause therefore does not identify a single constant.
	 */
	CONVERT_DEFAULT("CONVERT_DEFAULT", "other"),
	CONVERT_NO_INTERNET_CONNECTION("CONVERT_NO_INTERNET_CONNECTION", "server"),
	CONVERT_NO_ACCESS("CONVERT_NO_ACCESS", "server"),
	CONVERT_NO_CERTIFICATE("CONVERT_NO_CERTIFICATE", "server"),
	PROGRAMMING_ERROR("PROGRAMMING_ERROR", "progrm"),
	URL_EXCEPTION("URL_EXCEPTION", "url"),
	ZIP_EXCEPTION("ZIP_EXCEPTION", "zip"),
	DECOMPRESS_ZIP_FILE("DECOMPRESS_ZIP_FILE", "zip"),
	STRUCTURE_FILE_NOT_FOUND("STRUCTURE_FILE_NOT_FOUND", "str"),
	NO_MATCHING_STRUCTURE("NO_MATCHING_STRUCTURE", "str"),
	STRUCTURE_ADDED_TWICE("STRUCTURE_ADDED_TWICE", "twice"),
	WRONG_SUFFIX("WRONG_SUFFIX", "suffix"),
	READ_HEADER("READ_HEADER", "header"),
	COMPOUND("COMPOUND", "comp"),
	MISSING_PROJECT("MISSING_PROJECT", "mis_project"),
	MISSING_CREATOR("MISSING_CREATOR", "mis_creator"),
	REMOTE_EXCEPTION("REMOTE_EXCEPTION", "remExc");

	private final String mUID;
	private final String mCause;

	EStorageException(@NotNull String pUID, @NotNull String pCause) {
		mUID = pUID;
		mCause = pCause;
	}

	@Override
	public String getUID() {
		return mUID;
	}

	public String getCause() {
		return mCause;
	}
}
