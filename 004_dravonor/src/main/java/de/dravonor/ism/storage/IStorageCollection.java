/*
 * Stored project that holds several structures looked up by name; isCollection is fixed to true.
 */
package de.dravonor.ism.storage;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface IStorageCollection extends IStorageProjectBase {

	@NotNull
	Optional<IStorageStructure> getStructure(@NotNull String pName);

	@Override
	default boolean isCollection() {
		return true;
	}
}
