/*
 * Stored creator owning the projects of one creator. Projects are added, looked up and removed by
 * their IProject, and the creator converts back to its database ICreator through toCreator.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.mioutil.json.IStorable;

import java.util.Collection;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface IStorageCreator extends IStorable {

	@NotNull
	IStorageProjectBase addProject(@NotNull IProject pProject);

	@NotNull
	Optional<IStorageProjectBase> getProject(@NotNull IProject pProject);

	@NotNull
	Optional<IStorageProjectBase> remove(IProject pProject);

	@NotNull
	Collection<IStorageProjectBase> getProjects();

	@NotNull
	ICreator toCreator();

	@NotNull
	String getName();

	@NotNull
	String getURL();

	int getCID();
}
