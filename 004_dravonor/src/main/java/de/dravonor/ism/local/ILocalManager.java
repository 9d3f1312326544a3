/*
 * Contract for the manager of local structures: it initializes, stores itself, notifies observers
 * per operation, adds schematic files and maps file names to files in its folder.
 */
package de.dravonor.ism.local;

import de.dravonor.ism.storage.IStore;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.mcommons.event.ITypeObservable;
import de.dravonor.mcommons.initialization.IInitializable;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ILocalManager extends IInitializable, IStore, ITypeObservable<ELocalObserverOperation, ILocal> {

    void addLocal (@NotNull File pFile) throws StorageException;

    @NotNull
    File fileLocal (@NotNull String pFileName);

    @NotNull
    List<ILocal> getLocals ();

    File getFolder ();
}
