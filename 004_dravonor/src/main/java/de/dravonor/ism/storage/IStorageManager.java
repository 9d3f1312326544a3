/*
 * Top-level storage contract: the manager is initializable, persists through IStore and is
 * observable by EStorageObserverType with IStorable payloads. ensureStructure yields a structure
 * for a project, or for a named structure within a collection. The Compressed getters return the
 * ids behind getCIDs, getProjectIDs and getCollectionIDs.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.IProject;
import de.dravonor.mcommons.event.ITypeObservable;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mioutil.json.IStorable;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface IStorageManager extends ITypeObservable<EStorageObserverType, IStorable>, IInitializable, IStore {

	@NotNull
	IStorageStructure ensureStructure(@NotNull IProject pProject) throws StorageException;

	@NotNull
	IStorageStructure ensureStructure(@NotNull ICollection pCollection, @NotNull String pName) throws StorageException;

	@NotNull
	IStorageProjectBase addProject(@NotNull IProject pProject) throws StorageException;

	@NotNull
	Optional<IStorageProjectBase> removeProject(@NotNull IProject pProject) throws StorageException;

	@NotNull
	Optional<IStorageCreator> removeCreator(@NotNull IStorageCreator pCreator);

	@NotNull
	Optional<IStorageProjectBase> getProject(@NotNull IProject pProject);

	boolean isProjectAdded(@NotNull IProject pProject);

	@NotNull
	Compressed getCIDs();

	@NotNull
	Compressed getProjectIDs();

	@NotNull
	Compressed getCollectionIDs();
}
