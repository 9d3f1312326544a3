/*
 * Stored, serializable structure that belongs to one project, with a placement counter and a check
 * whether its file exists.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.mioutil.json.IStorable;

import org.jetbrains.annotations.NotNull;

public interface IStorageStructure extends IReadableStructure, IStorable {

	@NotNull
	IStorageProjectBase getProject();

	@NotNull
	String getName();

	boolean existsFile();

	int getPlaced();

	/**
	 * Counts one more placing.
	 */
	void countPlaced();
}
