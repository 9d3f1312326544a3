/*
 * Common contract of stored single projects and collections. It exposes title, tags, URL, creator
 * and date added. It converts a download into structures limited to the requested names, and
 * reports whether all structures are present.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.IDownloadTracker;
import de.dravonor.ism.database.IProject;
import de.dravonor.mioutil.json.IStorable;

import java.util.Date;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface IStorageProjectBase extends IStorable {

	void downloadConvert(@NotNull IDownloadTracker pTracker, @NotNull Set<String> pStructureNames) throws StorageException;

	void addStructure(@NotNull IStorageStructure pStructure) throws StorageException;

	@NotNull
	String[] getTags();

	@NotNull
	String getURL();

	@NotNull
	String getTitle();

	@NotNull
	IProject toProject();

	IStorageCreator getCreator();

	Date getDateAdded();

	int getPID();

	boolean isCollection();

	boolean areStructuresAdded();
}
