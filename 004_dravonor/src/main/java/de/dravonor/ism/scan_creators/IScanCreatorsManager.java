/*
 * The contract for an initializable list of named scan creators, addressed by list index, with
 * Runnable actions that can be registered and removed and a name list for a combo box.
 */
package de.dravonor.ism.scan_creators;

import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

public interface IScanCreatorsManager extends IInitializable {
	void addCreator(@NotNull IScanCreator pCreator);

	void editCreator(int pIndex, @NotNull String pName, @NotNull String pURL);

	void remove(int pIndex);

	@NotNull
	String[] comboNames();

	@NotNull
	String[] getNames();

	void clearActions();

	@NotNull
	IScanCreator get(int pIndex);

	int size();

	boolean contains(@NotNull String pCreatorName);

	void addAction(@NotNull Runnable pAction);

	void removeAction(@NotNull Runnable pAction);
}
