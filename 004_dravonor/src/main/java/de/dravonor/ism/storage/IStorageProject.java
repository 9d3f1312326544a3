/*
 * Stored project holding a single structure; isCollection is fixed to false.
 */
package de.dravonor.ism.storage;

import org.jetbrains.annotations.NotNull;

public interface IStorageProject extends IStorageProjectBase {

	@NotNull
	IStorageStructure getStructure();

	@Override
	default boolean isCollection() {
		return false;
	}
}
